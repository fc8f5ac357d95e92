/*
 * Hosts the home screen's bottom navigation and keeps it in step with the child screen shown by a
 * FragmentNavigator taken from the Koin root scope. The navigator and a HomeViewModel are both
 * fetched lazily on first use. onAttach asks the navigator to restore its current child.
 * onViewCreated then wires the bar's taps to view model calls and installs a tag listener that
 * highlights the item whose label matches the shown screen. If no child exists yet, it opens the
 * cards screen. HomeState emissions update the points label and notification dot, and
 * onDestroyView removes the tag listener before the view cache is cleared.
 */
package com.talronor.clm.mobile.enoc.yes.ui.home;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.ui.FragmentNavigator;
import com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel.FuelPageListener;
import com.talronor.clm.mobile.enoc.yes.widget.navigation.EnocBottomNavigation;
import com.talronor.clm.mobile.enoc.yes.widget.navigation.NavigationItem;
import com.talronor.clm.mobile.enoc.yes.widget.navigation.NavigationItemListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import java.util.HashMap;

public final class HomeFragment extends BaseFragment<HomeViewModel> implements NavigationItemListener, FuelPageListener {
    /**
     * Filled in the static block: index 0 belongs to fragmentManager and index 1 to viewModel. The
     * getters read their entry but return the Lazy value directly.
     */
    static final KProperty[] propertyReferences;
    public static final Companion Companion;

    /**
     * Maps view ids to views found under getView(). It is created on the first lookup and emptied
     * in onDestroyView, so views from a destroyed hierarchy are not handed out after the view is
     * recreated.
     */
    private HashMap viewCache20;

    /**
     * Resolved from Koin's root scope on first access rather than at construction; onAttach is the
     * earliest caller.
     */
    private final Lazy fragmentManager = LazyKt.lazy(new Function0<FragmentNavigator>() {
        public final FragmentNavigator invoke() {
            ComponentCallbacks componentCallbacks = HomeFragment.this;
            return (FragmentNavigator) ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.a(FragmentNavigator.class), (Qualifier) null, (Function0) null);
        }
    });

    /**
     * Obtained through Koin's getViewModel with this fragment as owner, and created on the first
     * getViewModel() call.
     */
    private final Lazy viewModel = LazyKt.lazy(new Function0<HomeViewModel>() {
        public final HomeViewModel invoke() {
            return (HomeViewModel) LifecycleOwnerExtKt.getViewModel(HomeFragment.this, Reflection.a(HomeViewModel.class), (Qualifier) null, (Function0) null);
        }
    });

    private final int layoutId = com.enoc.yesrewards.R.layout.fragment_home;

    private final FragmentNavigator getEnocFragmentManager() {
        Lazy lazy = this.fragmentManager;
        KProperty property = propertyReferences[0];
        return (FragmentNavigator) lazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected HomeViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        KProperty property = propertyReferences[1];
        return (HomeViewModel) lazy.getValue();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.b(context, "context");
        super.onAttach(context);
        // Runs in onAttach, before onViewCreated, which then checks getCurrentChild() to decide
        // between syncing the bar and opening the cards screen.
        this.getEnocFragmentManager().restoreCurrentChild();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((EnocBottomNavigation) this.findCachedViewById(ViewIds.navigation)).setNavigationSelectionListener((NavigationItemListener) this);
        // The navigator passes a screen tag to this listener, and select() turns it into a bar
        // selection.
        this.getEnocFragmentManager().setTagListener((Function1) (new Function1() {
            public Object invoke(Object screenTag) {
                this.select((String) screenTag);
                return Unit.INSTANCE;
            }

            // Selects the navigation item whose tag matches the shown screen
            public final void select(String screenTag) {
                // Linear search over the NavigationItem values, stopping at the first item whose
                // label equals the tag. For example, a tag equal to CARD's label selects CARD. If
                // nothing matches, navigationItem stays null and the bar is left as it was.
                NavigationItem[] items = NavigationItem.values();
                int length = items.length;
                int index = 0;
                NavigationItem navigationItem;
                while (true) {
                    if (index >= length) {
                        navigationItem = null;
                        break;
                    }
                    navigationItem = items[index];
                    if (Intrinsics.areEqual(navigationItem.getLabel(), screenTag)) {
                        break;
                    }
                    index++;
                }

                if (navigationItem != null) {
                    EnocBottomNavigation navigation = (EnocBottomNavigation) HomeFragment.this.findCachedViewById(ViewIds.navigation);
                    // findCachedViewById returns null once the fragment has no view, so the
                    // selection is skipped then instead of failing.
                    if (navigation != null) {
                        navigation.selectItem(navigationItem);
                    }
                }
            }
        }));
        // A child already exists, for example one restored in onAttach. Its screen name is pushed
        // through the listener installed just above so the bar shows the right item. Only when
        // there is no child does the view model open the cards screen as the starting page.
        if (this.getEnocFragmentManager().getCurrentChild() != null) {
            Function1 tagListener = this.getEnocFragmentManager().getTagListener();
            if (tagListener != null) {
                BaseFragment currentChild = this.getEnocFragmentManager().getCurrentChild();
                Unit result = (Unit) tagListener.invoke(currentChild != null ? currentChild.getScreenName() : null);
            }
        } else {
            this.getViewModel().openCards();
        }

        // Each HomeState emission rewrites both the points label and the dot visibility, so the
        // bar always reflects the latest state as a whole.
        LiveDataUtilsKt.observeLiveData(this, this.getViewModel().getHomeState(), (Function1) (new Function1() {
            public Object invoke(Object homeState) {
                this.update((HomeState) homeState);
                return Unit.INSTANCE;
            }

            public final void update(HomeState homeState) {
                ((EnocBottomNavigation) HomeFragment.this.findCachedViewById(ViewIds.navigation)).updatePointsLabel(homeState.getCustomerBalance());
                ((EnocBottomNavigation) HomeFragment.this.findCachedViewById(ViewIds.navigation)).setNotificationDotVisibility(homeState.getShowNotificationDot());
            }
        }));
    }

    @Override
    public void onNavigationItemSelected(NavigationItem item) {
        Intrinsics.b(item, "item");
        // Both fuel items open the fuel screen, MORE the more menu (the view model names are
        // older than the tabs). Items not listed here do nothing.
        switch (item) {
            case HOME:
                this.getViewModel().openCards();
                break;
            case CARD:
                this.getViewModel().openOffers();
                break;
            case FUEL_EARN:
            case FUEL_REDEEM:
                this.getViewModel().openCoupons();
                break;
            case PROFILE:
                this.getViewModel().openProfile();
                break;
            case MORE:
                this.getViewModel().openPointsHistory();
        }

    }

    /**
     * Returns the cached view for id. On a miss it searches the current root view and stores the
     * result. With no root view it returns null without caching. A null result from findViewById
     * is stored, but it reads as a miss and is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache20 == null) {
            this.viewCache20 = new HashMap();
        }

        View view = (View) this.viewCache20.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache20.put(id, view);
        }

        return view;
    }

    @Override
    public void onEarnSelected() {
        ((EnocBottomNavigation) this.findCachedViewById(ViewIds.navigation)).selectFuelRedeem();
    }

    @Override
    public void onRedeemSelected() {
        ((EnocBottomNavigation) this.findCachedViewById(ViewIds.navigation)).selectFuelEarn();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so tag changes reported afterwards no longer reach
        // select() and the bar of a destroyed view.
        this.getEnocFragmentManager().setTagListener((Function1) null);
        super.onDestroyView();
        // Emptied after super.onDestroyView so the next onViewCreated looks up views in the new
        // hierarchy.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache20;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    static {
        // Builds the property references in the same order the getters index them
        // (fragmentManager, then viewModel), then creates Companion.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.a(HomeFragment.class), "fragmentManager", "getFragmentManager()Lcom/talronor/clm/mobile/enoc/yes/ui/EnocFragmentManager;");
        Reflection.a(property);
        properties[0] = (KProperty) property;
        property = new PropertyReference1Impl(Reflection.a(HomeFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/home/HomeViewModel;");
        Reflection.a(property);
        properties[1] = (KProperty) property;
        propertyReferences = properties;
        Companion = new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        public final HomeFragment newInstance() {
            // The fragment is created without arguments; all its setup comes from the navigator
            // and view model at attach and view creation.
            return new HomeFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
