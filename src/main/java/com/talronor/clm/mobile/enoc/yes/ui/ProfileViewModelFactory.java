package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.customer.edit.EditCustomerViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Holds no fields, so the shared INSTANCE serves every call.
 */
final class ProfileViewModelFactory extends j<EditCustomerViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, EditCustomerViewModel> {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public final EditCustomerViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // A new EditCustomerViewModel is made on every call, and AppDependencies is its only
        // dependency.
        return new EditCustomerViewModel((AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
