/*
 * Creates CharityService for Koin by resolving the registered Retrofit from the scope and calling
 * create on it. Retrofit returns a proxy whose methods become HTTP calls on that instance's base
 * URL and client.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$10 extends Lambda<CharityService> implements Function2<Scope, DefinitionParameters, CharityService> {
    public static final ServiceDiKt$serviceModule$1$10 INSTANCE = new ServiceDiKt$serviceModule$1$10();

    ServiceDiKt$serviceModule$1$10() {
        super(2);
    }

    @Override
    public final CharityService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The lookup is by type alone, with no qualifier or parameters, so it receives whichever
        // Retrofit definition the context holds. The lookup fails if none is loaded.
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(CharityService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(CharityService::class.java)");
        return (CharityService) create;
    }
}
