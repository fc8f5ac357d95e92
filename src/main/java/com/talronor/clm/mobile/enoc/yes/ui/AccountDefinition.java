/*
 * Supplies a Koin definition that builds a ChangeEmailViewModel from the AppDependencies bound in
 * the scope passed to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.changeemail.state.ChangeEmailViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class AccountDefinition extends Lambda<ChangeEmailViewModel> implements Function2<Scope, DefinitionParameters, ChangeEmailViewModel> {
    /**
     * The object holds no state, so one shared instance is enough.
     */
    public static final AccountDefinition INSTANCE = new AccountDefinition();

    AccountDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public final ChangeEmailViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // A null qualifier and null parameters ask for the default AppDependencies binding, and
        // each call builds a new view model.
        return new ChangeEmailViewModel((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
