/*
 * Builds CustomerService from the Retrofit that Koin holds. The Retrofit is resolved by type, and
 * its create call returns an implementation whose methods map to HTTP requests on that Retrofit's
 * base URL.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$2 extends Lambda<CustomerService> implements Function2<Scope, DefinitionParameters, CustomerService> {
    /**
     * Shared stateless instance that is handed to the module as the definition function.
     */
    public static final ServiceDiKt$serviceModule$1$2 INSTANCE = new ServiceDiKt$serviceModule$1$2();

    ServiceDiKt$serviceModule$1$2() {
        super(2);
    }

    @Override
    public final CustomerService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Null arguments throw here. The parameter holder carries nothing this definition reads.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(CustomerService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(C…tomerService::class.java)");
        return (CustomerService) create;
    }
}
