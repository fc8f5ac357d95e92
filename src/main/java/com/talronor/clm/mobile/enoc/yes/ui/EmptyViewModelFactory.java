/*
 * Hands Koin a fresh FragmentNavigator each time the definition runs, built with its no-argument
 * constructor and without any scope lookups.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a FragmentNavigator. */
final class EmptyViewModelFactory extends Lambda<FragmentNavigator> implements Function2<Scope, DefinitionParameters, FragmentNavigator> {
    public static final EmptyViewModelFactory INSTANCE = new EmptyViewModelFactory();

    EmptyViewModelFactory() {
        // Lambda arity 2 lines up with the Function2 signature that invoke implements.
        super(2);
    }

    @Override
    public final FragmentNavigator invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // A new object is returned per call, so two resolutions never share a navigator created
        // here.
        return new FragmentNavigator();
    }
}
