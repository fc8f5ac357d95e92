/*
 * Zero-argument factory that openPartnerList passes under the "partnerlistfragment" tag; each
 * invoke returns PartnerListFragment.Companion.newInstance(), and one stateless shared INSTANCE is
 * reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.partner.PartnerListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PartnerListGetter extends Lambda<PartnerListFragment>
        implements Function0<PartnerListFragment> {

    public static final PartnerListGetter INSTANCE = new PartnerListGetter();

    PartnerListGetter() {
        super(0);
    }

    @Override
    public final PartnerListFragment invoke() {
        return PartnerListFragment.Companion.newInstance();
    }
}
