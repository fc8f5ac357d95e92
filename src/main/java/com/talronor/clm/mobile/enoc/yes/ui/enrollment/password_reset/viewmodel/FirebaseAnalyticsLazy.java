/*
 * Supplies the FirebaseAnalytics instance for a lazy property. The constructor captures a
 * component, a qualifier and a parameter supplier. Each invoke call resolves the object from the
 * Koin root scope of that component.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_reset.viewmodel;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class FirebaseAnalyticsLazy extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public FirebaseAnalyticsLazy(ComponentCallbacks $receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        // The qualifier and parameters pass through unchanged. With both null, as
        // PasswordNewFragment passes them, the unqualified FirebaseAnalytics binding is requested.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.a(FirebaseAnalytics.class), this.$qualifier, this.$parameters);
    }
}
