/*
 * Creates RedemptionService for the service module from the Retrofit already in Koin, so
 * redemption requests go through that Retrofit's base URL, client and converters. Nothing is built
 * here beyond the proxy.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$16 extends Lambda<RedemptionService> implements Function2<Scope, DefinitionParameters, RedemptionService> {
    public static final ServiceDiKt$serviceModule$1$16 INSTANCE = new ServiceDiKt$serviceModule$1$16();

    ServiceDiKt$serviceModule$1$16() {
        super(2);
    }

    @Override
    public final RedemptionService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // If either argument is null, this throws before the Retrofit is fetched.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(RedemptionService.class);
        // A null from create throws with this expression as its message, so no null reaches Koin's
        // cache.
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(R…ptionService::class.java)");
        return (RedemptionService) create;
    }
}
