/*
 * Koin definition callback that builds a TransactionDetailsViewModel from AppDependencies and a
 * TransactionUseCase, both resolved from the calling Scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.TransactionDetailsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TransactionDetailsFactory extends Lambda<TransactionDetailsViewModel> implements Function2<Scope, DefinitionParameters, TransactionDetailsViewModel> {
    /**
     * Fieldless class, so one instance is reused across calls.
     */
    public static final TransactionDetailsFactory INSTANCE = new TransactionDetailsFactory();

    TransactionDetailsFactory() {
        // 2 is the arity, matching invoke's two arguments.
        super(2);
    }

    @Override
    public final TransactionDetailsViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Unlike most factories here, AppDependencies is resolved and passed first and the use
        // case second, following this constructor's parameter order. Evaluation runs left to
        // right, so a failing AppDependencies lookup means TransactionUseCase is never resolved.
        return new TransactionDetailsViewModel((AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null), (TransactionUseCase) receiver$0.get(Reflection.a(TransactionUseCase.class), null, null));
    }
}
