/*
 * Confirmation dialog for a redeem or donate transaction, with the type, amount and details stored
 * in the fragment arguments. onCreateDialog builds and shows an AlertDialog from a layout, then
 * fills in the title from the type and amount and sets the details text. Cancel logs an analytics
 * event and dismisses. Accept logs another event, passes the amount to the optional listener and
 * dismisses. FirebaseAnalytics is resolved lazily from Koin when a button is first tapped.
 */
package com.talronor.clm.mobile.enoc.yes.widget.transaction;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.util.TextFormatter;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import java.util.HashMap;

/**
 * Dialog asking the user to confirm a redeem or donate transaction.
 */
public final class TransactionConfirmDialog extends DialogFragment {

	/**
	 * Property metadata for the lazily resolved analytics field; getFirebaseAnalytics reads it,
	 * but only the delegate supplies the value.
	 */
	static final KProperty[] $$delegatedProperties;
	private final Lazy firebaseAnalyticsDelegate;
	private HashMap viewCache;
	/**
	 * A plain field that is not saved in the arguments, so after the system recreates the dialog
	 * it stays null until setListener is called again.
	 */
	private TransactionConfirmListener listener;

	static {
		KProperty[] properties = new KProperty[1];
		PropertyReference1Impl firebaseAnalyticsProperty = new PropertyReference1Impl(
			Reflection.a(TransactionConfirmDialog.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
		Reflection.a(firebaseAnalyticsProperty);
		properties[0] = firebaseAnalyticsProperty;
		$$delegatedProperties = properties;
		new Companion(null);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	/**
	 * Values are fixed at construction and kept in the arguments, so a recreated dialog has them
	 * too. The amount is shown in the title and also passed to the listener on accept.
	 */
	public TransactionConfirmDialog(TransactionType transactionType, long amount, String details) {
		// Delegates to the no-argument constructor first, so the lazy analytics delegate exists
		// before the arguments are stored.
		this();
		Intrinsics.b(transactionType, "transactionType");
		Intrinsics.b(details, "details");
		Bundle arguments = new Bundle();
		arguments.putSerializable("transactionType", transactionType);
		arguments.putLong("amount", amount);
		arguments.putString("details", details);
		setArguments(arguments);
	}

	/**
	 * The fragment system uses this constructor to recreate the dialog, and the values come back
	 * through the saved arguments.
	 */
	public TransactionConfirmDialog() {
		super();
		this.firebaseAnalyticsDelegate = LazyKt.lazy(new FirebaseAnalyticsProvider(this, null, null));
	}

	private final FirebaseAnalytics getFirebaseAnalytics() {
		Lazy delegate = this.firebaseAnalyticsDelegate;
		KProperty property = $$delegatedProperties[0];
		return (FirebaseAnalytics) delegate.getValue();
	}

	private final void bindDetails(AlertDialog alertDialog) {
		TextView detailsView = (TextView) alertDialog.findViewById(ViewIds.transactionConfirmDetails);
		Intrinsics.a(detailsView, "dialog.transactionConfirmDetails");
		detailsView.setText((CharSequence) this.requireArguments().getString("details"));
	}

	private final void bindTitle(AlertDialog alertDialog) {
		// Donate selects the donate string; Redeem, or a missing type, selects the redeem string.
		int textRes = this.requireArguments().getSerializable("transactionType") == TransactionType.Donate ? R.string.widget_dialog_transaction_confirm_donate : R.string.widget_dialog_transaction_confirm_redeem;
		Context it = this.getContext();
		Spanned title = null;
		if (it != null) {
			Resources resources = it.getResources();
			if (resources != null) {
				// The amount is inserted into the resource template as decimal text, so 250
				// becomes "250", and the result is parsed as HTML.
				String html = resources.getString(textRes, new Object[]{String.valueOf(amountOf(this))});
				if (html != null) {
					title = TextFormatter.fromHtml(html);
				}
			}
		}

		// Without a context the title stays null and the view shows no text.
		TextView titleView = (TextView) alertDialog.findViewById(ViewIds.transactionConfirmTitle);
		Intrinsics.a(titleView, "dialog.transactionConfirmTitle");
		titleView.setText((CharSequence) title);
	}

	public void clearViewCache() {
		if (this.viewCache != null) {
			this.viewCache.clear();
		}

	}

	public final TransactionConfirmListener getListener() {
		return this.listener;
	}

	public final void setListener(TransactionConfirmListener listener) {
		this.listener = listener;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		this.clearViewCache();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = this.getContext();
		// Building the dialog needs a context, so without one this throws.
		if (context == null) {
			Intrinsics.a();
			throw null;
		}

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setView(R.layout.dialog_transaction_confirm);
		alertDialogBuilder.setCancelable(false);
		// show() rather than create() is used so that the custom layout's views exist before the
		// findViewById calls below.
		AlertDialog alertDialog = alertDialogBuilder.show();
		Intrinsics.a(alertDialog, "alertDialog");
		Window window = alertDialog.getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(17170445);
		}

		alertDialog.setCanceledOnTouchOutside(false);
		this.bindTitle(alertDialog);
		this.bindDetails(alertDialog);
		((TextView) alertDialog.findViewById(ViewIds.transactionConfirmCancelButton)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				TransactionConfirmDialog.analyticsOf(TransactionConfirmDialog.this).logEvent("custom_alert_cancel", (Bundle) null);
				TransactionConfirmDialog.this.dismiss();
			}
		});
		((AppCompatButton) alertDialog.findViewById(ViewIds.transactionConfirmAcceptButton)).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				TransactionConfirmDialog.analyticsOf(TransactionConfirmDialog.this).logEvent("custom_alert_yes", (Bundle) null);
				// The listener is optional; without one, accept only logs the event and dismisses.
				TransactionConfirmListener listener = TransactionConfirmDialog.this.getListener();
				if (listener != null) {
					listener.onConfirm(TransactionConfirmDialog.amountOf(TransactionConfirmDialog.this));
				}

				TransactionConfirmDialog.this.dismiss();
			}
		});
		return (Dialog) alertDialog;
	}

	public static final FirebaseAnalytics analyticsOf(TransactionConfirmDialog dialog) {
		return dialog.getFirebaseAnalytics();
	}

	/**
	 * requireArguments throws when no arguments were ever set, as with the no-argument constructor
	 * alone; a missing amount key reads as 0.
	 */
	public static final long amountOf(TransactionConfirmDialog dialog) {
		return dialog.requireArguments().getLong("amount");
	}

	/**
	 * Resolves the FirebaseAnalytics instance from the dependency container on first use.
	 */
	public static final class FirebaseAnalyticsProvider extends Lambda implements Function0 {
		final ComponentCallbacks callbacks;
		final Qualifier qualifier;
		final Function0 parameters;

		public FirebaseAnalyticsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
			super(0);
			this.callbacks = callbacks;
			this.qualifier = qualifier;
			this.parameters = parameters;
		}

		@Override
		public final Object invoke() {
			// Looks up FirebaseAnalytics in Koin's root scope with the stored qualifier and
			// parameters, both of which are null here.
			return ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.a(FirebaseAnalytics.class), this.qualifier, this.parameters);
		}
	}
}
