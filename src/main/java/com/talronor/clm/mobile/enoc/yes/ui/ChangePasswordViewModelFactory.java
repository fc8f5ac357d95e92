/*
 * Gives Koin a two-argument definition body that resolves a ResetPasswordUseCase and
 * AppDependencies from the calling scope and constructs a new PasswordNewViewModel from them on
 * each call.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_new.PasswordNewViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Builds a PasswordNewViewModel from the same ResetPasswordUseCase that
 * ResetPasswordViewModelFactory passes to its presenter.
 */
final class ChangePasswordViewModelFactory extends Lambda<PasswordNewViewModel> implements Function2<Scope, DefinitionParameters, PasswordNewViewModel> {
    /**
     * Shared instance; the class declares no other fields, so calls made through it share no
     * state.
     */
    public static final ChangePasswordViewModelFactory INSTANCE = new ChangePasswordViewModelFactory();

    ChangePasswordViewModelFactory() {
        // Lambda records the arity, 2, matching the Scope and DefinitionParameters taken by
        // invoke.
        super(2);
    }

    @Override
    public final PasswordNewViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // Java evaluates these arguments left to right, so the use case is resolved before
        // AppDependencies; if either has no definition, Koin's get throws and no view model is
        // built.
        return new PasswordNewViewModel((ResetPasswordUseCase) $receiver.get(e.a0.d.p.a(ResetPasswordUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
