/*
 * Creates a CustomerDetailsViewModel whose only dependency, AppDependencies, is resolved from the
 * Koin scope passed to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.card.CustomerDetailsViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class ContactDetailViewModelFactory extends Lambda<CustomerDetailsViewModel> implements Function2<Scope, DefinitionParameters, CustomerDetailsViewModel> {
    public static final ContactDetailViewModelFactory INSTANCE = new ContactDetailViewModelFactory();

    ContactDetailViewModelFactory() {
        // Arity 2, matching the Scope and DefinitionParameters arguments.
        super(2);
    }

    @Override
    public final CustomerDetailsViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // Only one lookup is made, so AppDependencies is the sole definition the scope must hold
        // for this factory to succeed.
        return new CustomerDetailsViewModel((AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
