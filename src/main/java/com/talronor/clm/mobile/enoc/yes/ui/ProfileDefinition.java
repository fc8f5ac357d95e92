/*
 * Supplies a Koin definition that builds an ExtPhonePresenter, passing it the AppDependencies
 * bound in the scope given to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.changemobile.state.ExtPhonePresenter;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ProfileDefinition extends Lambda<ExtPhonePresenter> implements Function2<Scope, DefinitionParameters, ExtPhonePresenter> {
    /**
     * Stateless, so one shared instance is reused.
     */
    public static final ProfileDefinition INSTANCE = new ProfileDefinition();

    ProfileDefinition() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public final ExtPhonePresenter invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // A null qualifier and null parameters select the default AppDependencies binding, and
        // each call makes a new presenter.
        return new ExtPhonePresenter((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
