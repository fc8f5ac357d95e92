/*
 * Supplies a Koin definition that builds a FiltersPresenter from the PartnerUseCase and
 * AppDependencies bound in the given scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.FiltersPresenter;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PartnerDefinition extends Lambda<FiltersPresenter> implements Function2<Scope, DefinitionParameters, FiltersPresenter> {
    /**
     * Holds no fields, so one shared instance suffices.
     */
    public static final PartnerDefinition INSTANCE = new PartnerDefinition();

    PartnerDefinition() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public final FiltersPresenter invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Arguments resolve left to right, PartnerUseCase before AppDependencies, each through its
        // default unqualified binding, and a new presenter is made per call.
        return new FiltersPresenter((PartnerUseCase) scope.get(Reflection.a(PartnerUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
