/*
 * Koin definition callback that builds a CouponRedemptionViewModel from three scope lookups:
 * CouponUseCase, AppDependencies and RedemptionUseCase. These are passed in exactly that
 * constructor order.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.coupon.detail.CouponRedemptionViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CouponRedemptionFactory extends Lambda<CouponRedemptionViewModel> implements Function2<Scope, DefinitionParameters, CouponRedemptionViewModel> {
    /**
     * The class is fieldless, so a single instance can back every use of this definition.
     */
    public static final CouponRedemptionFactory INSTANCE = new CouponRedemptionFactory();

    CouponRedemptionFactory() {
        // Passes arity 2 to the Lambda base, matching invoke's two parameters.
        super(2);
    }

    @Override
    public final CouponRedemptionViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // AppDependencies sits in the middle here, unlike CharityRedemptionFactory where it comes
        // last. Arguments are resolved left to right, so coupon, then app dependencies, then
        // redemption. Reordering these casts without changing the constructor would not compile,
        // because the types differ.
        return new CouponRedemptionViewModel((CouponUseCase) receiver$0.get(Reflection.a(CouponUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null), (RedemptionUseCase) receiver$0.get(Reflection.a(RedemptionUseCase.class), null, null));
    }
}
