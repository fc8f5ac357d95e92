/*
 * Factory behind openPasswordOtp and its "password_otp" tag; invoke returns
 * OtpPasswordFragment.Companion.newInstance() with no arguments, so the one shared INSTANCE serves
 * every navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset.OtpPasswordFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PasswordOtpGetter extends Lambda<OtpPasswordFragment>
        implements Function0<OtpPasswordFragment> {

    public static final PasswordOtpGetter INSTANCE = new PasswordOtpGetter();

    PasswordOtpGetter() {
        super(0);
    }

    @Override
    public final OtpPasswordFragment invoke() {
        return OtpPasswordFragment.Companion.newInstance();
    }
}
