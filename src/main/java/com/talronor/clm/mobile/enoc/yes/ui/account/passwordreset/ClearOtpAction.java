/*
 * Function that empties the otp of whatever PasswordResetState it is applied to; the one shared
 * INSTANCE holds no state of its own and serves every call.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClearOtpAction extends Lambda implements Function1 {
    public static final ClearOtpAction INSTANCE = new ClearOtpAction();

    ClearOtpAction() {
        super(1);
    }

    public final void clearOtp(PasswordResetState passwordResetState) {
        Intrinsics.checkParameterIsNotNull(passwordResetState, "it");
        passwordResetState.setOtp("");
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a PasswordResetState fails this cast, and a null one passes the
        // cast but then fails the check inside clearOtp.
        clearOtp((PasswordResetState) obj);
        return Unit.INSTANCE;
    }
}
