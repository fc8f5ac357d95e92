package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.more.MoreFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Used by openMoreMenu; MoreMenuGetter builds the same fragment for openMore.
 */
final class MoreGetter extends Lambda<MoreFragment>
        implements Function0<MoreFragment> {

    public static final MoreGetter INSTANCE = new MoreGetter();

    MoreGetter() {
        super(0);
    }

    @Override
    public final MoreFragment invoke() {
        return MoreFragment.Companion.newInstance();
    }
}
