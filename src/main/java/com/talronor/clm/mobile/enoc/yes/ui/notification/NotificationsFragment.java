/*
 * Shows the notifications list screen. NotificationViewModel and FirebaseAnalytics are resolved
 * lazily through provider lambdas when first read. onViewCreated wires the toolbar, attaches the
 * adapter and observes the view model's notifications LiveData. Each emitted state is mapped to
 * NotificationItemView rows, diffed into the adapter by notification code, and the list is
 * scrolled back to the top. Item clicks return through onNotificationClick to the view model. View
 * lookups go through an id-keyed cache, which onDestroyView empties after detaching the adapter.
 */
package com.talronor.clm.mobile.enoc.yes.ui.notification;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.decoration.SimpleDiffKt;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.mikepenz.fastadapter.adapters.FastItemAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.HashMap;

public final class NotificationsFragment extends BaseFragment<NotificationViewModel> implements NotificationListener {
    /**
     * Holds the viewModel and firebaseAnalytics property references at indices 0 and 1. The
     * getters index into it by those positions, so the order set in the static block must not
     * change.
     */
    static final KProperty[] $$delegatedProperties;
    public static final NotificationsFragmentCompanion Companion;
    /**
     * Maps a view id to the view found under the fragment's root view. It is created on first
     * lookup and emptied by clearViewCache.
     */
    private HashMap _$_findViewCache;
    /**
     * Resolved from Koin only when getFirebaseAnalytics is first called; later calls reuse that
     * instance.
     */
    private final Lazy firebaseAnalytics$delegate = LazyKt.lazy(new NotificationsFragmentAnalyticsProvider(this, null, null));
    private final int layoutId = R.layout.fragment_notifications;
    /**
     * One adapter lives for the whole fragment instance, longer than any one view, which is why
     * onDestroyView detaches it from the RecyclerView.
     */
    private final FastItemAdapter<NotificationItemView> adapter = new FastItemAdapter<>();
    private final Lazy viewModel$delegate = LazyKt.lazy(new NotificationsFragmentViewModelProvider(this, null, null));

    /**
     * Lets the nested observer class reach the private adapter field.
     */
    public static final FastItemAdapter access$getAdapter$p(NotificationsFragment $this) {
        return $this.adapter;
    }

    public static final FirebaseAnalytics access$getFirebaseAnalytics(NotificationsFragment $this) {
        return $this.getFirebaseAnalytics();
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Koin resolves the view model with this fragment as the lifecycle owner, on the first call
     * only.
     */
    @Override
    protected NotificationViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (NotificationViewModel) lazy.getValue();
    }

    static {
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationsFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/other/notifications/NotificationsViewModel;");
        Reflection.property1(viewModelProperty);
        PropertyReference1Impl firebaseAnalyticsProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NotificationsFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.property1(firebaseAnalyticsProperty);
        $$delegatedProperties = new KProperty[]{viewModelProperty, firebaseAnalyticsProperty};
        // The companion is created after the property references, so the array is filled before
        // anything reads it.
        Companion = new NotificationsFragmentCompanion(null);
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalytics$delegate;
        KProperty kProperty = $$delegatedProperties[1];
        return (FirebaseAnalytics) lazy.getValue();
    }

    @Override
    public void onNotificationClick(long code) {
        getViewModel().onNotificationClick(code);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Throws straight away if view is null, before any base setup runs.
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Resolved through the view cache. The not-null check throws if the inflated layout lacks
        // this id.
        Toolbar toolbar = (Toolbar) this._$_findCachedViewById(ViewIds.notificationsToolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "notificationsToolbar");
        setupToolbar(toolbar);
        setToolbarTitle(getString(R.string.notifications_title));
        ((Toolbar) this._$_findCachedViewById(ViewIds.notificationsToolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Logs notifications_back_action with no parameters first, then asks the view
                // model to navigate back.
                NotificationsFragment.access$getFirebaseAnalytics(NotificationsFragment.this).logEvent("notifications_back_action", null);
                NotificationsFragment.this.getViewModel().navigateBack();
            }
        });
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.notificationsRecycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "notificationsRecycler");
        recyclerView.setAdapter(this.adapter);

        // Rebuilds the list items on every state change and scrolls back to the top
        final class NotificationsStateObserver extends Lambda implements Function1 {
            NotificationsStateObserver() {
                super(1);
            }

            /**
             * Builds one NotificationItemView per Notification, each bound to this fragment as
             * click listener and to the view model. simpleDiff then receives the new list with
             * NotificationsFragmentIdSelector as the identity key. For example, a state with three
             * notifications yields a three-item list keyed by their codes.
             */
            public final void invoke(NotificationsState state) {
                FastItemAdapter itemAdapter = NotificationsFragment.access$getAdapter$p(NotificationsFragment.this);
                Iterable iterable = state.getNotifications();
                // Presized to the notification count when the iterable is a Collection, otherwise
                // to 10.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Notification notification : (Iterable<Notification>) iterable) {
                    NotificationsFragment fragment;
                    list.add(new NotificationItemView(notification, fragment = NotificationsFragment.this, fragment.getViewModel()));
                }
                SimpleDiffKt.simpleDiff(itemAdapter, list, NotificationsFragmentIdSelector.INSTANCE);
                ((RecyclerView) NotificationsFragment.this._$_findCachedViewById(ViewIds.notificationsRecycler)).scrollToPosition(0);
            }

            @Override
            public Object invoke(Object o) {
                invoke((NotificationsState) o);
                return Unit.INSTANCE;
            }
        }
        // Each new NotificationsState delivered through observeLiveData runs the observer's typed
        // invoke above.
        LiveDataUtilsKt.observeLiveData(this, getViewModel().getNotificationsLiveData(), new NotificationsStateObserver());
    }

    public NotificationsFragment() {
    }

    public static final class NotificationsFragmentCompanion {
        private NotificationsFragmentCompanion() {
        }

        public NotificationsFragmentCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Creates the fragment without an arguments bundle.
         */
        public final NotificationsFragment newInstance() {
            return new NotificationsFragment();
        }
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for id i. Otherwise it finds the view under getView() and caches it.
     * It returns null, without caching, while the fragment has no view. A lookup that finds
     * nothing stores null, and because get then returns null, later calls repeat the search.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View view3 = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), view3);
        return view3;
    }

    @Override
    public void onDestroyView() {
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.notificationsRecycler);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "notificationsRecycler");
        // Detaches the adapter before base teardown so the fragment-held adapter does not keep
        // referencing this RecyclerView.
        recyclerView.setAdapter(null);
        super.onDestroyView();
        // The cache is cleared last so that views from this destroyed hierarchy are not returned
        // once a new view is created.
        clearViewCache();
    }
}
