/*
 * Builds a ResetPasswordPresenter from a ResetPasswordUseCase and AppDependencies resolved in the
 * Koin scope; both the Lambda and Function2 type arguments name the presenter, matching what
 * invoke returns.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset.ResetPasswordPresenter;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class ResetPasswordViewModelFactory extends Lambda<ResetPasswordPresenter> implements Function2<Scope, DefinitionParameters, ResetPasswordPresenter> {
    public static final ResetPasswordViewModelFactory INSTANCE = new ResetPasswordViewModelFactory();

    ResetPasswordViewModelFactory() {
        // Arity 2 for the Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final ResetPasswordPresenter invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // Resolves the same ResetPasswordUseCase type as ChangePasswordViewModelFactory, use case
        // first and AppDependencies second.
        return new ResetPasswordPresenter((ResetPasswordUseCase) $receiver.get(e.a0.d.p.a(ResetPasswordUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
