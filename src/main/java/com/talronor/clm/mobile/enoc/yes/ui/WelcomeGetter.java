/*
 * Factory that openWelcome passes under the "welcome" tag with overrideClear true; invoke returns
 * WelcomeFragment.Companion.newInstance() from one shared INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.enrollment.welcome.WelcomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class WelcomeGetter extends Lambda<WelcomeFragment>
        implements Function0<WelcomeFragment> {

    public static final WelcomeGetter INSTANCE = new WelcomeGetter();

    WelcomeGetter() {
        super(0);
    }

    @Override
    public final WelcomeFragment invoke() {
        return WelcomeFragment.Companion.newInstance();
    }
}
