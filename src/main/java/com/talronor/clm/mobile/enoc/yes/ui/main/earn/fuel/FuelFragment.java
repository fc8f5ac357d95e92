/*
 * On view creation, reads isRedeemAvailable from FuelViewModel and builds a FuelPagerAdapter on
 * the child fragment manager. It then attaches the adapter to the StaticViewPager, links the
 * TabSlider to that same pager and registers a PageSelectedListener for page changes. All three
 * views are found through a HashMap cache, which onDestroyView clears only after detaching the
 * adapter. The view model is resolved lazily through FuelViewModelLazy.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.pager.ViewPagerKt;
import com.talronor.clm.mobile.enoc.yes.widget.StaticViewPager;
import com.talronor.clm.mobile.enoc.yes.widget.slider.TabSlider;
import com.enoc.yesrewards.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

/**
 * Hosts a two-page pager with a tab slider and reports page changes to the FuelPageListener
 * obtained from getParentFragment().
 */
public final class FuelFragment extends BaseFragment<FuelViewModel> {
    /**
     * Holds the single property reference, for the view model delegate, read in getViewModel.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Stays null until the first onViewCreated, and is replaced by a new adapter on each later
     * one.
     */
    private FragmentStatePagerAdapter fragmentAdapter;
    /**
     * Resolved through Koin on the first getViewModel call, with this fragment as lifecycle owner.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(new FuelViewModelLazy(this, null, null));
    private final int layoutId = R.layout.fragment_fuel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.a(FuelFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/earn/fuel/FuelViewModel;");
        Reflection.a(viewModelProperty);
        properties[0] = viewModelProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public FuelFragment() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final FuelFragment newInstance() {
            return new FuelFragment();
        }
    }

    // Tells the parent fragment which page of the pager got selected.
    final class PageSelectedListener extends Lambda implements Function1 {
        PageSelectedListener() {
            super(1);
        }

        public final void selectPage(int i) {
            // Nothing happens when getParentFragment() yields null. A non-null result that does not implement
            // FuelPageListener fails this cast.
            FuelPageListener fuelPageListener = (FuelPageListener) FuelFragment.this.getParentFragment();
            if (fuelPageListener != null) {
                // Index 1 calls onEarnSelected; any other index, for example 0, calls
                // onRedeemSelected.
                if (i == 1) {
                    fuelPageListener.onEarnSelected();
                } else {
                    fuelPageListener.onRedeemSelected();
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            // The argument is cast to Number and unboxed to int; any other type throws
            // ClassCastException.
            selectPage(((Number) obj).intValue());
            return Unit.INSTANCE;
        }
    }

    // Looks up a view of this fragment by id and caches it.
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so a missing id is searched again on each call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            // With no view yet or after it is destroyed, the lookup returns null without caching.
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            // Entries stay valid only for the current view hierarchy, which is why onDestroyView
            // clears the map.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected FuelViewModel getViewModel() {
        Lazy lazy = this.viewModelDelegate;
        KProperty property = delegatedProperties[0];
        // The first access resolves FuelViewModel; later accesses reuse that instance.
        return (FuelViewModel) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        ViewPager staticViewPager = (StaticViewPager) findViewCached(ViewIds.fuelViewPager);
        Intrinsics.a(staticViewPager, "fuelViewPager");
        // The adapter is detached before super.onDestroyView() while the pager is still reachable through the
        // cache. The cache is emptied only afterwards because this lookup depends on it.
        staticViewPager.setAdapter(null);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, bundle);
        // Read once per view creation, so a later change takes effect only when the view is
        // recreated.
        boolean redeemAvailable = getViewModel().isRedeemAvailable();
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.a(childFragmentManager, "childFragmentManager");
        // A new adapter is built each time the view is created, using the fragment manager from
        // getChildFragmentManager().
        this.fragmentAdapter = new FuelPagerAdapter(redeemAvailable, context, childFragmentManager);
        ViewPager viewPager = (StaticViewPager) findViewCached(ViewIds.fuelViewPager);
        Intrinsics.a(viewPager, "fuelViewPager");
        FragmentStatePagerAdapter adapter = this.fragmentAdapter;
        if (adapter == null) {
            Intrinsics.c("fragmentAdapter");
            throw null;
        }
        // From here the pager gets its pages from FuelPagerAdapter, through the child fragment
        // manager.
        viewPager.setAdapter(adapter);
        TabSlider tabSlider = (TabSlider) findViewCached(ViewIds.fuelEarnRedeemSlider);
        StaticViewPager sliderPager = (StaticViewPager) findViewCached(ViewIds.fuelViewPager);
        Intrinsics.a(sliderPager, "fuelViewPager");
        // Runs after the adapter is attached, so the slider is given a pager that already has its
        // adapter.
        tabSlider.setupWithViewPager(sliderPager);
        StaticViewPager listenedPager = (StaticViewPager) findViewCached(ViewIds.fuelViewPager);
        Intrinsics.a(listenedPager, "fuelViewPager");
        // The page-change callback is registered last, once the adapter and the slider are in
        // place.
        ViewPagerKt.onPageChange(listenedPager, new PageSelectedListener());
    }
}
