/*
 * Displays a four-character code in four separate labels, with a status label, a progress bar and
 * a button for generating a new code. Callers drive it only through setters. setPin fills the
 * labels, and setProgress moves the bar against a maximum of 1000 fixed in the constructor.
 * setLabel and setBackground restyle the view, while setGenerateEnabled and
 * setOnGenerateClickListener control the button. Child views are reached through a lazily built
 * cache keyed by id.
 */
package com.talronor.clm.mobile.enoc.yes.widget.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.enoc.yesrewards.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import java.util.HashMap;

public final class PinView extends ConstraintLayout {
    /**
     * Holds no members; the static block creates one instance and keeps no reference to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Built on the first lookup; maps view id to view.
     */
    private HashMap _$_findViewCache;

    static {
        new Companion(null);
    }

    public PinView(Context context) {
        this(context, null, 0, 6, null);
    }

    public PinView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PinView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.b(context, "context");
        ViewGroup.inflate(context, R.layout.widget_pin, this);
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pinViewProgressBar);
        Intrinsics.a((Object) progressBar, "pinViewProgressBar");
        // With a maximum of 1000, setProgress works in thousandths: setProgress(250) fills a
        // quarter of the bar.
        progressBar.setMax(1000);
    }

    // Default-argument constructor: bits set in i2 replace attributeSet and i with their defaults.
    public PinView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    // Looks up a child view once and caches it by id.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A missing id is stored as null and searched again on the next call.
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * i is a drawable resource id, applied alike to all four digit labels.
     */
    public final void setBackground(int i) {
        ((TextView) _$_findCachedViewById(ViewIds.pinViewFirstLabel)).setBackgroundResource(i);
        ((TextView) _$_findCachedViewById(ViewIds.pinViewSecondLabel)).setBackgroundResource(i);
        ((TextView) _$_findCachedViewById(ViewIds.pinViewThirdLabel)).setBackgroundResource(i);
        ((TextView) _$_findCachedViewById(ViewIds.pinViewFourthLabel)).setBackgroundResource(i);
    }

    /**
     * Toggles the same button whose clicks setOnGenerateClickListener handles.
     */
    public final void setGenerateEnabled(boolean z) {
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(ViewIds.pinViewRetryButton);
        Intrinsics.a((Object) materialButton, "pinViewRetryButton");
        materialButton.setEnabled(z);
    }

    /**
     * i is a string resource id, and i2 is a color resource id resolved against this view's
     * context.
     */
    public final void setLabel(int i, int i2) {
        ((TextView) _$_findCachedViewById(ViewIds.pinViewTextLabel)).setText(i);
        ((TextView) _$_findCachedViewById(ViewIds.pinViewTextLabel)).setTextColor(ContextCompat.getColor(getContext(), i2));
    }

    /**
     * Each click first logs a "redeem_otp_generate" analytics event with no parameters, then
     * invokes listener. Calling this again replaces the earlier click listener.
     */
    public final void setOnGenerateClickListener(final Function0<Unit> listener) {
        Intrinsics.b(listener, "listener");
        ((MaterialButton) _$_findCachedViewById(ViewIds.pinViewRetryButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FirebaseAnalytics.getInstance(PinView.this.getContext()).logEvent("redeem_otp_generate", null);
                listener.invoke();
            }
        });
    }

    public final void setPin(String str) {
        Intrinsics.b(str, "pin");
        // Shorter strings leave all four labels unchanged. Longer strings show only their first
        // four characters, so "123456" shows 1, 2, 3 and 4.
        if (str.length() >= 4) {
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.pinViewFirstLabel);
            Intrinsics.a((Object) textView, "pinViewFirstLabel");
            textView.setText(String.valueOf(str.charAt(0)));
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.pinViewSecondLabel);
            Intrinsics.a((Object) textView2, "pinViewSecondLabel");
            textView2.setText(String.valueOf(str.charAt(1)));
            TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.pinViewThirdLabel);
            Intrinsics.a((Object) textView3, "pinViewThirdLabel");
            textView3.setText(String.valueOf(str.charAt(2)));
            TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.pinViewFourthLabel);
            Intrinsics.a((Object) textView4, "pinViewFourthLabel");
            textView4.setText(String.valueOf(str.charAt(3)));
        }
    }

    /**
     * i is measured against the maximum of 1000 set in the constructor.
     */
    public final void setProgress(int i) {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(ViewIds.pinViewProgressBar);
        Intrinsics.a((Object) progressBar, "pinViewProgressBar");
        progressBar.setProgress(i);
    }
}
