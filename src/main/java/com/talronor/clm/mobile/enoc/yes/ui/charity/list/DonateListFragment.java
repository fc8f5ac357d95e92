/*
 * Shows the charity list screen. Each charity becomes an OfferItem row, and a tap passes the
 * charity's code to the view model. The view model, Glider and FirebaseAnalytics are resolved
 * lazily on first use through three Lazy delegates. onViewCreated sets up the toolbar, attaches
 * the long-lived adapter, and starts observing the view model's state; each emission rebuilds the
 * rows, diffs them into the adapter, and shows or hides the partner-charities label. onDestroyView
 * undoes this in reverse order: it detaches the adapter, then clears the view cache.
 */
package com.talronor.clm.mobile.enoc.yes.ui.charity.list;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.base.ViewUtilsKt;
import com.talronor.clm.mobile.enoc.yes.decoration.SimpleDiffKt;
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity;
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DonateListFragment extends BaseFragment<CharityListViewModel> {
    /**
     * Metadata for the three delegated properties. The getters read index 0 for viewModel, 1 for
     * glide and 2 for firebaseAnalytics, so this order must be kept.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DonateListFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/charity/donate_list/DonateListViewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DonateListFragment.class), "glide", "getGlide()Lcom/talronor/clm/mobile/enoc/yes/base/ui/glide/Glider;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DonateListFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views found in the current view hierarchy. It is created on the first
     * lookup and emptied in onDestroyView, so views from a destroyed hierarchy are never returned
     * later.
     */
    private HashMap _$_findViewCache;

    /**
     * Created once per fragment and kept across view recreations. onViewCreated attaches it to the
     * recycler, and onDestroyView detaches it.
     */
    private final FastItemAdapter<OfferItem> donateAdapter;
    private final Lazy firebaseAnalytics$delegate;
    private final Lazy glide$delegate;
    private final int layoutId = R.layout.fragment_donate_list;
    private final Lazy viewModel$delegate;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DonateListFragment newInstance() {
            return new DonateListFragment();
        }
    }

    public DonateListFragment() {
        DonateListFragment donateListFragment = this;
        // Each Lazy runs its resolver on the first getValue() call. No Koin lookup happens while
        // the fragment is being constructed.
        this.viewModel$delegate = LazyKt.lazy(new DonateListFragment$$special$$inlined$viewModel$1(donateListFragment, null, null));
        this.glide$delegate = LazyKt.lazy(new DonateListFragment$$special$$inlined$inject$1(donateListFragment, null, null));
        this.firebaseAnalytics$delegate = LazyKt.lazy(new DonateListFragment$$special$$inlined$inject$2(donateListFragment, null, null));
        this.donateAdapter = new FastItemAdapter<>();
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalytics$delegate;
        KProperty property = $$delegatedProperties[2];
        return (FirebaseAnalytics) lazy.getValue();
    }

    private final Glider getGlide() {
        Lazy lazy = this.glide$delegate;
        KProperty property = $$delegatedProperties[1];
        return (Glider) lazy.getValue();
    }

    /**
     * Needs a live view: before onViewCreated the cached lookup returns null, and the null check
     * then throws. A back tap logs "charity_back_action" with no parameters before asking the view
     * model to navigate back.
     */
    private final void setupToolbar() {
        Toolbar charityListToolbar = (Toolbar) _$_findCachedViewById(ViewIds.charityListToolbar);
        Intrinsics.checkExpressionValueIsNotNull(charityListToolbar, "charityListToolbar");
        setupToolbar(charityListToolbar);
        ((Toolbar) _$_findCachedViewById(ViewIds.charityListToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DonateListFragment.this.getFirebaseAnalytics().logEvent("charity_back_action", null);
                DonateListFragment.this.getViewModel().navigateBack();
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

    /**
     * Returns null without caching while getView() gives null. A stored null counts as a miss, so an id
     * not found is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View viewFindViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), viewFindViewById);
        return viewFindViewById;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected CharityListViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (CharityListViewModel) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        // The lookup must run before the cache is cleared, while getView() is still non-null,
        // because the check throws on null.
        RecyclerView donateListRecycler = (RecyclerView) _$_findCachedViewById(ViewIds.donateListRecycler);
        Intrinsics.checkExpressionValueIsNotNull(donateListRecycler, "donateListRecycler");
        // Setting the adapter to null unregisters the recycler from donateAdapter. The adapter
        // lives as long as the fragment, so otherwise it would keep referring to the destroyed
        // view.
        donateListRecycler.setAdapter(null);
        super.onDestroyView();
        // Runs after super so that a recreated view starts with fresh lookups instead of stale
        // cached views.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // getView() is already set when onViewCreated runs, so the toolbar and recycler lookups
        // below find their views.
        setupToolbar();
        RecyclerView donateListRecycler = (RecyclerView) _$_findCachedViewById(ViewIds.donateListRecycler);
        Intrinsics.checkExpressionValueIsNotNull(donateListRecycler, "donateListRecycler");
        donateListRecycler.setAdapter(this.donateAdapter);
        this.donateAdapter.setOnClickListener(new Function4<View, IAdapter<OfferItem>, OfferItem, Integer, Boolean>() {
            @Override
            public Boolean invoke(View view2, IAdapter<OfferItem> adapter, OfferItem offerItem, Integer position) {
                // The boxed overload required by Function4 unboxes the position and boxes the
                // result. The int overload holds the logic.
                return Boolean.valueOf(invoke(view2, adapter, offerItem, position.intValue()));
            }

            public final boolean invoke(View view2, IAdapter<OfferItem> adapter, OfferItem item, int position) {
                Intrinsics.checkParameterIsNotNull(adapter, "<anonymous parameter 1>");
                Intrinsics.checkParameterIsNotNull(item, "item");
                // Only the tapped item's model code is used; the view and position are ignored.
                DonateListFragment.this.getViewModel().selectCharity(item.getModel().getCode());
                // Returning true tells FastAdapter that the click was handled.
                return true;
            }
        });
        // The observer is bound to this fragment. Each DonateListState it receives replaces all
        // rows and sets the label's visibility.
        LiveDataUtilsKt.observeLiveData(this, getViewModel().getState(), new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke((DonateListState) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(DonateListState it) {
                FastItemAdapter donateAdapter = DonateListFragment.this.donateAdapter;
                List<Charity> charities = it.getCharities();
                // The initial capacity is the size of the charities list, so 3 charities give an
                // ArrayList sized 3.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(charities, 10));
                for (Charity charity : charities) {
                    // Every row gets the same Glider, which is resolved once through the Lazy.
                    arrayList.add(new OfferItem(OfferItem.ModelFactory.INSTANCE.create(charity), DonateListFragment.this.getGlide(), 0, 4, null));
                }
                // items are matched by their model id when the list is diffed
                SimpleDiffKt.simpleDiff(donateAdapter, arrayList, new Function1<OfferItem, Long>() {
                    @Override
                    public Long invoke(OfferItem item) {
                        Intrinsics.checkParameterIsNotNull(item, "it");
                        return Long.valueOf(item.getModel().getModelId());
                    }
                });
                TextView donatePartnerCharitiesLabel = (TextView) DonateListFragment.this._$_findCachedViewById(ViewIds.donatePartnerCharitiesLabel);
                Intrinsics.checkExpressionValueIsNotNull(donatePartnerCharitiesLabel, "donatePartnerCharitiesLabel");
                // The label follows isCharitiesVisible alone, whether or not the list is empty.
                ViewUtilsKt.setVisible(donatePartnerCharitiesLabel, it.isCharitiesVisible());
            }
        });
    }
}
