/*
 * Zero-argument factory that openDonateList sends under the "donate_list" tag; each invoke returns
 * DonateListFragment.Companion.newInstance(), and the stateless shared INSTANCE is reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.charity.list.DonateListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DonateListGetter extends Lambda<DonateListFragment>
        implements Function0<DonateListFragment> {

    public static final DonateListGetter INSTANCE = new DonateListGetter();

    DonateListGetter() {
        super(0);
    }

    @Override
    public final DonateListFragment invoke() {
        return DonateListFragment.Companion.newInstance();
    }
}
