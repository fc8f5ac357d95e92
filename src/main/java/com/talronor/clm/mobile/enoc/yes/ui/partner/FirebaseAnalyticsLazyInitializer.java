/*
 * Koin initializer that, when invoked, resolves FirebaseAnalytics from the root scope of the Koin
 * instance reached through the stored ComponentCallbacks, using the stored qualifier and
 * parameters. PartnerListFragment passes itself and null for both, and wraps this in a Lazy, so
 * the lookup runs once, on first read.
 */
package com.talronor.clm.mobile.enoc.yes.ui.partner;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class FirebaseAnalyticsLazyInitializer extends Lambda implements Function0 {
    
    final ComponentCallbacks callbacks;
    
    final Qualifier qualifier;
    
    final Function0 parameters;

    public FirebaseAnalyticsLazyInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.a(FirebaseAnalytics.class), this.qualifier, this.parameters);
    }
}
