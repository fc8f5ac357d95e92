/*
 * Carries a coupon's code, id and flag from openCoupon to CouponFragment.Companion.newInstance;
 * openCoupon makes a new getter per call, and the values are read only when the navigator invokes
 * it.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.coupon.detail.CouponFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CouponDetailGetter extends Lambda<CouponFragment>
        implements Function0<CouponFragment> {

    final Integer couponId;
    final String couponCode;
    final boolean flag;

    /**
     * Arguments come in the order code, id, flag, matching openCoupon.
     */
    CouponDetailGetter(String couponCode, Integer couponId, boolean flag) {
        super(0);
        this.couponCode = couponCode;
        this.couponId = couponId;
        this.flag = flag;
    }

    @Override
    public final CouponFragment invoke() {
        return CouponFragment.Companion.newInstance(this.couponCode, this.couponId, this.flag);
    }
}
