package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_reset.viewmodel.PasswordResetViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a PasswordResetViewModel from the same ResetPasswordUseCase that
 * ResetPasswordViewModelFactory passes to its presenter.
 */
final class ChangePasswordViewModelFactory extends j<PasswordResetViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, PasswordResetViewModel> {
    public static final ChangePasswordViewModelFactory INSTANCE = new ChangePasswordViewModelFactory();

    ChangePasswordViewModelFactory() {
        super(2);
    }

    @Override
    public final PasswordResetViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // The cast fails with ClassCastException if the lookup for the use case returns another
        // type.
        return new PasswordResetViewModel((ResetPasswordUseCase) $receiver.a(e.a0.d.p.a(ResetPasswordUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
