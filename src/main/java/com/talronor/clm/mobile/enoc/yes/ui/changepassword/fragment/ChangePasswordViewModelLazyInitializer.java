package com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment;

import androidx.lifecycle.i_2;
import androidx.lifecycle.s;

import e.a0.c.Function0;
import e.a0.d.Lambda;
import e.a0.d.Reflection;

/**
 * A deferred view-model lookup keyed by the ChangePasswordViewModel class. The fragment passes
 * itself as owner and null for the qualifier and parameters.
 */
public final class ChangePasswordViewModelLazyInitializer extends Lambda implements Function0 {
    final i_2 owner;
    final h.b.c.k.a_2 qualifier;
    final Function0 parameters;

    public ChangePasswordViewModelLazyInitializer(i_2 owner, h.b.c.k.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Obtains the ChangePasswordViewModel bound to the owner.
    @Override
    public final s invoke() {
        i_2 owner = this.owner;
        h.b.c.k.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The declared result type is s; the fragment casts it to ChangePasswordViewModel.
        return h.b.b.a.d.a.b_2.a(owner, Reflection.a(ChangePasswordViewModel.class), qualifier, parameters);
    }
}
