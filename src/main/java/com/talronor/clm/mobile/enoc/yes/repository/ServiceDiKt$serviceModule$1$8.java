/*
 * Produces DictionaryService for Koin. The scope supplies the registered Retrofit, and Retrofit
 * generates an implementation of the interface, so dictionary calls go out through that instance's
 * base URL and HTTP client.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$8 extends Lambda<DictionaryService> implements Function2<Scope, DefinitionParameters, DictionaryService> {
    public static final ServiceDiKt$serviceModule$1$8 INSTANCE = new ServiceDiKt$serviceModule$1$8();

    ServiceDiKt$serviceModule$1$8() {
        super(2);
    }

    @Override
    public final DictionaryService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // A null argument throws before anything is resolved. The parameters themselves are not
        // used.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        // Retrofit throws here if the class is not an interface.
        Object create = retrofit.create(DictionaryService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(D…onaryService::class.java)");
        return (DictionaryService) create;
    }
}
