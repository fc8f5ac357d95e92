package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.charity.foundation.FoundationFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Holds no state here. Each invoke calls the factory, so the fragment always comes from
 * FoundationFragment's companion.
 */
final class FoundationGetter extends Lambda<FoundationFragment>
        implements Function0<FoundationFragment> {

    public static final FoundationGetter INSTANCE = new FoundationGetter();

    FoundationGetter() {
        super(0);
    }

    @Override
    public final FoundationFragment invoke() {
        return FoundationFragment.Companion.newInstance();
    }
}
