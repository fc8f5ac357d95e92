/*
 * Returns a new HomeViewModel on each invocation, built with its no-argument constructor and
 * needing nothing from the Koin scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a HomeViewModel. */
final class HomeFactory extends Lambda<HomeViewModel> implements Function2<Scope, DefinitionParameters, HomeViewModel> {
    public static final HomeFactory INSTANCE = new HomeFactory();

    HomeFactory() {
        // Arity 2 matches the Function2 contract.
        super(2);
    }

    @Override
    public final HomeViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Every call yields a separate view model object.
        return new HomeViewModel();
    }
}
