/*
 * Serves as the zero-argument factory behind a lazy delegate. Each invoke asks the Koin container
 * attached to the given component for the root-scope FirebaseAnalytics binding, passing the stored
 * qualifier and parameters through unchanged.
 */
package com.talronor.clm.mobile.enoc.yes.base;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

// Resolves FirebaseAnalytics from the dependency container of the given callbacks.
public final class FirebaseAnalyticsFactory extends Lambda implements Function0 {

    public FirebaseAnalyticsFactory(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // super(0) declares an arity of zero arguments, matching Function0.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.a(FirebaseAnalytics.class), this.qualifier, this.parameters);
    }

    final ComponentCallbacks callbacks;

    final Qualifier qualifier;

    final Function0 parameters;
}
