/*
 * Builds a ContactViewModel from AppDependencies and a ContactUseCase, both taken from the Koin
 * scope given to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.contact.ContactViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class ContactViewModelFactory extends Lambda<ContactViewModel> implements Function2<Scope, DefinitionParameters, ContactViewModel> {
    public static final ContactViewModelFactory INSTANCE = new ContactViewModelFactory();

    ContactViewModelFactory() {
        // The Lambda base receives the arity, 2.
        super(2);
    }

    @Override
    public final ContactViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // AppDependencies is resolved and passed first, ahead of the ContactUseCase, the reverse
        // of the order used by the other two-dependency factories in these files.
        return new ContactViewModel((AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null), (ContactUseCase) $receiver.get(e.a0.d.p.a(ContactUseCase.class), null, null));
    }
}
