package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.partner.PartnerListFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Used with the tag "partnerlistfragment"; code that looks this screen up by tag must use that
 * exact string.
 */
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
