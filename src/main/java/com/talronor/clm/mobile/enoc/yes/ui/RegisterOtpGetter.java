/*
 * Factory behind openRegisterOtp and its "register_otp" tag; invoke returns
 * RegisterOtpFragment.Companion.newInstance() with no arguments, so one shared INSTANCE serves
 * every navigation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.account.register.RegisterOtpFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RegisterOtpGetter extends Lambda<RegisterOtpFragment>
        implements Function0<RegisterOtpFragment> {

    public static final RegisterOtpGetter INSTANCE = new RegisterOtpGetter();

    RegisterOtpGetter() {
        super(0);
    }

    @Override
    public final RegisterOtpFragment invoke() {
        return RegisterOtpFragment.Companion.newInstance();
    }
}
