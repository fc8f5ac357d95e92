/*
 * Holds one partner code from openPartner, whose tag is "partner" plus that code, and passes it to
 * PartnerFragment.Companion.newInstance when the navigator invokes the getter.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.offers.partner.PartnerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PartnerDetailGetter extends Lambda<PartnerFragment>
        implements Function0<PartnerFragment> {

    final String partnerCode;

    PartnerDetailGetter(String partnerCode) {
        super(0);
        this.partnerCode = partnerCode;
    }

    @Override
    public final PartnerFragment invoke() {
        return PartnerFragment.Companion.newInstance(this.partnerCode);
    }
}
