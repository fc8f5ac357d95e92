/*
 * Koin definition callback that builds a RedemptionViewModel from a RedemptionUseCase and
 * AppDependencies resolved from the calling Scope, in that order.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.fuelredemption.RedemptionViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class RedemptionFactory2 extends Lambda<RedemptionViewModel> implements Function2<Scope, DefinitionParameters, RedemptionViewModel> {
    /**
     * Shared singleton; the class keeps nothing between calls.
     */
    public static final RedemptionFactory2 INSTANCE = new RedemptionFactory2();

    RedemptionFactory2() {
        // Passes the two-argument arity to the Kotlin Lambda base.
        super(2);
    }

    @Override
    public final RedemptionViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // RedemptionUseCase is resolved first, then AppDependencies, matching the constructor.
        // Both lookups pass a null qualifier, so any named alternative bindings are not consulted.
        return new RedemptionViewModel((RedemptionUseCase) receiver$0.get(Reflection.a(RedemptionUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
