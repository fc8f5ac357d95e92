/*
 * Factory that openLoginOverlay hands straight to the navigator's pushFragment, skipping the
 * maintenance check; invoke returns LoginOverlayFragment.Companion.newInstance() from one shared
 * INSTANCE.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.loginoverlay.LoginOverlayFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginOverlayGetter extends Lambda<LoginOverlayFragment>
        implements Function0<LoginOverlayFragment> {

    public static final LoginOverlayGetter INSTANCE = new LoginOverlayGetter();

    LoginOverlayGetter() {
        super(0);
    }

    @Override
    public final LoginOverlayFragment invoke() {
        return LoginOverlayFragment.Companion.newInstance();
    }
}
