/*
 * Holds the token from openNewPassword and passes it to PasswordNewFragment.Companion.newInstance
 * when invoked; the tag stays "password_new", so the token travels only inside this getter.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_reset.viewmodel.PasswordNewFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NewPasswordGetter extends Lambda<PasswordNewFragment>
        implements Function0<PasswordNewFragment> {

    final String token;

    NewPasswordGetter(String token) {
        super(0);
        this.token = token;
    }

    @Override
    public final PasswordNewFragment invoke() {
        return PasswordNewFragment.Companion.newInstance(this.token);
    }
}
