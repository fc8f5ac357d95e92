/*
 * Factory that openHome passes under the "home" tag, which stays reachable in maintenance mode;
 * invoke returns HomeFragment.Companion.newInstance() from one shared INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
