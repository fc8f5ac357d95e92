/*
 * Provides a shared OTP screen. Subclasses supply the title and text resource ids and the continue
 * action. This class uses the common layout, fills the texts, sets up the toolbar, and wires the
 * back and continue clicks, logging an analytics event for each. Views are found through a
 * per-instance id-to-view cache that fills lazily and is cleared when the view is destroyed. The
 * analytics instance is resolved lazily through the dependency container on first use.
 */
package com.talronor.clm.mobile.enoc.yes.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public abstract class BaseOtpFragment<VIEW_MODEL extends BaseViewModel> extends BaseFragment<VIEW_MODEL> {

    private final Lazy firebaseAnalytics;

    public BaseOtpFragment() {
        // The lazy delegate defers the container lookup until getFirebaseAnalytics is first
        // called, so construction never touches the container. The null qualifier and parameters
        // request the default binding.
        firebaseAnalytics = LazyKt.lazy(new FirebaseAnalyticsFactory(this, null, null));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_otp;
    }

    public abstract int getTitleResId();

    public abstract int getTextResId();

    public abstract void onContinueClicked();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A non-positive id skips setting the text, so a subclass can return 0 to keep whatever
        // the layout defines.
        if (getTitleResId() > 0) {
            ((TextView) findCachedView(ViewIds.otpTitle)).setText(getTitleResId());
        }

        if (getTextResId() > 0) {
            ((TextView) findCachedView(ViewIds.otpText)).setText(getTextResId());
        }

        setupToolbar((Toolbar) findCachedView(ViewIds.otpToolbar));
        setToolbarTitle((String) null);

        ((Toolbar) findCachedView(ViewIds.otpToolbar))
            .setNavigationOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    getFirebaseAnalytics().logEvent("reset_password_otp_back_action", null);
                    BaseOtpFragment.this.getViewModel().navigateBack();
                }
            });

        ((AppCompatButton) findCachedView(ViewIds.otpButton))
            .setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    getFirebaseAnalytics().logEvent("reset_password_otp_continue", null);
                    BaseOtpFragment.this.onContinueClicked();
                }
            });
    }

    private final FirebaseAnalytics getFirebaseAnalytics() {
        Lazy lazy = this.firebaseAnalytics;
        KProperty property = $$delegatedProperties[0];
        return (FirebaseAnalytics) lazy.getValue();
    }

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View findViewById = (View) viewCache.get(id);
        if (findViewById == null) {
            View rootView = getView();
            // When getView() returns null, nothing is cached and null is returned.
            if (rootView == null) {
                return null;
            }

            findViewById = rootView.findViewById(id);
            // The found view is cached by id so later calls skip findViewById. A null result is
            // stored too, but it still triggers a new search next time, because a null entry reads
            // the same as a miss.
            viewCache.put(id, findViewById);
        }

        return findViewById;
    }

    @Override
    public void clearViewCache() {
        HashMap cacheViews = viewCache;
        if (cacheViews != null) {
            cacheViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the superclass call drops references to the destroyed hierarchy, so
        // lookups against the next view start fresh.
        clearViewCache();
    }

    private HashMap viewCache;

    /**
     * Holds the property reference for firebaseAnalytics, built once in the static block below.
     */
    static final KProperty[] $$delegatedProperties;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(
            Reflection.a(BaseOtpFragment.class),
            "firebaseAnalytics",
            "getFirebaseAnalytics()Lcom/google/firebase/analytics/FirebaseAnalytics;");
        Reflection.property1(property);
        $$delegatedProperties = new KProperty[]{property};
        new ConstructorMarker(null);
    }

    public static final class ConstructorMarker {

        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
