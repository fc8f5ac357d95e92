/*
 * Shows the screen for a user who is not logged in, built from the fragment_anonymous layout. Each
 * of its two buttons logs a Firebase Analytics event and then calls AnonymousViewModel, which asks
 * the router for the login screen or the about screen. The navigator and analytics objects come
 * lazily from Koin's root scope, and the view model comes from Koin's view-model lookup bound to
 * this fragment. Views are found through an id cache that onDestroyView clears.
 */
package com.talronor.clm.mobile.enoc.yes.ui.anonymous;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.ui.FragmentNavigator;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.HashMap;

public final class AnonymousFragment extends BaseFragment<AnonymousViewModel> {
    /**
     * Property descriptors for the three lazy fields, read by index in the getters below: 0 for
     * the navigator, 1 for the view model and 2 for analytics, so reordering the array breaks that
     * pairing.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AnonymousFragment.class), "fragmentManager", "getFragmentManager()Lcom/talronor/clm/mobile/enoc/yes/ui/EnocFragmentManager;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AnonymousFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/anonymous/AnonymousViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AnonymousFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;"))};
    public static final Factory Companion = new Factory(null);
    private HashMap _$_findViewCache;
    private final int layoutId = R.layout.fragment_anonymous;
    /**
     * Built on the first call to getEnocFragmentManager, in onAttach at the latest. LazyKt.lazy is
     * synchronized by default, so the Koin root-scope lookup runs once per fragment instance.
     */
    private final Lazy fragmentManager = LazyKt.lazy(new Function0<FragmentNavigator>() {
        @Override
        public final FragmentNavigator invoke() {
            return (FragmentNavigator) ComponentCallbackExtKt.getKoin(AnonymousFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(FragmentNavigator.class), null, null);
        }
    });
    /**
     * Resolved through Koin's getViewModel with this fragment as lifecycle owner, so the instance
     * comes from the fragment's ViewModel store. Creating it runs the AnonymousViewModel
     * constructor, which opens the offers home.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<AnonymousViewModel>() {
        @Override
        public final AnonymousViewModel invoke() {
            return (AnonymousViewModel) LifecycleOwnerExtKt.getViewModel(AnonymousFragment.this, Reflection.getOrCreateKotlinClass(AnonymousViewModel.class), null, null);
        }
    });
    /**
     * Only the click listeners reach this field, so Koin is not asked for FirebaseAnalytics until
     * a button is pressed.
     */
    private final Lazy firebaseAnalytics = LazyKt.lazy(new Function0<FirebaseAnalytics>() {
        @Override
        public final FirebaseAnalytics invoke() {
            return (FirebaseAnalytics) ComponentCallbackExtKt.getKoin(AnonymousFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null);
        }
    });

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalytics;
        KProperty kProperty = $$delegatedProperties[2];
        return (FirebaseAnalytics) lazy.getValue();
    }

    /**
     * Static bridge that lets the click listeners, which are separate inner classes, reach the
     * private getter.
     */
    public static final FirebaseAnalytics access$getFirebaseAnalytics$p(AnonymousFragment anonymousFragment) {
        return anonymousFragment.getFirebaseAnalytics();
    }

    private final FragmentNavigator getEnocFragmentManager() {
        Lazy lazy = this.fragmentManager;
        KProperty kProperty = $$delegatedProperties[0];
        return (FragmentNavigator) lazy.getValue();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // The map stays null until the first lookup, so there may be nothing to clear.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected AnonymousViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        KProperty kProperty = $$delegatedProperties[1];
        return (AnonymousViewModel) lazy.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // Runs after super.onAttach so the fragment is already attached when the navigator
        // restores its child; this call is also where the navigator lazy is first built.
        getEnocFragmentManager().restoreCurrentChild();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        ((AppCompatButton) _$_findCachedViewById(ViewIds.anonymousLoginButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The event is logged with no parameters, before the view model call starts
                // navigation.
                AnonymousFragment.access$getFirebaseAnalytics$p(AnonymousFragment.this).logEvent("login_from_anonymous", null);
                AnonymousFragment.this.getViewModel().login();
            }
        });
        ((TextView) _$_findCachedViewById(ViewIds.anonymousMoreButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same order as the login button: the analytics event first, then the about screen
                // through openMoreInfo.
                AnonymousFragment.access$getFirebaseAnalytics$p(AnonymousFragment.this).logEvent("find_out_more_anonymous", null);
                AnonymousFragment.this.getViewModel().openMoreInfo();
            }
        });
    }

    // Looks up a view of the fragment's layout once and caches it by id
    public View _$_findCachedViewById(int i) {
        // Returns null without caching when the fragment has no view yet or no view any more. A
        // null from findViewById is stored, but a stored null reads as a miss, so that id is
        // searched again on the next call.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * The constructor that takes a marker exists only so Companion can be built with a null
     * argument. newInstance takes no arguments and sets none.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AnonymousFragment newInstance() {
            return new AnonymousFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed stops a later onViewCreated from getting views of
        // the old, discarded hierarchy.
        _$_clearFindViewByIdCache();
    }
}
