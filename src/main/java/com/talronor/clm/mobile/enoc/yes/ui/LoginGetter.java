/*
 * Factory for the "login" tag used by openLogin and resetToLogin; invoke calls
 * LoginFragment.Companion.newInstance(), and login stays reachable in maintenance mode.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.login.LoginFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginGetter extends Lambda<LoginFragment>
        implements Function0<LoginFragment> {

    public static final LoginGetter INSTANCE = new LoginGetter();

    LoginGetter() {
        super(0);
    }

    @Override
    public final LoginFragment invoke() {
        return LoginFragment.Companion.newInstance();
    }
}
