package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.mycoupons.MyCouponsViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.a_2;
import h.b.c.m.Scope;

/**
 * Builds a MyCouponsViewModel. It is stateless, so INSTANCE is shared.
 */
final class CouponFactory extends Lambda<MyCouponsViewModel> implements Function2<Scope, a_2, MyCouponsViewModel> {
    public static final CouponFactory INSTANCE = new CouponFactory();

    CouponFactory() {
        super(2);
    }

    @Override
    public final MyCouponsViewModel invoke(Scope receiver$0, a_2 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // CouponUseCase comes before AppDependencies, matching the constructor. A
        // ClassCastException results if a call returns another type.
        return new MyCouponsViewModel((CouponUseCase) receiver$0.a(Reflection.a(CouponUseCase.class), null, null), (AppDependencies) receiver$0.a(Reflection.a(AppDependencies.class), null, null));
    }
}
