/*
 * Pulls a one-time code out of an SMS Retriever broadcast. The intent's action, extras and status
 * are checked in turn, and only a successful retrieval's message is searched for a standalone
 * four-digit run, which then goes to whatever listener setListener installed.
 */
package com.talronor.clm.mobile.enoc.yes.widget.otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast that OtpView registers and hands the four-digit code of the
 * message to the listener, as if it had been typed.
 */
public final class SmsReceiver extends BroadcastReceiver {

    /**
     * The lookbehind and lookahead reject digits on either side. In "code 4821, valid 5 min",
     * find() yields 4821, while "123456" yields nothing rather than its first four digits.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)");

    private OtpListener listener;

    public OtpListener getListener() {
        return listener;
    }

    public void setListener(OtpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        // A missing status, or any code other than SUCCESS, such as a retriever timeout, returns
        // here without calling the listener.
        if (!(status instanceof Status) || ((Status) status).getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        Matcher code = CODE.matcher(message == null ? "" : message);
        // Only the first matching run is passed on; with no listener set, the code is dropped.
        if (code.find() && listener != null) {
            listener.onPinComplete(code.group());
        }
    }
}
