/*
 * Builds TransactionService by asking Koin for the shared Retrofit and calling create with the
 * interface class. The returned proxy sends each method call as an HTTP request through that
 * Retrofit.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$7 extends Lambda<TransactionService> implements Function2<Scope, DefinitionParameters, TransactionService> {
    public static final ServiceDiKt$serviceModule$1$7 INSTANCE = new ServiceDiKt$serviceModule$1$7();

    ServiceDiKt$serviceModule$1$7() {
        super(2);
    }

    /**
     * Koin invokes this when TransactionService is first needed. Because the module marks it
     * Single, the result is reused afterwards.
     */
    @Override
    public final TransactionService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(TransactionService.class);
        // Throws instead of letting a null service reach Koin.
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(T…ctionService::class.java)");
        return (TransactionService) create;
    }
}
