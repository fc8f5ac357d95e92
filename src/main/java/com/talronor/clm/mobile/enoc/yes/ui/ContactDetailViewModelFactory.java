package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.card.CustomerDetailsViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a CustomerDetailsViewModel from AppDependencies alone.
 */
final class ContactDetailViewModelFactory extends j<CustomerDetailsViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, CustomerDetailsViewModel> {
    public static final ContactDetailViewModelFactory INSTANCE = new ContactDetailViewModelFactory();

    ContactDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final CustomerDetailsViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // The cast throws ClassCastException if the lookup yields another type.
        return new CustomerDetailsViewModel((AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
