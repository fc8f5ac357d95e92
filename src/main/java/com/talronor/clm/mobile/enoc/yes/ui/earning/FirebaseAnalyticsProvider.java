/*
 * Zero-argument function that looks up FirebaseAnalytics in Koin's root scope for the given
 * component, passing the stored qualifier and parameters. EarningStructureFragment wraps it in a
 * lazy delegate, so the lookup runs on first access only.
 */
package com.talronor.clm.mobile.enoc.yes.ui.earning;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import e.a0.d.Reflection;

public final class FirebaseAnalyticsProvider extends Lambda implements Function0 {
    final ComponentCallbacks componentCallbacks;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public FirebaseAnalyticsProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier,
            Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The component is used only to reach the Koin instance. The fragment passes null for both
        // the qualifier and the parameters.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), qualifier, parameters);
    }
}
