/*
 * Zero-argument factory that openChangeMobileOtp sends under the "change_mobile_otp" tag; each
 * invoke calls ChangeMobilePhoneOtpFragment.Companion.newInstance(), and because it holds no state
 * the one shared INSTANCE is reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.changemobile.state.ChangeMobilePhoneOtpFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangeMobileOtpGetter extends Lambda<ChangeMobilePhoneOtpFragment>
        implements Function0<ChangeMobilePhoneOtpFragment> {

    public static final ChangeMobileOtpGetter INSTANCE = new ChangeMobileOtpGetter();

    ChangeMobileOtpGetter() {
        super(0);
    }

    @Override
    public final ChangeMobilePhoneOtpFragment invoke() {
        return ChangeMobilePhoneOtpFragment.Companion.newInstance();
    }
}
