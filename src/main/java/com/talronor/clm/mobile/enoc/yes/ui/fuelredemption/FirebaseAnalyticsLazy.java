/*
 * Supplies FirebaseAnalytics for EarnFragment's lazy delegate. It fetches the instance from the
 * root scope of the Koin container reached through the stored ComponentCallbacks, passing the
 * stored qualifier and parameter supplier, both of which EarnFragment sets to null.
 */
package com.talronor.clm.mobile.enoc.yes.ui.fuelredemption;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class FirebaseAnalyticsLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;

    public FirebaseAnalyticsLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The lookup goes to the root scope, not to a scope tied to the fragment.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.a(FirebaseAnalytics.class), this.qualifier, this.parameters);
    }
}
