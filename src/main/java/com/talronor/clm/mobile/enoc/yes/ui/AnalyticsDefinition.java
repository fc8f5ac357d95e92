/*
 * Supplies a Koin definition that returns the FirebaseAnalytics object for the Android context
 * registered with the container.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AnalyticsDefinition extends Lambda<FirebaseAnalytics> implements Function2<Scope, DefinitionParameters, FirebaseAnalytics> {
    public static final AnalyticsDefinition INSTANCE = new AnalyticsDefinition();

    AnalyticsDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public final FirebaseAnalytics invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // FirebaseAnalytics.getInstance hands back the app-wide instance, so repeated calls yield
        // the same object rather than new ones.
        return FirebaseAnalytics.getInstance(ModuleExtKt.androidContext(scope));
    }
}
