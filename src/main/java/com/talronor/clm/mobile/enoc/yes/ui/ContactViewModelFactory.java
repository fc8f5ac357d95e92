package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.contact.ContactViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a ContactViewModel from AppDependencies and ContactUseCase.
 */
final class ContactViewModelFactory extends j<ContactViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, ContactViewModel> {
    public static final ContactViewModelFactory INSTANCE = new ContactViewModelFactory();

    ContactViewModelFactory() {
        super(2);
    }

    @Override
    public final ContactViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // Unlike the other factories, AppDependencies is the first argument here and the use case
        // the second. Keep this order when editing.
        return new ContactViewModel((AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null), (ContactUseCase) $receiver.a(e.a0.d.p.a(ContactUseCase.class), null, null));
    }
}
