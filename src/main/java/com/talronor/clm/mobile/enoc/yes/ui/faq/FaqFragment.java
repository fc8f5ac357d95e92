/*
 * Shows a searchable list of FAQ entries. onViewCreated sets up the toolbar and a RecyclerView
 * backed by one FastItemAdapter, then observes the view model's FAQ list and binds the search
 * input's text changes to the view model's search processor. Each list that arrives is wrapped as
 * FaqItem objects and merged into the adapter by a diff keyed on the CMS item id. The view model
 * and FirebaseAnalytics are resolved lazily through Koin on first use. Looked-up views are
 * memoized in a per-fragment map that is emptied when the view is destroyed.
 */
package com.talronor.clm.mobile.enoc.yes.ui.faq;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.decoration.SimpleDiffKt;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem;
import com.talronor.clm.mobile.enoc.yes.widget.input.EnocTextInput;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FaqFragment extends BaseFragment<FaqViewModel> {
    /**
     * Descriptors for the two delegated properties, filled in the static initializer: index 0 is
     * viewModel and index 1 is firebaseAnalytics.
     */
    static final KProperty[] $$delegatedProperties;
    public static final Companion Companion;
    /**
     * Resolved on the first getFirebaseAnalytics call, which happens on a back tap, not when the
     * fragment is constructed.
     */
    private final Lazy firebaseAnalytics$delegate = LazyKt.lazy(new FirebaseAnalyticsProvider(this, null, null));
    private final int layoutId = R.layout.fragment_faq;
    private final Lazy viewModel$delegate = LazyKt.lazy(new FaqViewModelProvider(this, null, null));
    /**
     * Maps a view id to the View found under the fragment's root. It is created on the first
     * lookup and cleared in onDestroyView, so views from a destroyed hierarchy are not handed out
     * again.
     */
    private HashMap viewCache;
    /**
     * One adapter lives as long as the fragment, so it outlives each view it is attached to;
     * onDestroyView detaches it from the RecyclerView.
     */
    private final FastItemAdapter<FaqItem> adapter = new FastItemAdapter<>();

    // Resolves the view model through Koin for this fragment's lifecycle.
    public static final class FaqViewModelProvider extends Lambda implements Function0 {
        final LifecycleOwner owner;
        final Qualifier qualifier;
        final Function0 parameters;

        public FaqViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final ViewModel invoke() {
            // The fragment passes a null qualifier and null parameters, so the default
            // FaqViewModel definition is used and no constructor arguments are injected.
            return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(FaqViewModel.class), this.qualifier, this.parameters);
        }
    }

    // Resolves FirebaseAnalytics from the Koin root scope.
    public static final class FirebaseAnalyticsProvider extends Lambda implements Function0 {
        final ComponentCallbacks callbacks;
        final Qualifier qualifier;
        final Function0 parameters;

        public FirebaseAnalyticsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = componentCallbacks;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            // Taken from the root scope, so the instance is the application-wide definition and
            // not one tied to this fragment.
            return ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), this.qualifier, this.parameters);
        }
    }

    private final class FaqItemsObserver extends Lambda implements Function1 {

        FaqItemsObserver() {
            super(1);
        }

        /**
         * Runs for each new FAQ list. Every CmsFaqItem is wrapped before diffing, so the adapter
         * only ever holds FaqItem rows.
         */
        public final void invoke(List<CmsFaqItem> list) {
            FastItemAdapter itemAdapter = FaqFragment.this.adapter;
            Intrinsics.checkExpressionValueIsNotNull(list, "it");
            // Pre-sizes the list to the input size; the fallback of 10 applies only when the
            // argument is not a Collection.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (CmsFaqItem cmsFaqItem : list) {
                arrayList.add(new FaqItem(cmsFaqItem));
            }
            // The adapter's contents are diffed against the new rows, matching them by the id that
            // IdSelector returns.
            SimpleDiffKt.simpleDiff(itemAdapter, arrayList, IdSelector.INSTANCE);
        }

        @Override
        public Object invoke(Object obj) {
            // Bridges the untyped Function1 call to the typed overload and returns Unit, as a
            // Kotlin lambda must.
            invoke((List) obj);
            return Unit.INSTANCE;
        }
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalytics$delegate;
        // Index 1 matches the firebaseAnalytics entry built in the static initializer.
        KProperty property = $$delegatedProperties[1];
        return (FirebaseAnalytics) lazy.getValue();
    }

    private final void setupToolbar() {
        // The base class's setupToolbar runs first. The navigation listener is set afterwards, so
        // BackClickListener is the handler in effect, because each set call replaces the previous
        // one.
        Toolbar toolbar = (Toolbar) findViewCached(ViewIds.faqToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "faqToolbar");
        setupToolbar(toolbar);
        ((Toolbar) findViewCached(ViewIds.faqToolbar)).setNavigationOnClickListener(new BackClickListener(this));
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.faqRecycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "faqRecycler");
        recyclerView.setAdapter(this.adapter);
        // Both the adapter and the layout manager must be set before the RecyclerView can lay out
        // any rows.
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(ViewIds.faqRecycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "faqRecycler");
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void clearViewCache() {
        // The map is null if no view was ever looked up. Clearing it, instead of dropping it,
        // keeps the map for the next view.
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
    protected FaqViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        // Index 0 is the viewModel descriptor.
        KProperty property = $$delegatedProperties[0];
        return (FaqViewModel) lazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // These lookups go through findViewCached, which needs getView() to be non-null; that
        // holds once super.onViewCreated has been called.
        setupToolbar();
        setupRecyclerView();
        // Starts after setupRecyclerView, so the first list that arrives reaches an adapter that
        // is already attached.
        LiveDataUtilsKt.observeLiveData(this, getViewModel().getFaqItems(), new FaqItemsObserver());
        EnocTextInput enocTextInput = (EnocTextInput) findViewCached(ViewIds.faqSearchInput);
        Intrinsics.checkExpressionValueIsNotNull(enocTextInput, "faqSearchInput");
        bindTextChanges(enocTextInput, getViewModel().getSearchProcessor());
    }

    /**
     * Returns the memoized view or looks it up under getView() and stores it. Returns null when
     * the fragment has no view. An id that is not found is stored as null, which reads the same as
     * no entry, so it is searched again on every call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches the long-lived adapter before the view is torn down, so it keeps no link to the
        // RecyclerView being destroyed.
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.faqRecycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "faqRecycler");
        recyclerView.setAdapter(null);
        super.onDestroyView();
        // Runs last, so no view from this hierarchy is reused for the next one.
        clearViewCache();
    }

    /**
     * Keeps the fragment itself, so the analytics and view-model lazies are resolved when the
     * click happens.
     */
    static final class BackClickListener implements View.OnClickListener {

        final FaqFragment fragment;

        BackClickListener(FaqFragment faqFragment) {
            this.fragment = faqFragment;
        }

        @Override
        public final void onClick(View view) {
            // The parameterless event is logged before the view model is asked to navigate back.
            this.fragment.getFirebaseAnalytics().logEvent("help_back_action", null);
            this.fragment.getViewModel().navigateBack();
        }
    }

    // Supplies the stable id used when diffing FAQ items.
    static final class IdSelector extends Lambda implements Function1 {

        public static final IdSelector INSTANCE = new IdSelector();

        IdSelector() {
            super(1);
        }

        /**
         * The wrapped CmsFaqItem's long id is the key that the diff compares. Two rows with equal
         * ids count as the same item.
         */
        public final long selectId(FaqItem faqItem) {
            Intrinsics.checkParameterIsNotNull(faqItem, "it");
            return faqItem.getItem().getId();
        }

        @Override
        public Object invoke(Object obj) {
            // Boxes the id to Long to meet the Function1 contract.
            return Long.valueOf(selectId((FaqItem) obj));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new fragment with no arguments bundle.
         */
        public final FaqFragment newInstance() {
            return new FaqFragment();
        }
    }

    static {
        // The order here fixes the indices that getViewModel (0) and getFirebaseAnalytics (1)
        // read.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FaqFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/more/faq/FaqViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl firebaseAnalyticsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FaqFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.property1(firebaseAnalyticsProperty);
        properties[1] = firebaseAnalyticsProperty;
        $$delegatedProperties = properties;
        // Singleton that exposes newInstance.
        Companion = new Companion(null);
    }
}
