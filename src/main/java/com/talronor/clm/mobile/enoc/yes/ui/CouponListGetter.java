/*
 * Factory behind openCouponList and its "list_coupons" tag; invoke delegates to
 * ListCouponsFragment.Companion.newInstance() with no arguments, and one shared INSTANCE serves
 * every navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.coupons.listing.ListCouponsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CouponListGetter extends Lambda<ListCouponsFragment>
        implements Function0<ListCouponsFragment> {

    public static final CouponListGetter INSTANCE = new CouponListGetter();

    CouponListGetter() {
        super(0);
    }

    @Override
    public final ListCouponsFragment invoke() {
        return ListCouponsFragment.Companion.newInstance();
    }
}
