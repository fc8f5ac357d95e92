package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.CouponFiltersFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Paired with OfferFiltersGetter; both fragments come from the same filter package but use
 * separate tags.
 */
final class CouponFiltersGetter extends Lambda<CouponFiltersFragment>
        implements Function0<CouponFiltersFragment> {

    public static final CouponFiltersGetter INSTANCE = new CouponFiltersGetter();

    CouponFiltersGetter() {
        super(0);
    }

    @Override
    public final CouponFiltersFragment invoke() {
        return CouponFiltersFragment.Companion.newInstance();
    }
}
