/*
 * Lazy factory that fetches FirebaseAnalytics from Koin's root scope for the change-password
 * fragment. It uses the fragment as ComponentCallbacks to reach the Koin instance.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import e.a0.d.Reflection;

public final class FirebaseAnalyticsLazyInitializer extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * The fragment passes null for the qualifier and the parameters, so the unqualified
     * FirebaseAnalytics definition is requested.
     */
    final Function0 parameters;

    public FirebaseAnalyticsLazyInitializer(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Resolves FirebaseAnalytics from the dependency container.
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The root-scope lookup means the object is not bound to this fragment's lifecycle, unlike
        // the view model.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.a(FirebaseAnalytics.class), qualifier, parameters);
    }
}
