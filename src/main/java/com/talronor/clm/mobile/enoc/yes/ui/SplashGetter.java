/*
 * Factory that openSplash passes under the "splash" tag; invoke returns
 * SplashFragment.Companion.newInstance(), and one stateless shared INSTANCE is reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.enrollment.splash.SplashFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SplashGetter extends Lambda<SplashFragment>
        implements Function0<SplashFragment> {

    public static final SplashGetter INSTANCE = new SplashGetter();

    SplashGetter() {
        super(0);
    }

    @Override
    public final SplashFragment invoke() {
        return SplashFragment.Companion.newInstance();
    }
}
