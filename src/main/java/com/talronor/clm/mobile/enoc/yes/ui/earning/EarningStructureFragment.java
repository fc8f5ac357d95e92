package com.talronor.clm.mobile.enoc.yes.ui.earning;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningCategory;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import e.Lazy;
import e.LazyKt;
import e.Unit;
import e.a0.c.Function1;
import e.a0.d.DefaultConstructorMarker;
import e.a0.d.Lambda;
import e.a0.d.PropertyReference1Impl;
import e.a0.d.Reflection;
import e.d0.KProperty;
import e.v.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen listing earning categories, each with a nested partner list, fed by
 * PointsEarningStructureViewModel.
 */
public final class EarningStructureFragment extends BaseFragment<PointsEarningStructureViewModel> {
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    private HashMap viewCache;
    /**
     * Resolved on the first getViewModel call, not at construction.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(new ViewModelLoader(this, null, null));
    private final int layoutId;
    private final c.f.a.u.a_2<EarningCategoryItem> adapter;
    private final Lazy firebaseAnalyticsDelegate;

    static {
        // Index 0 is viewModel and index 1 is firebaseAnalytics. getViewModel and
        // getFirebaseAnalytics read these fixed slots, so this order must stay.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(EarningStructureFragment.class), "viewModel",
                "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/more/earning/PointsEarningStructureViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl firebaseAnalyticsProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(EarningStructureFragment.class), "firebaseAnalytics",
                "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.property1(firebaseAnalyticsProperty);
        properties[1] = firebaseAnalyticsProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public EarningStructureFragment() {
        layoutId = R.layout.fragment_points_earning_structure;
        adapter = new c.f.a.u.a_2<>(null, 1, null);
        // Resolved once, on first use, with no qualifier and no parameters.
        firebaseAnalyticsDelegate = LazyKt.lazy(new FirebaseAnalyticsProvider(this, null, null));
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy delegate = this.firebaseAnalyticsDelegate;
        KProperty property = delegatedProperties[1];
        return (FirebaseAnalytics) delegate.getValue();
    }

    private final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.pointsEarningStructureToolbar);
        setupToolbar(toolbar);
        ((Toolbar) findCachedViewById(ViewIds.pointsEarningStructureToolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The analytics call with the back event name runs before navigateBack.
                EarningStructureFragment.firebaseAnalyticsOf(EarningStructureFragment.this)
                        .a("points_earning_structure_back_action", null);
                EarningStructureFragment.this.getViewModel().navigateBack();
            }
        });
    }

    public static final c.f.a.u.a_2 adapterOf(EarningStructureFragment fragment) {
        return fragment.adapter;
    }

    public static final FirebaseAnalytics firebaseAnalyticsOf(EarningStructureFragment fragment) {
        return fragment.getFirebaseAnalytics();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected PointsEarningStructureViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = delegatedProperties[0];
        return (PointsEarningStructureViewModel) delegate.getValue();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        setupToolbar();
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.pointsEarningStructureRecycler);
        recyclerView.setAdapter(adapter);
        // Each categories emission rebuilds every row and diffs the new rows against the adapter's
        // current items using CategoryDiffCallback. An empty list yields no rows.
        final class CategoriesObserver extends Lambda implements Function1 {
            CategoriesObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((List) o);
                return Unit.INSTANCE;
            }

            public final void invoke(List<CmsEarningCategory> categories) {
                c.f.a.v.c_2 diffUtil = c.f.a.v.c_2.a;
                c.f.a.u.b_2 items = EarningStructureFragment.adapterOf(EarningStructureFragment.this).u();
                // 10 is used only when categories is not a Collection.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) categories, 10));
                for (CmsEarningCategory category : categories) {
                    list.add(new EarningCategoryItem(category));
                }
                diffUtil.a(items, list, new EarningCategoryItem.CategoryDiffCallback());
            }
        }
        LiveDataUtilsKt.observeLiveData(this, getViewModel().getCategories(), new CategoriesObserver());
    }

    /**
     * Caches views by id. When P() returns null, nothing is cached and null is returned. A null
     * findViewById result is stored but reads back as missing, so the next call looks it up again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = P();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void g0() {
        // Clearing the cache after super.g0() makes later lookups query P() again instead of
        // reusing views found under an earlier root.
        super.g0();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments set.
         */
        public final EarningStructureFragment newInstance() {
            return new EarningStructureFragment();
        }
    }
}
