/*
 * Shows the points earning structure screen: a toolbar with a logged back action and a list of
 * earning categories. onViewCreated sets up the toolbar, attaches the adapter and observes the
 * view model's categories. Each emitted list is mapped to EarningCategoryItem objects and diffed
 * into the adapter with CategoryDiffCallback. The view model and FirebaseAnalytics are fetched
 * lazily from Koin through ViewModelLoader and FirebaseAnalyticsProvider. Views are looked up
 * through an id cache that onDestroyView clears.
 */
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
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EarningStructureFragment extends BaseFragment<EarningsViewModel> {
    /**
     * Property references for the two lazy delegates: index 0 is the view model and 1 is the
     * analytics. The getters read them but do not use them.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    private HashMap viewCache;
    /**
     * Koin resolves the view model with this fragment as lifecycle owner and a null qualifier and
     * parameters. The lookup runs on the first getViewModel call.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(new ViewModelLoader(this, null, null));
    private final int layoutId;
    private final FastItemAdapter<EarningCategoryItem> adapter;
    private final Lazy firebaseAnalyticsDelegate;

    static {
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
        adapter = new FastItemAdapter<>();
        firebaseAnalyticsDelegate = LazyKt.lazy(new FirebaseAnalyticsProvider(this, null, null));
    }

    /**
     * The first call runs FirebaseAnalyticsProvider, and later calls return the same cached
     * instance.
     */
    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy delegate = this.firebaseAnalyticsDelegate;
        KProperty property = delegatedProperties[1];
        return (FirebaseAnalytics) delegate.getValue();
    }

    private final void setupToolbar() {
        // The toolbar is found through the view cache, so this only works once the view exists.
        // That is why onViewCreated calls it.
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.pointsEarningStructureToolbar);
        setupToolbar(toolbar);
        ((Toolbar) findCachedViewById(ViewIds.pointsEarningStructureToolbar))
                .setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The back event is logged with no parameters before the view model is asked to
                // navigate back.
                EarningStructureFragment.firebaseAnalyticsOf(EarningStructureFragment.this)
                        .logEvent("points_earning_structure_back_action", null);
                EarningStructureFragment.this.getViewModel().navigateBack();
            }
        });
    }

    /**
     * Static accessors let the anonymous listener and local observer reach the private adapter and
     * analytics.
     */
    public static final FastItemAdapter adapterOf(EarningStructureFragment fragment) {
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
    protected EarningsViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = delegatedProperties[0];
        return (EarningsViewModel) delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ViewIds.pointsEarningStructureRecycler);
        recyclerView.setAdapter(adapter);
        // The generic invoke casts the emitted value to a list and returns Unit, as Function1
        // requires.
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
                FastAdapterDiffUtil diffUtil = FastAdapterDiffUtil.INSTANCE;
                ItemAdapter items = EarningStructureFragment.adapterOf(EarningStructureFragment.this).getItemAdapter();
                // Each emission builds a fresh EarningCategoryItem per category. Because every
                // pair counts as the same item, CategoryDiffCallback's content check decides which
                // rows rebind.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) categories, 10));
                for (CmsEarningCategory category : categories) {
                    list.add(new EarningCategoryItem(category));
                }
                diffUtil.set(items, list, new EarningCategoryItem.CategoryDiffCallback());
            }
        }
        // Observation starts after the adapter is attached, so the first emitted list goes
        // straight into a connected RecyclerView.
        LiveDataUtilsKt.observeLiveData(this, getViewModel().getCategories(), new CategoriesObserver());
    }

    /**
     * Caches views by id. When getView() returns null, nothing is cached and null is returned. A null
     * findViewById result is stored but reads back as missing, so the next call looks it up again.
     */
    public View findCachedViewById(int id) {
        // The map is created on the first lookup, so clearViewCache does nothing before any view
        // has been looked up.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache after super.onDestroyView() makes later lookups query getView() again instead of
        // reusing views found under an earlier root.
        super.onDestroyView();
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Takes only a marker and is used by the static initializer to build the single Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EarningStructureFragment newInstance() {
            // The fragment is created with no arguments bundle, because it reads everything from
            // its view model.
            return new EarningStructureFragment();
        }
    }
}
