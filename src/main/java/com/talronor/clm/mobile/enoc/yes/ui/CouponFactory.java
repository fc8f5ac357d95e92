/*
 * Koin definition callback that builds a MyCouponsViewModel. It takes a CouponUseCase and
 * AppDependencies resolved from the calling Scope, in that order.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.mycoupons.MyCouponsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CouponFactory extends Lambda<MyCouponsViewModel> implements Function2<Scope, DefinitionParameters, MyCouponsViewModel> {
    /**
     * Shared singleton; the class carries no state, so reusing it across registrations has no side
     * effects.
     */
    public static final CouponFactory INSTANCE = new CouponFactory();

    CouponFactory() {
        // Arity 2 for the Lambda base, matching Function2.
        super(2);
    }

    @Override
    public final MyCouponsViewModel invoke(Scope receiver$0, DefinitionParameters it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Two scope lookups per call with no qualifier and no parameters. A missing CouponUseCase
        // definition fails the call before AppDependencies is looked up.
        return new MyCouponsViewModel((CouponUseCase) receiver$0.get(Reflection.a(CouponUseCase.class), null, null), (AppDependencies) receiver$0.get(Reflection.a(AppDependencies.class), null, null));
    }
}
