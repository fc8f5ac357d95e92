/*
 * Shows a two-option country picker whose back button is visible only when the creating arguments
 * ask for it. A view model resolved through Koin feeds a CountryState stream that pre-checks one
 * radio button. The same view model receives back() and startGame() calls from the buttons. Each
 * check change of a country button swaps the map image, and every tap logs a Firebase Analytics
 * event. Views are found through a per-view cache that onDestroyView empties, and both the
 * analytics instance and the view model are created lazily on first use.
 */
package com.talronor.clm.mobile.enoc.yes.ui.country;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.base.ViewUtilsKt;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.HashMap;

public final class CountryFragment extends BaseFragment<CouponCharityViewModel> {
    /**
     * Key for the back-button flag; newInstance writes it and onViewCreated reads it, so both must
     * use this same constant.
     */
    private static final String ARG_SHOW_BACK_BUTTON = "ctrbndl";

    public static final Companion Companion = new Companion();
    /**
     * Maps a view id to the View found for it; it is created on the first lookup and emptied when
     * the view is destroyed.
     */
    private HashMap findViewCache;
    /**
     * Nothing is resolved at construction; the first getViewModel call runs ViewModelInitializer
     * and later calls reuse its result.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this, null, null));
    private final int layoutId;
    private final Lazy firebaseAnalytics;

    public CountryFragment() {
        layoutId = R.layout.fragment_country;
        // Resolved from Koin on the first getFirebaseAnalytics call, so a fragment that never logs
        // an event never looks it up.
        firebaseAnalytics = LazyKt.lazy(new FirebaseAnalyticsInitializer(this, null, null));
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        return (FirebaseAnalytics) firebaseAnalytics.getValue();
    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected CouponCharityViewModel getViewModel() {
        return (CouponCharityViewModel) viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView backButton = (ImageView) findCachedViewById(ViewIds.countryBackButton);
        Bundle arguments = getArguments();
        // A missing arguments bundle and a bundle without the key both give false, so the back
        // button shows only for newInstance(true).
        ViewUtilsKt.setVisible(backButton, arguments != null ? arguments.getBoolean(ARG_SHOW_BACK_BUTTON) : false);
        ((ImageView) findCachedViewById(ViewIds.countryBackButton))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getFirebaseAnalytics().logEvent("choose_country_back_action", null);
                getViewModel().back();
            }
        });
        // Checks the radio button matching the user's current country
        final class CountryStateObserver extends Lambda implements Function1 {
            CountryStateObserver() {
                super(1);
            }

            public final void onStateChanged(CountryState state) {
                RadioButton button;
                // Only an explicit TRUE picks the UAE button; false and null both fall through to
                // KSA. Checking a button also fires its change listener, if that listener is
                // attached by then, which swaps the map image and logs a switch event.
                if (Intrinsics.areEqual(state.isUaeUserCountry(), Boolean.valueOf(true))) {
                    button = (AppCompatRadioButton) findCachedViewById(ViewIds.countryUaeButton);
                } else {
                    button = (AppCompatRadioButton) findCachedViewById(ViewIds.countryKsaButton);
                }
                button.setChecked(true);
            }

            @Override
            public Object invoke(Object o) {
                onStateChanged((CountryState) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataUtilsKt.observeLiveData(this, getViewModel().countryState(), new CountryStateObserver());
        ((AppCompatRadioButton) findCachedViewById(ViewIds.countryKsaButton))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The event is logged whether the button is being checked or unchecked; only a
                // check changes the map image.
                getFirebaseAnalytics().logEvent("choose_country_ksa_switch_selected", null);
                if (isChecked) {
                    ((ImageView) findCachedViewById(ViewIds.countryMapImage))
                            .setImageResource(R.drawable.drawable_country_ksa);
                }
            }
        });
        ((AppCompatRadioButton) findCachedViewById(ViewIds.countryUaeButton))
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                getFirebaseAnalytics().logEvent("choose_country_uae_switch_selected", null);
                if (isChecked) {
                    ((ImageView) findCachedViewById(ViewIds.countryMapImage))
                            .setImageResource(R.drawable.drawable_country_uae);
                }
            }
        });
        ((AppCompatButton) findCachedViewById(ViewIds.countryStartButton))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getFirebaseAnalytics().logEvent("choose_country_start", null);
                CouponCharityViewModel viewModel = getViewModel();
                RadioButton ksaButton = (AppCompatRadioButton) findCachedViewById(ViewIds.countryKsaButton);
                // Only a checked KSA button sends "KSA"; any other case sends "UAE", including
                // when neither button is checked.
                viewModel.startGame(ksaButton.isChecked() ? "KSA" : "UAE");
            }
        });
    }

    /**
     * The first call for an id searches the fragment's root view and stores the result. Later
     * calls return the stored View until onDestroyView clears the map.
     */
    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists, or after it is gone, there is no root; null is returned
            // without caching, so a later call can still search.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but get then returns null for it, so the search repeats
            // on the next call.
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing prevents a later view hierarchy, as when the fragment returns from the back
        // stack, from being served Views of the destroyed one.
        clearFindViewByIdCache();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * The flag is stored under ARG_SHOW_BACK_BUTTON before the fragment is attached;
         * onViewCreated reads it to decide the back button's visibility.
         */
        public final CountryFragment newInstance(boolean showBackButton) {
            CountryFragment fragment = new CountryFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ARG_SHOW_BACK_BUTTON, showBackButton);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    public static final class FirebaseAnalyticsInitializer extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;
        final Qualifier qualifier;
        final Function0 parameters;

        public FirebaseAnalyticsInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            // Looks up FirebaseAnalytics in Koin's root scope. The fragment passes a null
            // qualifier and null parameters, so the default definition is returned.
            return ComponentCallbackExtKt.getKoin(callbacks).getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), qualifier, parameters);
        }
    }

    public static final class ViewModelInitializer extends Lambda implements Function0 {
        final LifecycleOwner owner;
        final Qualifier qualifier;
        final Function0 parameters;

        public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final ViewModel invoke() {
            // Koin's getViewModel ties the instance to the owner, which is this fragment, so it
            // follows that owner's view model store.
            return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CouponCharityViewModel.class), qualifier, parameters);
        }
    }
}
