/*
 * Produces an OverviewViewModel from TransactionUseCase, CouponUseCase and AppDependencies
 * resolved out of the Koin scope. The class has no instance fields, so the static INSTANCE serves
 * every run of this definition.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.profile.OverviewViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building an OverviewViewModel from the scope's dependencies. */
final class TransactionCouponFactory extends Lambda<OverviewViewModel> implements Function2<Scope, DefinitionParameters, OverviewViewModel> {
    public static final TransactionCouponFactory INSTANCE = new TransactionCouponFactory();

    TransactionCouponFactory() {
        // Arity 2 matches the two arguments of the Function2 interface.
        super(2);
    }

    @Override
    public final OverviewViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Java evaluates the arguments left to right, so TransactionUseCase is resolved first,
        // CouponUseCase second and AppDependencies last; every lookup passes null for qualifier
        // and parameters and needs a plain definition in the scope.
        return new OverviewViewModel((TransactionUseCase) scope.get(Reflection.a(TransactionUseCase.class), null, null), (CouponUseCase) scope.get(Reflection.a(CouponUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
