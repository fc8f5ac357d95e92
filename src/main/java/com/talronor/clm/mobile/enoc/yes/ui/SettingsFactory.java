/*
 * Creates a TutorialViewModel around the AppDependencies that the Koin scope supplies, once per
 * resolution. The class keeps no state besides INSTANCE, so the same object can be reused for each
 * call.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.tutorial.detail.TutorialViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a TutorialViewModel from the scope's dependencies. */
final class SettingsFactory extends Lambda<TutorialViewModel> implements Function2<Scope, DefinitionParameters, TutorialViewModel> {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    SettingsFactory() {
        // Arity 2 matches the Function2 signature.
        super(2);
    }

    @Override
    public final TutorialViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // The null qualifier and null parameters pick the scope's unqualified AppDependencies
        // definition.
        return new TutorialViewModel((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
