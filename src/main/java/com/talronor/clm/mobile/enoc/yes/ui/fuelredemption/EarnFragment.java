/*
 * Shows the fuel earn pin screen. On view creation it styles a PinView, attaches a generate
 * handler and subscribes the view model's state LiveData, so each EarnState it receives is drawn
 * into that same PinView. Pressing generate calls retryRedemption on the view model and logs an
 * analytics event. The view model and the FirebaseAnalytics instance are resolved through
 * EarnViewModelLazy and FirebaseAnalyticsLazy on first use. Views are found through a per-fragment
 * HashMap cache that is emptied when the view is destroyed.
 */
package com.talronor.clm.mobile.enoc.yes.ui.fuelredemption;

import android.os.Bundle;
import android.view.View;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.widget.pin.PinView;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class EarnFragment extends BaseFragment<RedemptionViewModel> {
    /**
     * Property references for the two lazy delegates: index 0 is the view model, read by
     * getViewModel, and index 1 is the analytics instance, read by getFirebaseAnalytics.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Nothing is resolved until getFirebaseAnalytics is first called; this fragment is passed as
     * the ComponentCallbacks used to reach the Koin container.
     */
    private final Lazy firebaseAnalyticsDelegate = LazyKt.lazy(new FirebaseAnalyticsLazy(this, null, null));
    private final int layoutId = R.layout.fragment_earn;
    /**
     * Resolved through Koin on the first getViewModel call, with this fragment as lifecycle owner
     * and a null qualifier and parameter supplier.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(new EarnViewModelLazy(this, null, null));

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.a(EarnFragment.class), "viewModel", "getViewModel()Lcom/talronor/clm/mobile/enoc/yes/ui/main/earn/fuel/earn/EarnViewModel;");
        Reflection.a(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl analyticsProperty = new PropertyReference1Impl(Reflection.a(EarnFragment.class), "firebaseAnalytics", "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.a(analyticsProperty);
        properties[1] = analyticsProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    public EarnFragment() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final EarnFragment newInstance() {
            return new EarnFragment();
        }
    }

    // Generates a new pin and logs the matching analytics event.
    final class GenerateClickListener extends Lambda implements Function0 {
        GenerateClickListener() {
            super(0);
        }

        @Override
        public Object invoke() {
            generate();
            return Unit.INSTANCE;
        }

        /**
         * retryRedemption is called before the event is logged, and the event is sent with a null
         * parameters bundle.
         */
        public final void generate() {
            EarnFragment.this.getViewModel().retryRedemption();
            EarnFragment.analyticsOf(EarnFragment.this).logEvent("earn_points_generate", null);
        }
    }

    // Shows the current earn state in the pin view.
    final class StateObserver extends Lambda implements Function1 {
        StateObserver() {
            super(1);
        }

        /**
         * All three PinView setters run on every call, so the button state, timer fill and pin are
         * set together from one state object, with no range check on the fill here.
         */
        public final void render(EarnState state) {
            ((PinView) EarnFragment.this.findViewCached(ViewIds.fuelEarnPinView)).setGenerateEnabled(state.getCanGenerate());
            ((PinView) EarnFragment.this.findViewCached(ViewIds.fuelEarnPinView)).setProgress(state.getGenerateTimerPercentFill());
            ((PinView) EarnFragment.this.findViewCached(ViewIds.fuelEarnPinView)).setPin(state.getPin());
        }

        @Override
        public Object invoke(Object obj) {
            // The incoming value is cast to EarnState; any other type throws ClassCastException.
            render((EarnState) obj);
            return Unit.INSTANCE;
        }
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalyticsDelegate;
        KProperty property = delegatedProperties[1];
        // The first call builds the instance through FirebaseAnalyticsLazy; later calls return
        // that same object.
        return (FirebaseAnalytics) lazy.getValue();
    }

    // Looks up a view of this fragment by id and caches it.
    public View findViewCached(int i) {
        // The map is created on first lookup, so a fragment whose views are never queried never
        // allocates one.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View root = getView();
            // getView() is null before the view exists and after it is gone; the lookup then
            // returns null and stores nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            // Cached views belong to the current view hierarchy, so clearViewCache must run when
            // it is destroyed, or views from the old hierarchy would be returned.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        // Clearing keeps the map for reuse, and does nothing if no lookup ever ran.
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
    protected RedemptionViewModel getViewModel() {
        // The first access resolves RedemptionViewModel through EarnViewModelLazy; later accesses
        // reuse that instance.
        Lazy lazy = this.viewModelDelegate;
        KProperty property = delegatedProperties[0];
        return (RedemptionViewModel) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after super.onDestroyView(), so lookups made during it still hit.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.b(view, "view");
        super.onViewCreated(view, bundle);
        ((PinView) findViewCached(ViewIds.fuelEarnPinView)).setLabel(R.string.fuel_earn_text, R.color.white_two);
        ((PinView) findViewCached(ViewIds.fuelEarnPinView)).setBackground(R.drawable.background_earn_pin);
        ((PinView) findViewCached(ViewIds.fuelEarnPinView)).setOnGenerateClickListener(new GenerateClickListener());
        // Hands the state LiveData and a StateObserver, which renders whatever value it is invoked
        // with, to the shared observe helper, with this fragment as the owner.
        LiveDataUtilsKt.observeLiveData(this, getViewModel().getState(), new StateObserver());
    }

    /**
     * Static accessor that lets GenerateClickListener reach the private lazy getter.
     */
    public static final FirebaseAnalytics analyticsOf(EarnFragment earnFragment) {
        return earnFragment.getFirebaseAnalytics();
    }
}
