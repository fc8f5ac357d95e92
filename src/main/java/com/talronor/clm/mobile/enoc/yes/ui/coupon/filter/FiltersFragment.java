/*
 * Base fragment for the coupon filters screen, parameterised by the presenter type it drives.
 * onCreate builds the category and partner spinner adapters. onViewCreated attaches them and draws
 * every FiltersViewState the presenter publishes into the search box, switch and spinners. It also
 * turns input back into presenter calls: switch toggles, spinner picks and typed text arrive
 * through RxBinding streams kept in the base class's disposables, and the back, clear and show
 * buttons use click listeners. Each user action except typing first logs a Firebase Analytics
 * event, resolved lazily through Koin. View lookups go through an id-keyed cache that is emptied
 * when the view is destroyed.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.d.f.filter.HeaderSpinnerAdapter;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;
import com.enoc.yesrewards.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

/**
 * Every presenter call made here goes through the CouponFiltersPresenter type, whatever concrete
 * presenter a subclass supplies.
 */
public abstract class FiltersFragment<VIEW_MODEL extends CouponFiltersPresenter> extends BaseFragment<VIEW_MODEL> {
    static final KProperty[] $$delegatedProperties;

    /**
     * Created in onCreate. Until then it is null, and reading it through the accessor or in
     * onViewCreated throws an uninitialized-property exception.
     */
    private CategoryAdapter categoryAdapter;

    /**
     * Same lifecycle as categoryAdapter: it is built in onCreate and required from onViewCreated
     * on.
     */
    private PartnerFilter partnerAdapter;

    /**
     * Holds the Koin lookup as a lazy value, so analytics is resolved on the first logged event
     * rather than when the fragment is constructed.
     */
    private final Lazy firebaseAnalyticsLazy$delegate;
    /**
     * Id-to-view cache filled by findCachedView; it is null until the first lookup and is emptied
     * in onDestroyView.
     */
    private HashMap viewCache;

    // Reflection metadata of the lazily delegated firebaseAnalytics property
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(FiltersFragment.class), "firebaseAnalytics",
                "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.property1(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
        new Companion(null);
    }

    /**
     * The first call runs FirebaseAnalyticsProvider; later calls return the instance the lazy
     * value already holds.
     */
    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalyticsLazy$delegate;
        KProperty property = $$delegatedProperties[0];
        return (FirebaseAnalytics) lazy.getValue();
    }

    /**
     * Static accessor used by the local renderer and listener classes; it throws the
     * uninitialized-property exception instead of returning null.
     */
    public static final CategoryAdapter access$getCategoryAdapter$p(FiltersFragment fragment) {
        CategoryAdapter categoryAdapter = fragment.categoryAdapter;
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        return categoryAdapter;
    }

    public static final FirebaseAnalytics access$getFirebaseAnalytics$p(FiltersFragment fragment) {
        return fragment.getFirebaseAnalytics();
    }

    public static final PartnerFilter access$getPartnerAdapter$p(FiltersFragment fragment) {
        PartnerFilter partnerAdapter = fragment.partnerAdapter;
        if (partnerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("partnerAdapter");
            throw null;
        }
        return partnerAdapter;
    }

    /**
     * Returns the base class's view model cast to the presenter type, so listeners can call
     * filter-specific methods.
     */
    public static final CouponFiltersPresenter access$getViewModel$p(FiltersFragment fragment) {
        return (CouponFiltersPresenter) fragment.getViewModel();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public FiltersFragment() {
        // The fragment itself is the component Koin is reached through; no qualifier or parameters
        // are passed.
        this.firebaseAnalyticsLazy$delegate = LazyKt.lazy(new FirebaseAnalyticsProvider(this, null, null));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filters;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.filtersToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "filtersToolbar");
        setupToolbar(toolbar);
        AppCompatSpinner appCompatSpinner = (AppCompatSpinner) findCachedView(ViewIds.filtersCategoryDropdown);
        Intrinsics.checkExpressionValueIsNotNull(appCompatSpinner, "filtersCategoryDropdown");
        // If either adapter is missing, the whole setup is skipped and the method throws at its
        // end.
        CategoryAdapter categoryAdapter2 = this.categoryAdapter;
        if (categoryAdapter2 != null) {
            appCompatSpinner.setAdapter(categoryAdapter2);
            AppCompatSpinner appCompatSpinner2 = (AppCompatSpinner) findCachedView(ViewIds.filtersPartnerDropdown);
            Intrinsics.checkExpressionValueIsNotNull(appCompatSpinner2, "filtersPartnerDropdown");
            PartnerFilter partnerFilter = this.partnerAdapter;
            if (partnerFilter != null) {
                appCompatSpinner2.setAdapter(partnerFilter);
                // Renders one state: it copies the text and flag into the widgets, refills both
                // adapters, then moves each spinner to the entry whose code matches the current
                // selection.
                final class StateRenderer extends Lambda implements Function1 {
                    StateRenderer() {
                        super(1);
                    }

                    public final void render(FiltersViewState state) {
                        // The search text is written back only when it differs, so typing keeps its cursor.
                        EditText searchInput = (EditText) FiltersFragment.this.findCachedView(ViewIds.filtersSearchInput);
                        if (!searchInput.getText().toString().equals(state.getTypedText())) {
                            searchInput.setText(state.getTypedText());
                        }
                        SwitchCompat specialButton = (SwitchCompat) FiltersFragment.this.findCachedView(ViewIds.filtersSpecialButton);
                        Intrinsics.checkExpressionValueIsNotNull(specialButton, "filtersSpecialButton");
                        specialButton.setChecked(state.getShowSpecialOnly());
                        // Items are replaced before selecting, so the code lookups below run
                        // against the new lists.
                        FiltersFragment.access$getCategoryAdapter$p(FiltersFragment.this).setItems(state.getFilterCategories());
                        FiltersFragment.access$getPartnerAdapter$p(FiltersFragment.this).setItems(state.getFilterPartners());
                        Spinner categorySpinner = (AppCompatSpinner) FiltersFragment.this.findCachedView(ViewIds.filtersCategoryDropdown);
                        HeaderSpinnerAdapter categoryItems = FiltersFragment.access$getCategoryAdapter$p(FiltersFragment.this);
                        FilterCategory selectedCategory = state.getSelectedCategory();
                        String categoryCode;
                        // No selection, or a selection without a code, falls back to the empty
                        // code for the lookup.
                        if (selectedCategory == null || (categoryCode = selectedCategory.getCode()) == null) {
                            categoryCode = "";
                        }
                        categorySpinner.setSelection(categoryItems.indexOfCode(categoryCode));
                        Spinner partnerSpinner = (AppCompatSpinner) FiltersFragment.this.findCachedView(ViewIds.filtersPartnerDropdown);
                        HeaderSpinnerAdapter partnerItems = FiltersFragment.access$getPartnerAdapter$p(FiltersFragment.this);
                        PartnerResponse selectedPartner = state.getSelectedPartner();
                        String partnerCode;
                        if (selectedPartner == null || (partnerCode = selectedPartner.getCode()) == null) {
                            partnerCode = "";
                        }
                        partnerSpinner.setSelection(partnerItems.indexOfCode(partnerCode));
                        // Both adapters are notified only after the items and selections are in
                        // place, so the spinners redraw the new rows.
                        FiltersFragment.access$getCategoryAdapter$p(FiltersFragment.this).notifyDataSetChanged();
                        FiltersFragment.access$getPartnerAdapter$p(FiltersFragment.this).notifyDataSetChanged();
                    }

                    @Override
                    public Object invoke(Object o) {
                        render((FiltersViewState) o);
                        return Unit.INSTANCE;
                    }
                }
                // Every state the presenter's LiveData publishes is drawn by StateRenderer.
                LiveDataUtilsKt.observeLiveData(this, ((CouponFiltersPresenter) getViewModel()).getState(), new StateRenderer());
                // skipInitialValue drops the value RxBinding emits on subscribe, so the switch's
                // starting position is neither logged nor sent to the presenter as a user change.
                Observable<Boolean> specialOnlyChanges = RxCompoundButton.checkedChanges((SwitchCompat) findCachedView(ViewIds.filtersSpecialButton)).skipInitialValue();
                Intrinsics.checkExpressionValueIsNotNull(specialOnlyChanges, "RxCompoundButton.checked\u2026      .skipInitialValue()");
                final class SpecialOnlyListener extends Lambda implements Function1 {
                    SpecialOnlyListener() {
                        super(1);
                    }

                    /**
                     * Logs the event, then pushes the new flag into the presenter's special-only
                     * subject.
                     */
                    public final void onCheckedChanged(Boolean checked) {
                        FiltersFragment.access$getFirebaseAnalytics$p(FiltersFragment.this).logEvent("filters_special_offer", null);
                        FiltersFragment.access$getViewModel$p(FiltersFragment.this).getSpecialOnlySubject().onNext(checked);
                    }

                    @Override
                    public Object invoke(Object o) {
                        onCheckedChanged((Boolean) o);
                        return Unit.INSTANCE;
                    }
                }
                // Errors go to RxJavaPlugins.onError wrapped as OnErrorNotImplementedException,
                // completion does nothing, and the subscription joins the base class's
                // disposables.
                DisposableKt.addTo(SubscribersKt.subscribeBy(specialOnlyChanges, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new SpecialOnlyListener()), getDisposables());
                // Skips the position emitted on subscribe, for the same reason as the switch
                // stream.
                Observable<Integer> categorySelections = RxAdapterView.itemSelections((AppCompatSpinner) findCachedView(ViewIds.filtersCategoryDropdown)).skipInitialValue();
                Intrinsics.checkExpressionValueIsNotNull(categorySelections, "RxAdapterView.itemSelect\u2026      .skipInitialValue()");
                final class CategorySelectionListener extends Lambda implements Function1 {
                    CategorySelectionListener() {
                        super(1);
                    }

                    public final void onItemSelected(Integer position) {
                        FiltersFragment.access$getFirebaseAnalytics$p(FiltersFragment.this).logEvent("filters_select_category", null);
                        CouponFiltersPresenter viewModel = FiltersFragment.access$getViewModel$p(FiltersFragment.this);
                        HeaderSpinnerAdapter items = FiltersFragment.access$getCategoryAdapter$p(FiltersFragment.this);
                        Intrinsics.checkExpressionValueIsNotNull(position, "it");
                        // Maps the spinner position back to the adapter's item and hands it to
                        // selectFilter; the cast relies on the category adapter being typed to
                        // FilterCategory.
                        viewModel.selectFilter((FilterCategory) items.getItemAt(position.intValue()));
                    }

                    @Override
                    public Object invoke(Object o) {
                        onItemSelected((Integer) o);
                        return Unit.INSTANCE;
                    }
                }
                DisposableKt.addTo(SubscribersKt.subscribeBy(categorySelections, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new CategorySelectionListener()), getDisposables());
                Observable<Integer> partnerSelections = RxAdapterView.itemSelections((AppCompatSpinner) findCachedView(ViewIds.filtersPartnerDropdown)).skipInitialValue();
                Intrinsics.checkExpressionValueIsNotNull(partnerSelections, "RxAdapterView.itemSelect\u2026      .skipInitialValue()");
                final class PartnerSelectionListener extends Lambda implements Function1 {
                    PartnerSelectionListener() {
                        super(1);
                    }

                    public final void onItemSelected(Integer position) {
                        FiltersFragment.access$getFirebaseAnalytics$p(FiltersFragment.this).logEvent("filters_select_partner", null);
                        CouponFiltersPresenter viewModel = FiltersFragment.access$getViewModel$p(FiltersFragment.this);
                        HeaderSpinnerAdapter items = FiltersFragment.access$getPartnerAdapter$p(FiltersFragment.this);
                        Intrinsics.checkExpressionValueIsNotNull(position, "it");
                        // Same flow for partners: the position becomes a PartnerResponse, which
                        // goes to selectPartner.
                        viewModel.selectPartner((PartnerResponse) items.getItemAt(position.intValue()));
                    }

                    @Override
                    public Object invoke(Object o) {
                        onItemSelected((Integer) o);
                        return Unit.INSTANCE;
                    }
                }
                // Partner picks use the same error handling and disposal as the other streams.
                DisposableKt.addTo(SubscribersKt.subscribeBy(partnerSelections, it -> { RxJavaPlugins.onError(new OnErrorNotImplementedException(it)); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new PartnerSelectionListener()), getDisposables());
                // The typed text goes into the pending state; "show" makes it the name the list is searched by.
                Observable<CharSequence> searchChanges = RxTextView.textChanges((EditText) findCachedView(ViewIds.filtersSearchInput)).skipInitialValue();
                // Each keystroke only rewrites typedText inside resetValue. No analytics event is
                // logged here, and the one-argument subscribe sends errors to RxJavaPlugins in the
                // same way subscribeBy does above.
                DisposableKt.addTo(searchChanges.subscribe(text -> LiveDataUtilsKt.resetValue(
                        ((CouponFiltersPresenter) getViewModel()).getState(), state -> {
                            state.setTypedText(text.toString());
                            return Unit.INSTANCE;
                        })), getDisposables());
                ((Toolbar) findCachedView(ViewIds.filtersToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        // The back arrow logs its event and leaves navigation to the presenter.
                        FiltersFragment.access$getFirebaseAnalytics$p(FiltersFragment.this).logEvent("filters_back_action", null);
                        FiltersFragment.access$getViewModel$p(FiltersFragment.this).navigateBack();
                    }
                });
                ((MaterialButton) findCachedView(ViewIds.filtersClearButton)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        FiltersFragment.access$getFirebaseAnalytics$p(FiltersFragment.this).logEvent("filters_clear", null);
                        // Clear delegates the reset to the presenter; this listener changes no
                        // widget itself.
                        FiltersFragment.access$getViewModel$p(FiltersFragment.this).resetFilters();
                    }
                });
                ((AppCompatButton) findCachedView(ViewIds.filtersShowOffersButton)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View clicked) {
                        FiltersFragment.access$getFirebaseAnalytics$p(FiltersFragment.this).logEvent("filters_show", null);
                        // Show logs its event and hands off to the presenter's showOffers.
                        FiltersFragment.access$getViewModel$p(FiltersFragment.this).showOffers();
                    }
                });
                // Normal exit; the throws below are reached only when an adapter was never
                // created.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("partnerAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
        throw null;
    }

    /**
     * Returns the view for an id, searching the current root view once and serving later calls
     * from the cache. While there is no root view it returns null and caches nothing.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id that was not found is searched for again on
        // each call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapters are created here rather than with the view, so they live for the fragment's
        // whole lifetime, across view re-creation.
        this.categoryAdapter = new CategoryAdapter(requireContext());
        this.partnerAdapter = new PartnerFilter(requireContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views once their hierarchy is gone, so a re-created view never receives
        // stale widgets from the old one.
        clearViewCache();
    }
}
