package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset.ResetPasswordPresenter;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a ResetPasswordPresenter rather than a view model. ChangePasswordViewModelFactory uses
 * the same ResetPasswordUseCase.
 */
final class ResetPasswordViewModelFactory extends j<ResetPasswordPresenter> implements p<h.b.c.m.a_2, h.b.c.j.a_2, ResetPasswordPresenter> {
    public static final ResetPasswordViewModelFactory INSTANCE = new ResetPasswordViewModelFactory();

    ResetPasswordViewModelFactory() {
        super(2);
    }

    @Override
    public final ResetPasswordPresenter invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // The lookups follow the argument order: the use case first, then AppDependencies.
        return new ResetPasswordPresenter((ResetPasswordUseCase) $receiver.a(e.a0.d.p.a(ResetPasswordUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
