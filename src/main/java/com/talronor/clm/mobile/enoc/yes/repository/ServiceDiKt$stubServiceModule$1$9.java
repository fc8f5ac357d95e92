/*
 * Factory that the stub module registers under TransactionService. It ignores the Koin scope and
 * parameters and constructs StubTransactionService, so transaction calls resolve without any
 * Retrofit.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.transaction.StubTransactionService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$9 extends Lambda<StubTransactionService> implements Function2<Scope, DefinitionParameters, StubTransactionService> {
    /**
     * Shared instance, handed to the module as the definition function.
     */
    public static final ServiceDiKt$stubServiceModule$1$9 INSTANCE = new ServiceDiKt$stubServiceModule$1$9();

    ServiceDiKt$stubServiceModule$1$9() {
        super(2);
    }

    @Override
    public final StubTransactionService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Each call creates a new object, and the module's Single binding keeps the first.
        return new StubTransactionService();
    }
}
