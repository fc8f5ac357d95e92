/*
 * Holds one offer code from openOffer, whose tag is "offer" plus that code, and passes it to
 * OfferDetailsFragment.Companion.newInstance when the navigator invokes the getter.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.offer.details.OfferDetailsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OfferDetailGetter extends Lambda<OfferDetailsFragment>
        implements Function0<OfferDetailsFragment> {

    final String offerCode;

    OfferDetailGetter(String offerCode) {
        super(0);
        this.offerCode = offerCode;
    }

    @Override
    public final OfferDetailsFragment invoke() {
        return OfferDetailsFragment.Companion.newInstance(this.offerCode);
    }
}
