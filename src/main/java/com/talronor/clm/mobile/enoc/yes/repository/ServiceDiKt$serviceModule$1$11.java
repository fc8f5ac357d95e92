/*
 * Factory for the OffersService used by the service module. It borrows the Retrofit from the Koin
 * scope and asks it to implement the interface, so the offers endpoints share that Retrofit's base
 * URL, client and converters.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$11 extends Lambda<OffersService> implements Function2<Scope, DefinitionParameters, OffersService> {
    /**
     * The instance holds no state, so this one shared instance is what the module registers.
     */
    public static final ServiceDiKt$serviceModule$1$11 INSTANCE = new ServiceDiKt$serviceModule$1$11();

    ServiceDiKt$serviceModule$1$11() {
        super(2);
    }

    @Override
    public final OffersService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(OffersService.class);
        // A null result throws here, so Koin never caches null as the OffersService.
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(OffersService::class.java)");
        return (OffersService) create;
    }
}
