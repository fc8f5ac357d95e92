/*
 * Supplies a Koin definition that builds a PasswordChangeViewModel from the AppDependencies and
 * PasswordChangeUseCase bound in the given scope.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.me.password.PasswordChangeUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment.PasswordChangeViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PasswordChangeDefinition extends Lambda<PasswordChangeViewModel> implements Function2<Scope, DefinitionParameters, PasswordChangeViewModel> {
    /**
     * Holds no state, so one shared instance serves all lookups.
     */
    public static final PasswordChangeDefinition INSTANCE = new PasswordChangeDefinition();

    PasswordChangeDefinition() {
        // Arity 2 matches the Scope and DefinitionParameters arguments of invoke.
        super(2);
    }

    @Override
    public final PasswordChangeViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // AppDependencies is the first constructor argument and so is resolved before
        // PasswordChangeUseCase, and both use the default binding with no qualifier or parameters.
        return new PasswordChangeViewModel((AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null), (PasswordChangeUseCase) scope.get(Reflection.a(PasswordChangeUseCase.class), null, null));
    }
}
