package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.stamp.detail.StampOfferFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Holds the stamp code; the tag becomes "stamp" plus the code, e.g. "stampS2".
 */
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
