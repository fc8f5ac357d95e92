/*
 * Produces StampsService from the Retrofit registered in Koin. The Retrofit is fetched by type
 * from the scope passed in, and create builds a proxy, so the stamps calls reuse that shared
 * Retrofit's URL and HTTP client.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$12 extends Lambda<StampsService> implements Function2<Scope, DefinitionParameters, StampsService> {
    public static final ServiceDiKt$serviceModule$1$12 INSTANCE = new ServiceDiKt$serviceModule$1$12();

    ServiceDiKt$serviceModule$1$12() {
        super(2);
    }

    @Override
    public final StampsService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Null arguments throw at once. The parameter holder is checked but otherwise ignored.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        // Retrofit validates the class here and throws if it is not an interface.
        Object create = retrofit.create(StampsService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(StampsService::class.java)");
        return (StampsService) create;
    }
}
