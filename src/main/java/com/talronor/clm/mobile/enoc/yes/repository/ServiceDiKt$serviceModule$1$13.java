/*
 * Builds CmsService on a separate Retrofit. It takes a Retrofit.Builder and an
 * OkHttpClient.Builder from Koin, builds a client, points the builder at the content URL from
 * BuildConfig, and builds a fresh Retrofit whose proxy implements CmsService.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.BuildConfig;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

/**
 * Unlike the other services, CmsService gets its own Retrofit on the content base URL instead of the
 * shared Retrofit.
 */
final class ServiceDiKt$serviceModule$1$13 extends Lambda<CmsService> implements Function2<Scope, DefinitionParameters, CmsService> {
    public static final ServiceDiKt$serviceModule$1$13 INSTANCE = new ServiceDiKt$serviceModule$1$13();

    ServiceDiKt$serviceModule$1$13() {
        super(2);
    }

    @Override
    public final CmsService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The builder comes from Koin and is configured in place, so the client and base URL set
        // here replace any set on it earlier.
        Retrofit.Builder builder = (Retrofit.Builder) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.Builder.class), null, null);
        builder.client(((OkHttpClient.Builder) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), null, null)).build());
        // The URL must parse as HTTP or HTTPS or Retrofit throws. Because build refuses to run
        // without a base URL, this call must stay before build.
        builder.baseUrl(BuildConfig.ccms_url);
        Object create = builder.build().create(CmsService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit.Builder>()\n…e(CmsService::class.java)");
        return (CmsService) create;
    }
}
