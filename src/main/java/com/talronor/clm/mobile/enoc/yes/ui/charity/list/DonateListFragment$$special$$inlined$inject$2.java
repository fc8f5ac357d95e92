/*
 * Lazily supplies the FirebaseAnalytics instance for DonateListFragment. It is a zero-argument
 * function that, when called, takes the Koin instance reachable from the stored ComponentCallbacks
 * and asks its root scope for FirebaseAnalytics, using the stored qualifier and parameters.
 */
package com.talronor.clm.mobile.enoc.yes.ui.charity.list;

import android.content.ComponentCallbacks;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

/**
 * The receiver, qualifier and parameters are fixed at construction. The fragment passes itself and
 * null for the other two, so the unqualified definition is resolved with no parameters.
 */
public final class DonateListFragment$$special$$inlined$inject$2 extends Lambda implements Function0 {
    final ComponentCallbacks receiver;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public DonateListFragment$$special$$inlined$inject$2(ComponentCallbacks receiver, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver = receiver;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver = this.receiver;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Every call runs a new lookup. The fragment's Lazy calls it at most once, on the first
        // analytics event.
        return ComponentCallbackExtKt.getKoin(receiver).getRootScope().get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), qualifier, parameters);
    }
}
