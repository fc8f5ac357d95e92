/*
 * Creates a CountrySelectViewModel for Koin from the AppDependencies resolved in the calling
 * scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.welcome.CountrySelectViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class SettingsViewModelFactory extends Lambda<CountrySelectViewModel> implements Function2<Scope, DefinitionParameters, CountrySelectViewModel> {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    SettingsViewModelFactory() {
        // Lambda arity 2, one per invoke parameter.
        super(2);
    }

    @Override
    public final CountrySelectViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // Only AppDependencies is needed, so this is the single definition the scope must provide.
        return new CountrySelectViewModel((AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
