/*
 * Holds one charity code from openDonate, whose tag is "donate" plus that code, and passes it to
 * DonateFragment.Companion.newInstance when the navigator invokes the getter.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.donate.DonateFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DonateDetailGetter extends Lambda<DonateFragment>
        implements Function0<DonateFragment> {

    final String charityCode;

    DonateDetailGetter(String charityCode) {
        super(0);
        this.charityCode = charityCode;
    }

    @Override
    public final DonateFragment invoke() {
        return DonateFragment.Companion.newInstance(this.charityCode);
    }
}
