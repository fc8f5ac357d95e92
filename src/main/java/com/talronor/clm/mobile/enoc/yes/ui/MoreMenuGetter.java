package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.more.MoreFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Builds the same MoreFragment as MoreGetter; openMore uses this one with navigateWithOptions.
 */
final class MoreMenuGetter extends Lambda<MoreFragment>
        implements Function0<MoreFragment> {

    public static final MoreMenuGetter INSTANCE = new MoreMenuGetter();

    MoreMenuGetter() {
        super(0);
    }

    @Override
    public final MoreFragment invoke() {
        return MoreFragment.Companion.newInstance();
    }
}
