/*
 * Creates a PartnerTransactionViewModel from a PartnerUseCase and AppDependencies taken out of the
 * Koin scope, once per run of the definition. No state survives between calls; the static INSTANCE
 * is the object handed to Koin.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.transactionfilter.PartnerTransactionViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a PartnerTransactionViewModel from the scope's dependencies. */
final class PartnerTransactionFactory extends Lambda<PartnerTransactionViewModel> implements Function2<Scope, DefinitionParameters, PartnerTransactionViewModel> {
    public static final PartnerTransactionFactory INSTANCE = new PartnerTransactionFactory();

    PartnerTransactionFactory() {
        // Arity 2 matches the scope and parameters arguments.
        super(2);
    }

    @Override
    public final PartnerTransactionViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // PartnerUseCase is fetched first and AppDependencies second, following left-to-right
        // argument evaluation; both lookups ask for the unqualified definition and pass no
        // parameters.
        return new PartnerTransactionViewModel((PartnerUseCase) scope.get(Reflection.a(PartnerUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
