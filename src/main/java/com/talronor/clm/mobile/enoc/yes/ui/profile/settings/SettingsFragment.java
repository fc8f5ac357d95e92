/*
 * Shows a settings screen with a toolbar and a tab strip bound to a two-page pager. The view model
 * and FirebaseAnalytics are both resolved lazily through Koin, so neither is fetched until
 * something calls its getter, such as the toolbar's back click. onViewCreated sets up the toolbar
 * first, then sets the pager adapter and binds the tabs to it. Views are found through a
 * per-fragment id cache that is emptied when the view is destroyed.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.enoc.yesrewards.R;
import com.google.android.material.tabs.TabLayout;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class SettingsFragment extends BaseFragment<SettingsViewModel> {
    private final int layoutId;
    /**
     * Maps view ids to found views. It is created on the first lookup and emptied in
     * onDestroyView.
     */
    private HashMap _$_findViewCache;

    @NotNull
    private final Lazy firebaseAnalytics$delegate;

    // Resolves the view model through Koin on first access.
    @NotNull
    private final Lazy viewModel$delegate = LazyKt.lazy(new Function0<androidx.lifecycle.ViewModel>() {
        @Override
        public final androidx.lifecycle.ViewModel invoke() {
            // Passes this fragment as the owner, with no qualifier or parameters, so the view
            // model is scoped to this fragment.
            return LifecycleOwnerExtKt.getViewModel(SettingsFragment.this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), (org.koin.core.qualifier.Qualifier) null, (Function0) null);
        }
    });
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/profile/settings/SettingsViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingsFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;"))};

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final SettingsFragment newInstance() {
            return new SettingsFragment();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SettingsFragment() {
        this.layoutId = R.layout.fragment_settings;
        // Resolves FirebaseAnalytics through Koin on first access.
        this.firebaseAnalytics$delegate = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                // Looks up FirebaseAnalytics in Koin's root scope with no qualifier or parameters.
                // The Lazy keeps the result for the life of this fragment instance.
                return ComponentCallbackExtKt.getKoin(SettingsFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), (org.koin.core.qualifier.Qualifier) null, (Function0) null);
            }
        });
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalytics$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (FirebaseAnalytics) lazy.getValue();
    }

    private final void initToolbar() {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(ViewIds.settingsToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "settingsToolbar");
        setupToolbar(toolbar);
        ((Toolbar) _$_findCachedViewById(ViewIds.settingsToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Logs the event before navigating, with no parameters since the bundle is null.
                getFirebaseAnalytics().logEvent("settings_back_action", (Bundle) null);
                SettingsFragment.this.getViewModel().navigateBack();
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap map = this._$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    @NotNull
    protected SettingsViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (SettingsViewModel) lazy.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        initToolbar();
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(ViewIds.settingsViewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "settingsViewPager");
        // requireContext throws if the fragment has no context.
        Context context = requireContext();
        // The child fragment manager makes the two pages children of this fragment, so they follow
        // its lifecycle rather than the activity's.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "this.childFragmentManager");
        // The adapter must be set before setupWithViewPager on the next line, so the tabs can be
        // filled from its page titles.
        viewPager.setAdapter(new SettingsPagerAdapter(context, childFragmentManager));
        ((TabLayout) _$_findCachedViewById(ViewIds.settingsTabLayout)).setupWithViewPager((ViewPager) _$_findCachedViewById(ViewIds.settingsViewPager));
    }

    public View _$_findCachedViewById(int id) {
        // The map is created on demand, so a lookup made before any view exists does not fail on a
        // null map.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // With no view hierarchy the lookup returns null and caches nothing.
        if (view2 == null) {
            return null;
        }
        View viewFindViewById = view2.findViewById(id);
        // A miss from findViewById is stored as null. The get above treats that as absent, so the
        // id is searched again on the next call.
        this._$_findViewCache.put(Integer.valueOf(id), viewFindViewById);
        return viewFindViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is destroyed, so lookups on a recreated view cannot
        // return views from the old hierarchy.
        _$_clearFindViewByIdCache();
    }
}
