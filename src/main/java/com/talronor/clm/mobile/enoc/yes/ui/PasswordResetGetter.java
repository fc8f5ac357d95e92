/*
 * Zero-argument factory that openPasswordReset passes under the "password_reset" tag; each invoke
 * returns PasswordResetFragment.Companion.newInstance(), and the stateless shared INSTANCE is
 * reused for every call.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset.PasswordResetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PasswordResetGetter extends Lambda<PasswordResetFragment>
        implements Function0<PasswordResetFragment> {

    public static final PasswordResetGetter INSTANCE = new PasswordResetGetter();

    PasswordResetGetter() {
        super(0);
    }

    @Override
    public final PasswordResetFragment invoke() {
        return PasswordResetFragment.Companion.newInstance();
    }
}
