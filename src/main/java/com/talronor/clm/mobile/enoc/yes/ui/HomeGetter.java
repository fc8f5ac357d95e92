package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.home.HomeFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * Used by openHome; "home" is exempt from the maintenance redirect.
 */
final class HomeGetter extends Lambda<HomeFragment>
        implements Function0<HomeFragment> {

    public static final HomeGetter INSTANCE = new HomeGetter();

    HomeGetter() {
        super(0);
    }

    @Override
    public final HomeFragment invoke() {
        return HomeFragment.Companion.newInstance();
    }
}
