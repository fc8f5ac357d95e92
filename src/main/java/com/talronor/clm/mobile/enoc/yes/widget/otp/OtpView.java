/*
 * Shows a PIN input for a one-time code, with a resend button and an error label, and reports to
 * an OtpListener. The input callback passes the value on once it holds four or more characters.
 * The resend button clears the input, starts the SMS retriever, refocuses the input and then calls
 * onResend. The SMS broadcast receiver is registered by startSmsRetriever, registered again on
 * each attach after a start, and unregistered on detach. Two flags keep the register and
 * unregister calls paired.
 */
package com.talronor.clm.mobile.enoc.yes.widget.otp;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.util.TextFormatter;
import com.enoc.yesrewards.R;
import com.goodiebag.pinview.Pinview;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import java.util.HashMap;

public final class OtpView extends ConstraintLayout {
    /**
     * Created lazily on the first lookup and keyed by view id.
     */
    private HashMap _$_findViewCache;
    private OtpListener listener;
    /**
     * One receiver instance for the life of the view, reused across every registration.
     */
    private SmsReceiver smsReceiver = new SmsReceiver();
    /**
     * Tracks whether the receiver is currently registered, so it is never registered twice or
     * unregistered when absent.
     */
    private boolean smsReceiverRegistered;
    /**
     * Nothing here sets this back to false, so after the first start every later attach registers
     * the receiver again.
     */
    private boolean smsRetrieverStarted;

    public OtpView(Context context) {
        this(context, null, 0, 6, null);
    }

    public OtpView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public OtpView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.b(context, "context");
        ViewGroup.inflate(context, R.layout.widget_otp, this);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.otpResendButton);
        Intrinsics.a((Object) textView, "otpResendButton");
        String string = getResources().getString(R.string.widget_otp_resend);
        Intrinsics.a((Object) string, "resources.getString(R.string.widget_otp_resend)");
        textView.setText(TextFormatter.format(string));
        ((Pinview) _$_findCachedViewById(ViewIds.pinInput)).setPinViewEventListener(new Pinview.PinViewEventListener() {
            @Override
            public final void onDataEntered(Pinview pinview, boolean fromUser) {
                Pinview pinInput = (Pinview) OtpView.this._$_findCachedViewById(ViewIds.pinInput);
                Intrinsics.a((Object) pinInput, "pinInput");
                // The listener fires only at four or more characters: "12" is ignored, while
                // "1234" and "12345" are both passed to onPinComplete.
                if (pinInput.getValue().length() >= 4) {
                    OtpListener otpListener = OtpView.this.getListener();
                    // With no listener set, the completed value is dropped.
                    if (otpListener != null) {
                        Pinview enteredPin = (Pinview) OtpView.this._$_findCachedViewById(ViewIds.pinInput);
                        Intrinsics.a((Object) enteredPin, "pinInput");
                        String value = enteredPin.getValue();
                        Intrinsics.a((Object) value, "pinInput.value");
                        otpListener.onPinComplete(value);
                    }
                }
            }
        });
        ((TextView) _$_findCachedViewById(ViewIds.otpResendButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((Pinview) OtpView.this._$_findCachedViewById(ViewIds.pinInput)).clearValue();
                OtpView.this.startSmsRetriever();
                ((Pinview) OtpView.this._$_findCachedViewById(ViewIds.pinInput)).requestPinEntryFocus();
                OtpListener otpListener = OtpView.this.getListener();
                if (otpListener != null) {
                    otpListener.onResend();
                }
            }
        });
    }

    // Default-argument constructor: bits set in i2 replace attributeSet and i with their defaults.
    public OtpView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public final void startSmsRetriever() {
        // The receiver gets the listener that is current at this call. A later setListener does
        // not reach the receiver until startSmsRetriever runs again.
        this.smsReceiver.setListener(this.listener);
        // This flag is set before registering, so a detach and reattach will re-register the
        // receiver.
        this.smsRetrieverStarted = true;
        registerSmsReceiver();
        // Starts the Play services SMS retriever, whose result arrives through the receiver
        // registered by registerSmsReceiver.
        SmsRetriever.getClient(getContext()).startSmsRetriever();
    }

    private void registerSmsReceiver() {
        // Guards against registering the same receiver twice, for example a resend while already
        // registered.
        if (this.smsReceiverRegistered) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        getContext().registerReceiver(this.smsReceiver, intentFilter);
        this.smsReceiverRegistered = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detach unregisters the receiver, so it is restored here, but only if a retriever start
        // has happened.
        if (this.smsRetrieverStarted) {
            registerSmsReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag after unregistering lets the next attach or start register the
        // receiver again.
        if (this.smsReceiverRegistered) {
            getContext().unregisterReceiver(this.smsReceiver);
            this.smsReceiverRegistered = false;
        }
        super.onDetachedFromWindow();
    }

    // Looks up a child view once and caches it by id.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing id stores null, so the next call for that id sees null and searches again.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public final OtpListener getListener() {
        return this.listener;
    }

    public final void setListener(OtpListener otpListener) {
        this.listener = otpListener;
    }

    /**
     * Sets the error text and switches the PIN background to the error drawable. Nothing shown
     * here reverts either change.
     */
    public final void showError() {
        ((TextView) _$_findCachedViewById(ViewIds.otpErrorLabel)).setText(R.string.error_otp);
        ((Pinview) _$_findCachedViewById(ViewIds.pinInput)).setPinBackgroundRes(R.drawable.input_background_error);
    }
}
