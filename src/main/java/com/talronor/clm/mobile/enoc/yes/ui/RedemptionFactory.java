/*
 * Builds a RedeemPointsViewModel from AppDependencies and RedemptionUseCase resolved out of the
 * Koin scope on each run. With no fields other than INSTANCE, one shared object serves every
 * resolution.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.redeem.dialog.RedeemPointsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a RedeemPointsViewModel from the scope's dependencies. */
final class RedemptionFactory extends Lambda<RedeemPointsViewModel> implements Function2<Scope, DefinitionParameters, RedeemPointsViewModel> {
    public static final RedemptionFactory INSTANCE = new RedemptionFactory();

    RedemptionFactory() {
        // Arity 2 reflects the two arguments of Function2.
        super(2);
    }

    @Override
    public final RedeemPointsViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // AppDependencies is resolved before RedemptionUseCase, matching the constructor's
        // parameter order and Java's left-to-right evaluation; each lookup uses no qualifier and
        // no parameters, so both types need plain scope definitions.
        return new RedeemPointsViewModel((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null), (RedemptionUseCase) scope.get(Reflection.a(RedemptionUseCase.class), null, null));
    }
}
