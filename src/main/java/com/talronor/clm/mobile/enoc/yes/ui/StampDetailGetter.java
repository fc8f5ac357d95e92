/*
 * Holds one stamp code from openStamp, whose tag is "stamp" plus that code, and passes it to
 * StampOfferFragment.Companion.newInstance when the navigator invokes the getter.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.stamp.detail.StampOfferFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StampDetailGetter extends Lambda<StampOfferFragment>
        implements Function0<StampOfferFragment> {

    final String stampCode;

    StampDetailGetter(String stampCode) {
        super(0);
        this.stampCode = stampCode;
    }

    @Override
    public final StampOfferFragment invoke() {
        return StampOfferFragment.Companion.newInstance(this.stampCode);
    }
}
