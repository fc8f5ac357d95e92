/*
 * Supplies a Koin definition that builds a SettingsViewModel, passing it the AppDependencies bound
 * in the scope given to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.profile.settings.SettingsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class SettingsDefinition extends Lambda<SettingsViewModel> implements Function2<Scope, DefinitionParameters, SettingsViewModel> {
    /**
     * Holds no fields, so one shared instance is reused.
     */
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    SettingsDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final SettingsViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // The default, unqualified AppDependencies binding is looked up with no parameters, and
        // each call builds a new view model.
        return new SettingsViewModel((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
