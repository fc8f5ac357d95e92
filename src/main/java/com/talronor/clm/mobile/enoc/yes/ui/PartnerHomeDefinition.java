/*
 * Supplies a Koin definition that builds a PartnerViewModel from the PartnerUseCase and
 * AppDependencies bound in the scope passed to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.partner.PartnerViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PartnerHomeDefinition extends Lambda<PartnerViewModel> implements Function2<Scope, DefinitionParameters, PartnerViewModel> {
    /**
     * Stateless, so the single shared instance is reused.
     */
    public static final PartnerHomeDefinition INSTANCE = new PartnerHomeDefinition();

    PartnerHomeDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final PartnerViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // PartnerUseCase is fetched before AppDependencies, per Java's left-to-right argument
        // order, and a null qualifier and null parameters pick the default bindings.
        return new PartnerViewModel((PartnerUseCase) scope.get(Reflection.a(PartnerUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
