/*
 * Builds a TransactionListViewModel from the TransactionUseCase and AppDependencies found in the
 * Koin scope, creating a new view model each time invoke runs. No state is kept apart from the
 * shared INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.transactions.TransactionListViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a TransactionListViewModel from the scope's dependencies. */
final class TransactionFactory extends Lambda<TransactionListViewModel> implements Function2<Scope, DefinitionParameters, TransactionListViewModel> {
    public static final TransactionFactory INSTANCE = new TransactionFactory();

    TransactionFactory() {
        // Arity 2 mirrors the scope and parameters arguments of Function2.
        super(2);
    }

    @Override
    public final TransactionListViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // TransactionUseCase is fetched before AppDependencies, following left-to-right argument
        // evaluation; both lookups ask for the unqualified definition and forward no parameters.
        return new TransactionListViewModel((TransactionUseCase) scope.get(Reflection.a(TransactionUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
