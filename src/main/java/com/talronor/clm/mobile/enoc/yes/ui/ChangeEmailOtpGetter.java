/*
 * Factory behind openChangeEmailOtp and its "change_email_otp" tag; invoke returns
 * OtpFragment.Companion.newInstance() with no arguments, so one stateless shared INSTANCE serves
 * every navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.changeemail.state.OtpFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangeEmailOtpGetter extends Lambda<OtpFragment>
        implements Function0<OtpFragment> {

    public static final ChangeEmailOtpGetter INSTANCE = new ChangeEmailOtpGetter();

    ChangeEmailOtpGetter() {
        super(0);
    }

    @Override
    public final OtpFragment invoke() {
        return OtpFragment.Companion.newInstance();
    }
}
