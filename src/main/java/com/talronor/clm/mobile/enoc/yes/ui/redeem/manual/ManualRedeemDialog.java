/*
 * Cancelable dialog where the user types a points amount. Pressing the accept button logs an
 * analytics event, passes the parsed amount to the RedeemAmountListener if one is set, and then
 * dismisses the dialog. FirebaseAnalytics is taken from Koin's root scope on first use. The
 * listener is a plain field, not an argument, so a dialog recreated by the framework has no
 * listener until setListener is called again.
 */
package com.talronor.clm.mobile.enoc.yes.ui.redeem.manual;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.widget.input.EnocTextInput;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.HashMap;

public final class ManualRedeemDialog extends DialogFragment {
    // Metadata of the lazily delegated "firebaseAnalytics" property
    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl firebaseAnalyticsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ManualRedeemDialog.class), "firebaseAnalytics",
                "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.property1(firebaseAnalyticsProperty);
        properties[0] = firebaseAnalyticsProperty;
        $$delegatedProperties = properties;
        new Companion(null);
    }

    private final Lazy firebaseAnalytics;
    private RedeemAmountListener listener;
    private HashMap _$_findViewCache;
    /**
     * Passes 0 to the long constructor, which sets up the lazy analytics lookup.
     */
    public ManualRedeemDialog() {
        this(0L);
    }

    public ManualRedeemDialog(long j) {
        // Nothing is resolved here; the root-scope lookup runs on the first getFirebaseAnalytics
        // call.
        firebaseAnalytics = LazyKt.lazy((Function0) new FirebaseAnalyticsInitializer(this, null, null));
    }

    /**
     * Takes the Koin instance from the fragment as ComponentCallbacks and resolves
     * FirebaseAnalytics from the root scope, with the qualifier and parameters given here, which
     * are null from the constructor.
     */
    public static final class FirebaseAnalyticsInitializer extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;
        final org.koin.core.qualifier.Qualifier qualifier;
        final Function0 parameters;

        public FirebaseAnalyticsInitializer(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), this.qualifier, this.parameters);
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalytics;
        KProperty property = $$delegatedProperties[0];
        return (FirebaseAnalytics) lazy.getValue();
    }

    public final RedeemAmountListener getListener() {
        return this.listener;
    }

    /**
     * Replaces any earlier listener, and null turns the callback off. Only the accept button reads
     * this field.
     */
    public final void setListener(RedeemAmountListener redeemAmountListener) {
        this.listener = redeemAmountListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = getContext();
        // Without a context the method throws a NullPointerException at the end instead of
        // returning a dialog.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(R.layout.dialog_redeem_points_manual);
            builder.setCancelable(true);
            // show() creates the dialog and installs its layout, so the accept button can be found
            // right after.
            AlertDialog create = builder.show();
            Intrinsics.checkExpressionValueIsNotNull(create, "alertDialog");
            Window window = create.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(17170445);
            }
            // Touching outside cancels the dialog, which closes it without calling the listener.
            create.setCanceledOnTouchOutside(true);
            ((AppCompatButton) create.findViewById(ViewIds.redeemPointsDialogButton)).setOnClickListener(new AcceptClickListener(this, create));
            return create;
        }
        Intrinsics.throwNpe();
        throw null;
    }
    /**
     * Holds both the fragment, for its analytics and listener, and the AlertDialog, to read the
     * input field.
     */
    static final class AcceptClickListener implements View.OnClickListener {
          final  ManualRedeemDialog dialog;

          final  AlertDialog alertDialog;

        AcceptClickListener( ManualRedeemDialog manualRedeemDialog, AlertDialog alertDialog) {
            this.dialog = manualRedeemDialog;
            this.alertDialog = alertDialog;
        }

        @Override
        public final void onClick( View view) {
            // The event is logged on every accept, before the listener check, so it is logged even
            // when no listener is set.
            this.dialog.getFirebaseAnalytics().logEvent("redeem_points_manual_dialog_accept", (Bundle) null);
            RedeemAmountListener listener = this.dialog.getListener();
            if (listener != null) {
                AlertDialog create = this.alertDialog;
                Intrinsics.checkExpressionValueIsNotNull(create, "alertDialog");
                // toLongOrNull gives null for empty input, decimals or values outside the long
                // range. For example, "250" gives 250, while "12.5" gives null and is passed on as
                // 0.
                Long amount = StringsKt.toLongOrNull(((EnocTextInput) create.findViewById(ViewIds.redeemPointsDialogInput)).getText());
                listener.onAmountEntered(amount != null ? amount.longValue() : 0L);
            }
            // Runs whether or not a listener was set, so accept always closes the dialog.
            this.dialog.dismiss();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
