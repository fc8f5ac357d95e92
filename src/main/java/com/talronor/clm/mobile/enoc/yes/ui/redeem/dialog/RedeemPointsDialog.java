/*
 * Shows a PIN dialog for redeeming the money amount passed to the constructor. The view model
 * comes from Koin when getViewModel is first called. onCreateDialog puts the saved amount into the
 * view model's state and starts the view model when there is no saved instance state. It then
 * builds and shows the AlertDialog and subscribes a StateRenderer, so each state update pushes the
 * generate flag, the timer progress and the PIN into the PinView. The generate button asks the
 * view model for a new PIN, and the close button dismisses the dialog.
 */
package com.talronor.clm.mobile.enoc.yes.ui.redeem.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.widget.pin.PinView;
import com.enoc.yesrewards.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.HashMap;

/**
 * Dialog that shows a PIN for redeeming the amount given to the constructor. The amount is kept
 * in the arguments, so a recreated dialog has it too, and the view model is created lazily on
 * first use.
 */
public final class RedeemPointsDialog extends DialogFragment {
    // Metadata of the lazily delegated "viewModel" property
    static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        // Holds the one metadata entry for the delegated viewModel property, which getViewModel
        // reads at index 0.
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RedeemPointsDialog.class), "viewModel",
                "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/other/dialog/redeem/RedeemPointsViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        $$delegatedProperties = properties;
    }

    /**
     * A null map means nothing was ever cached, so there is nothing to clear.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
    /**
     * Calls the no-arg constructor first so the lazy view model is set up, then stores d under
     * "amount". MoneySetter reads that same key through requireArguments, so a dialog made only
     * with the no-arg constructor has no arguments and fails there.
     */
    public RedeemPointsDialog(double d) {
        this();
        Bundle arguments = new Bundle();
        arguments.putDouble("amount", d);
        setArguments(arguments);
    }
    /**
     * The fragment framework uses this constructor to recreate the dialog. The lazy only wraps the
     * initializer, with a null qualifier and null parameters, and resolves nothing until getValue.
     */
    public RedeemPointsDialog() {
        this.viewModel = LazyKt.lazy((Function0) new ViewModelInitializer(this, null, null));
    }
    private HashMap _$_findViewCache;
    private final Lazy<RedeemPointsViewModel> viewModel;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * The first call runs ViewModelInitializer, and later calls return that same cached instance.
     */
    public final RedeemPointsViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        KProperty property = $$delegatedProperties[0];
        return (RedeemPointsViewModel) lazy.getValue();
    }
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The amount from the arguments is written into the current state before start() runs. A
        // dialog made anew keeps its view model's PIN, so only the first one asks for a PIN.
        LiveDataUtilsKt.resetValue(getViewModel().getState(), (Function1) new MoneySetter(this));
        if (bundle == null) getViewModel().start();
        Context context = getContext();
        // Without a context, for example before the fragment is attached, the method throws a
        // NullPointerException at the end instead of returning a dialog.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(R.layout.dialog_redeem_points);
            builder.setCancelable(false);
            // show() creates and displays the dialog here, which installs the layout so the
            // findViewById calls below can find its views.
            AlertDialog create = builder.show();
            Intrinsics.checkExpressionValueIsNotNull(create, "alertDialog");
            Window window = create.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(17170445);
            }
            // Touching outside the dialog does not cancel it.
            create.setCanceledOnTouchOutside(false);
            ((CardView) create.findViewById(ViewIds.redeemDialogCardView)).setBackgroundResource(R.drawable.background_dialog_redeem);
            ((PinView) create.findViewById(ViewIds.redeemDialogPinView)).setLabel(R.string.dialog_redeem_points_text, R.color.white);
            ((PinView) create.findViewById(ViewIds.redeemDialogPinView)).setBackground(R.drawable.background_dialog_redeem_pin);
            // The subscription is bound to this fragment's lifecycle. The renderer holds the
            // AlertDialog so it can look up the PinView on every update.
            LiveDataUtilsKt.observeLiveData(this, getViewModel().getState(), new StateRenderer(create));
            PinView pinView = (PinView) create.findViewById(ViewIds.redeemDialogPinView);
            // Each tap goes through GenerateClickHandler to generatePin on the view model, whose
            // new state then comes back through StateRenderer.
            pinView.setOnGenerateClickListener(new GenerateClickHandler(this));
            ((AppCompatButton) create.findViewById(ViewIds.redeemDialogCloseButton)).setOnClickListener(new CloseClickListener(create));
            return create;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Resolves RedeemPointsViewModel through Koin's lifecycle-owner extension, with this dialog as
     * owner. A recreated dialog therefore gets back the same view model instance while its owner's
     * store lives.
     */
    public static final class ViewModelInitializer extends Lambda implements Function0 {
        final androidx.lifecycle.LifecycleOwner owner;
        final org.koin.core.qualifier.Qualifier qualifier;
        final Function0 parameters;

        public ViewModelInitializer(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final ViewModel invoke() {
            return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(RedeemPointsViewModel.class), this.qualifier, this.parameters);
        }
    }

    /**
     * Reads "amount" from the arguments each time it is applied, so it always uses the value
     * stored by the amount constructor. requireArguments throws if no arguments were set.
     */
    static final class MoneySetter extends Lambda implements Function1 {
        final RedeemPointsDialog dialog;

        MoneySetter(RedeemPointsDialog redeemPointsDialog) {
            super(1);
            this.dialog = redeemPointsDialog;
        }

        public final void a(RedeemPointsState redeemPointsState) {
            Intrinsics.checkParameterIsNotNull(redeemPointsState, "it");
            redeemPointsState.setMoney(this.dialog.requireArguments().getDouble("amount"));
        }
        @Override
        public Unit invoke(Object obj) {
            a((RedeemPointsState) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Looks up the PinView once for each field it sets, so one state update sets the generate
     * flag, the progress and the PIN in that order.
     */
    static final class StateRenderer extends Lambda implements Function1 {
        final AlertDialog alertDialog;

        StateRenderer(AlertDialog alertDialog) {
            super(1);
            this.alertDialog = alertDialog;
        }

        public final void render(RedeemPointsState redeemPointsState) {
            ((PinView) this.alertDialog.findViewById(ViewIds.redeemDialogPinView)).setGenerateEnabled(redeemPointsState.getCanGenerate());
            ((PinView) this.alertDialog.findViewById(ViewIds.redeemDialogPinView)).setProgress(redeemPointsState.getTimerValue());
            ((PinView) this.alertDialog.findViewById(ViewIds.redeemDialogPinView)).setPin(redeemPointsState.getPin());
        }

        @Override
        public Object invoke(Object obj) {
            render((RedeemPointsState) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Goes through the dialog's getViewModel, so it reaches the same lazily created view model as
     * the rest of the dialog.
     */
    static final class GenerateClickHandler extends Lambda implements Function0 {
        final RedeemPointsDialog dialog;

        GenerateClickHandler(RedeemPointsDialog redeemPointsDialog) {
            super(0);
            this.dialog = redeemPointsDialog;
        }

        @Override
        public Object invoke() {
            generate();
            return Unit.INSTANCE;
        }

        public final void generate() {
            this.dialog.getViewModel().generatePin();
        }
    }
    /**
     * Dismisses the AlertDialog directly, not through the fragment.
     */
    static final class CloseClickListener implements View.OnClickListener {

        final AlertDialog alertDialog;

        CloseClickListener(AlertDialog create) {
            this.alertDialog = create;
        }

        @Override
        public final void onClick(View view) {
            this.alertDialog.dismiss();
        }
    }
}
