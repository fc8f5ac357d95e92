/*
 * Zero-argument factory that openMyCoupons passes under the "my_coupons" tag; each invoke returns
 * MyCouponsFragment.Companion.newInstance(), and one stateless shared INSTANCE is reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.mycoupons.MyCouponsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MyCouponsGetter extends Lambda<MyCouponsFragment>
        implements Function0<MyCouponsFragment> {

    public static final MyCouponsGetter INSTANCE = new MyCouponsGetter();

    MyCouponsGetter() {
        super(0);
    }

    @Override
    public final MyCouponsFragment invoke() {
        return MyCouponsFragment.Companion.newInstance();
    }
}
