/*
 * Fetches the FirebaseAnalytics instance from Koin's root scope for the component it was built
 * with, passing the qualifier and parameter supplier through. NotificationsFragment builds it with
 * itself as the component and nulls for the rest, then wraps it in lazy. The lookup therefore runs
 * on the first read, and later reads reuse the result.
 */
package com.talronor.clm.mobile.enoc.yes.ui.notification;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationsFragmentAnalyticsProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public NotificationsFragmentAnalyticsProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        $this_inject = componentCallbacks;
        $qualifier = qualifier;
        $parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // With a null qualifier and null parameters, as the fragment passes them, Koin selects the
        // unqualified FirebaseAnalytics definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), this.$qualifier, this.$parameters);
    }
}
