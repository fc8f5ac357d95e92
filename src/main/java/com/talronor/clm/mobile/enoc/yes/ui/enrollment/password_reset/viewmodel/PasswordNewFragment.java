/*
 * Shows the new-password screen of the password reset flow, wiring two text inputs, a continue
 * button and a toolbar to a PasswordNewViewModel obtained through Koin. Factory.newInstance stores
 * the reset token in the arguments under "passnewfragment", and the continue click reads it back
 * and hands it to resetPassword. The view model's state LiveData drives a renderer that sets or
 * clears input errors and toggles the button. onViewCreated and onDestroyView bracket the view's
 * life: screenshot protection is switched on and off, and the id-to-view cache is emptied when the
 * view goes away.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_reset.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.base.ScreenshotUtilsKt;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_new.PasswordNewViewModel;
import com.talronor.clm.mobile.enoc.yes.widget.input.EnocTextInput;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;
import org.koin.core.qualifier.Qualifier;

import java.util.HashMap;

public final class PasswordNewFragment extends BaseFragment<PasswordNewViewModel> {

    /**
     * Property metadata for the two lazy delegates; index 0 is viewModel and index 1 is
     * firebaseAnalytics.
     */
    static final KProperty[] $$delegatedProperties;
    private final Lazy viewModel$delegate;
    private final int layoutId;
    private final Lazy firebaseAnalytics$delegate;
    /**
     * Maps view ids to looked-up views; created on the first findView call and emptied by
     * clearViewCache.
     */
    private HashMap viewCache;

    public static final Factory Companion;

    static {
        // The order filled in here must match the indexes read in getViewModel and
        // getFirebaseAnalytics.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.a(PasswordNewFragment.class), "viewModel",
                "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/enrollment/password_new/PasswordNewViewModel;");
        Reflection.a(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl analyticsProperty = new PropertyReference1Impl(Reflection.a(PasswordNewFragment.class), "firebaseAnalytics",
                "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.a(analyticsProperty);
        properties[1] = analyticsProperty;
        $$delegatedProperties = properties;
        Companion = new Factory((DefaultConstructorMarker) null);
    }

    public PasswordNewFragment() {
        // Each lazy delegate runs its Koin lookup once, on first read, and later reads return that
        // same instance.
        this.viewModel$delegate = LazyKt.lazy(new ViewModelLazy(this, (Qualifier) null, (Function0) null));
        this.layoutId = R.layout.fragment_password_new;
        this.firebaseAnalytics$delegate = LazyKt.lazy(new FirebaseAnalyticsLazy(this, (Qualifier) null, (Function0) null));
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy delegate = this.firebaseAnalytics$delegate;
        KProperty property = $$delegatedProperties[1];
        return (FirebaseAnalytics) delegate.getValue();
    }

    /**
     * Static accessor that the anonymous click listeners use to reach the private analytics
     * getter.
     */
    public static final FirebaseAnalytics getAnalyticsOf(PasswordNewFragment $this) {
        return $this.getFirebaseAnalytics();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected PasswordNewViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (PasswordNewViewModel) delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.getActivity();
        // With no host activity this branch always ends in an exception, so the method never
        // continues without one.
        if (activity == null) {
            Intrinsics.a();
            throw null;
        }
        Intrinsics.a(activity, "activity!!");
        // Paired with makeActivityTakingScreenshotsPossible in onDestroyView, so this setting
        // lasts only while this view exists.
        ScreenshotUtilsKt.makeActivityScreenshotsResistant(activity);
        ((AppCompatButton) findView(ViewIds.passwordNewContinueButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                PasswordNewFragment.getAnalyticsOf(PasswordNewFragment.this).logEvent("forgot_password_submit", null);
                PasswordNewViewModel viewModel = PasswordNewFragment.this.getViewModel();
                Bundle arguments = PasswordNewFragment.this.getArguments();
                String token;
                // A missing arguments bundle or a missing "passnewfragment" entry falls back to an
                // empty token rather than null. The key must match the one Factory.newInstance
                // writes.
                if (arguments == null || (token = arguments.getString("passnewfragment")) == null) {
                    token = "";
                }
                viewModel.resetPassword(token);
            }
        });
        Toolbar toolbar = (Toolbar) this.findView(ViewIds.passwordNewToolbar);
        Intrinsics.a(toolbar, "passwordNewToolbar");
        this.setupToolbar(toolbar);
        this.setToolbarTitle((String) null);
        ((Toolbar) this.findView(ViewIds.passwordNewToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Back navigation logs its own analytics event and then leaves the navigation
                // itself to the view model.
                PasswordNewFragment.getAnalyticsOf(PasswordNewFragment.this).logEvent("forgot_password_back_action", null);
                PasswordNewFragment.this.getViewModel().navigateBack();
            }
        });
        EnocTextInput passwordInput = (EnocTextInput) this.findView(ViewIds.passwordNewPasswordInput);
        Intrinsics.a(passwordInput, "passwordNewPasswordInput");
        // Each input is bound to its own view-model field, so password and confirmation are
        // tracked separately.
        this.bindTextChanges(passwordInput, this.getViewModel().getPasswordInput());
        EnocTextInput confirmInput = (EnocTextInput) this.findView(ViewIds.passwordNewConfirmInput);
        Intrinsics.a(confirmInput, "passwordNewConfirmInput");
        this.bindTextChanges(confirmInput, this.getViewModel().getConfirmPasswordInput());
        // Turns each PasswordNewState into UI. With showError set, the password input shows
        // messageError, or the error_password_new string when messageError is null. The confirm
        // input gets an empty error text and the continue button is disabled. Otherwise both
        // errors clear and the button is enabled. Example: showError=true with messageError=null
        // gives the default string and a disabled button.
        final class StateRenderer extends Lambda implements Function1 {
            StateRenderer() {
                super(1);
            }

            public final void render(PasswordNewState it) {
                AppCompatButton button;
                boolean enabled;
                if (it.getShowError()) {
                    if (it.getMessageError() != null) {
                        ((EnocTextInput) findView(ViewIds.passwordNewPasswordInput)).setError(it.getMessageError());
                    } else
                        ((EnocTextInput) findView(ViewIds.passwordNewPasswordInput)).setError(R.string.error_password_new);
                    ((EnocTextInput) findView(ViewIds.passwordNewConfirmInput)).setError("");
                    AppCompatButton continueButton = (AppCompatButton) findView(ViewIds.passwordNewContinueButton);
                    Intrinsics.a(continueButton, "passwordNewContinueButton");
                    button = continueButton;
                    enabled = false;
                } else {
                    ((EnocTextInput) findView(ViewIds.passwordNewPasswordInput)).clearError();
                    ((EnocTextInput) findView(ViewIds.passwordNewConfirmInput)).clearError();
                    AppCompatButton continueButton = (AppCompatButton) findView(ViewIds.passwordNewContinueButton);
                    Intrinsics.a(continueButton, "passwordNewContinueButton");
                    button = continueButton;
                    enabled = true;
                }
                button.setEnabled(enabled);
            }

            @Override
            public Object invoke(Object state) {
                render((PasswordNewState) state);
                return Unit.INSTANCE;
            }
        }
        // The renderer is registered with this fragment passed as the owner to observeLiveData.
        LiveDataUtilsKt.observeLiveData(this, this.getViewModel().getState(), new StateRenderer());
        this.getViewModel().getState().getValue();
    }

    /**
     * Returns the view for id, caching lookups per id. When the fragment has no view yet, it
     * returns null without caching. A lookup that finds nothing is stored as null and so is looked
     * up again on the next call.
     */
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View) this.viewCache.get(id);
        View view = cached;
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Same missing-activity handling as in onViewCreated.
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            Intrinsics.a();
            throw null;
        }
        Intrinsics.a(activity, "activity!!");
        ScreenshotUtilsKt.makeActivityTakingScreenshotsPossible(activity);
        // Emptying the cache after the view is destroyed stops findView from handing back views of
        // the old hierarchy once a new view is created.
        this.clearViewCache();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a fragment carrying token under the "passnewfragment" argument key that the
         * continue click handler reads.
         */
        public final PasswordNewFragment newInstance(String token) {
            Intrinsics.b(token, "token");
            PasswordNewFragment fragment = new PasswordNewFragment();
            Bundle arguments = new Bundle();
            arguments.putString("passnewfragment", token);
            fragment.setArguments(arguments);
            return fragment;
        }
    }

}
