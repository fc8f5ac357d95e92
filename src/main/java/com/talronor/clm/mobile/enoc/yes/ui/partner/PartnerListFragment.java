/*
 * Shows a list of partners from the view model's partners LiveData in a RecyclerView backed by a
 * FastItemAdapter. The view model, Glider and FirebaseAnalytics are each resolved through Koin on
 * first use and then kept by a Lazy. onViewCreated wires the toolbar, the row click handler and
 * the list observer. Each emitted list becomes PartnerItem rows, which are diffed into the adapter
 * by partner id. Views are looked up through findCachedView, whose map is emptied in onDestroyView
 * after the adapter is detached.
 */
package com.talronor.clm.mobile.enoc.yes.ui.partner;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.decoration.SimpleDiffKt;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PartnerListFragment
extends BaseFragment<PartnerViewModel> {
    /**
     * Property references indexed 0 for viewModel, 1 for glide and 2 for firebaseAnalytics; each
     * getter reads the slot with the matching index.
     */
    static final KProperty[] PROPERTIES;
    public static final Companion Companion;
    /**
     * Maps a view id to the View found for it. It stays null until the first findCachedView call
     * creates it.
     */
    private HashMap viewCache27;
    /**
     * Resolved through Koin against this fragment as the LifecycleOwner on the first getViewModel
     * call.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelLazyInitializer(this, null, null));
    private final int layoutId;
    private final Lazy glide$delegate;
    /**
     * Created once per fragment instance and kept across view recreations, so each new
     * RecyclerView is attached to the same adapter and the rows it already holds.
     */
    private final FastItemAdapter<PartnerItem> adapter;
    private final Lazy firebaseAnalytics$delegate;

    static {
        KProperty[] properties = new KProperty[3];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.a(PartnerListFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/more/partner/PartnerListViewModel;");
        Reflection.a(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl glideProperty = new PropertyReference1Impl(Reflection.a(PartnerListFragment.class), "glide", "getGlide()Lcom/talronor/clm/mobile/enoc/yes/base/ui/glide/Glider;");
        Reflection.a(glideProperty);
        properties[1] = glideProperty;
        PropertyReference1Impl firebaseAnalyticsProperty = new PropertyReference1Impl(Reflection.a(PartnerListFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.a(firebaseAnalyticsProperty);
        properties[2] = firebaseAnalyticsProperty;
        PROPERTIES = properties;
        Companion = new Companion(null);
    }

    public PartnerListFragment() {
        this.layoutId = R.layout.fragment_partner_list;
        // Lazy defers each Koin lookup until the first read and then reuses the result, so all
        // PartnerItems built by the observer share one Glider.
        this.glide$delegate = LazyKt.lazy(new GlideLazyInitializer(this, null, null));
        this.adapter = new FastItemAdapter<>();
        this.firebaseAnalytics$delegate = LazyKt.lazy(new FirebaseAnalyticsLazyInitializer(this, null, null));
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalytics$delegate;
        KProperty property = PROPERTIES[2];
        return (FirebaseAnalytics)lazy.getValue();
    }

    private final Glider getGlide() {
        Lazy lazy = this.glide$delegate;
        KProperty property = PROPERTIES[1];
        return (Glider)lazy.getValue();
    }

    /**
     * These static accessors let the local and anonymous classes in onViewCreated reach the
     * private adapter field and the private getters.
     */
    public static final FastItemAdapter access$getAdapter$p(PartnerListFragment partnerListFragment) {
        return partnerListFragment.adapter;
    }

    public static final FirebaseAnalytics access$getFirebaseAnalytics$p(PartnerListFragment partnerListFragment) {
        return partnerListFragment.getFirebaseAnalytics();
    }

    public static final Glider access$getGlide$p(PartnerListFragment partnerListFragment) {
        return partnerListFragment.getGlide();
    }

    @Override
    public void clearViewCache() {
        // Only empties the map and keeps it allocated. If findCachedView never ran, the map is
        // null and nothing happens.
        HashMap hashMap = this.viewCache27;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected PartnerViewModel getViewModel() {
        Lazy lazy = this.viewModel;
        KProperty property = PROPERTIES[0];
        return (PartnerViewModel)lazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.b(view, "view");
        // The base setup runs first, before this method looks up views or registers listeners.
        super.onViewCreated(view, bundle);
        // getView is already set when onViewCreated runs, so the lookup reaches the toolbar. The
        // second lookup below is served from the cache.
        Toolbar toolbar = (Toolbar)this.findCachedView(ViewIds.partnersToolbar);
        Intrinsics.a(toolbar, "partnersToolbar");
        this.setupToolbar(toolbar);
        this.setToolbarTitle(this.getString(R.string.more_brands));
        ((Toolbar)this.findCachedView(ViewIds.partnersToolbar)).setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                // The event is logged, with no parameters, before the view model navigates back.
                PartnerListFragment.access$getFirebaseAnalytics$p(PartnerListFragment.this).logEvent("participating_brands_back_action", null);
                PartnerListFragment.this.getViewModel().navigateBack();
            }
        });
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.partnersRecycler);
        Intrinsics.a(recyclerView, "partnersRecycler");
        recyclerView.setAdapter(this.adapter);
        // FastAdapter passes the view, the adapter, the item and the position. Only the item's
        // partner code is used, to select that partner.
        final class PartnerClickHandler extends Lambda implements Function4 {
            PartnerClickHandler() {
                super(4);
            }

            @Override
            public Object invoke(Object view, Object holder, Object item, Object position) {
                return onItemClick((View) view, (IAdapter) holder, (PartnerItem) item, ((Number) position).intValue());
            }

            public final boolean onItemClick(View view, IAdapter<PartnerItem> itemHolder, PartnerItem partnerItem, int position) {
                Intrinsics.b(itemHolder, "<anonymous parameter 1>");
                Intrinsics.b(partnerItem, "item");
                PartnerListFragment.this.getViewModel().selectPartner(partnerItem.getItem().getCode());
                // Returning true marks the click as handled.
                return true;
            }
        }
        this.adapter.setOnClickListener(new PartnerClickHandler());
        final class PartnersObserver extends Lambda implements Function1 {
            PartnersObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                invoke((List) object);
                return Unit.INSTANCE;
            }

            /**
             * Each emission rebuilds every row from the full list, and each row gets the same
             * lazily resolved Glider.
             */
            public final void invoke(List<PartnerResponse> partners) {
                FastItemAdapter itemAdapter = PartnerListFragment.access$getAdapter$p(PartnerListFragment.this);
                // collectionSizeOrDefault returns the size for a Collection and 10 otherwise, so a
                // list of 4 partners presizes the list to 4.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) partners, 10));
                for (PartnerResponse response : partners) {
                    items.add(new PartnerItem(response, PartnerListFragment.access$getGlide$p(PartnerListFragment.this)));
                }
                // The new rows go to simpleDiff along with PartnerIdSelector, which keys each row
                // by its partner id.
                SimpleDiffKt.simpleDiff(itemAdapter, items, PartnerIdSelector.INSTANCE);
            }
        }
        // The observer is registered last, after the adapter and click handler are in place, so
        // the first list it delivers lands in an adapter that is ready.
        LiveDataUtilsKt.observeLiveData(this, this.getViewModel().getPartners(), new PartnersObserver());
    }

    /**
     * When getView() returns null, the method returns null and stores nothing. A lookup that finds no
     * view stores null, and because a null entry reads as missing, the next call searches the view
     * again.
     */
    public View findCachedView(int id) {
        if (this.viewCache27 == null) {
            this.viewCache27 = new HashMap();
        }
        View view = (View)this.viewCache27.get(id);
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache27.put(id, view);
        }
        return view;
    }

    // Detaches the adapter from the list and clears the cached views.
    @Override
    public void onDestroyView() {
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.partnersRecycler);
        Intrinsics.a(recyclerView, "partnersRecycler");
        // The adapter outlives the view, so the old RecyclerView is detached from it before the
        // view is torn down and the view cache is cleared.
        recyclerView.setAdapter(null);
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments set.
         */
        public final PartnerListFragment newInstance() {
            return new PartnerListFragment();
        }
    }

}
