/*
 * Callbacks for a completed PIN entry and for a request to resend the code.
 */
package com.talronor.clm.mobile.enoc.yes.widget.otp;

public interface OtpListener {
    void onPinComplete(String str);

    void onResend();
}
