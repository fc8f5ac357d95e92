/*
 * Zero-argument factory that openCouponFilters passes under the "filters_coupon" tag; each invoke
 * returns CouponFiltersFragment.Companion.newInstance(), and the shared INSTANCE holds no state,
 * so it is reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.CouponFiltersFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
