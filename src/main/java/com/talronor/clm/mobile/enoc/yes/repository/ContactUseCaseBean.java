/*
 * Creates ContactUseCaseImpl by resolving AppUseCase and ContactService from the scope Koin
 * supplies and passing them to the constructor in that order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactService;
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ContactUseCaseBean extends Lambda<ContactUseCaseImpl> implements Function2<Scope, DefinitionParameters, ContactUseCaseImpl> {
    public static final ContactUseCaseBean INSTANCE = new ContactUseCaseBean();

    ContactUseCaseBean() {
        super(2);
    }

    @Override
    public final ContactUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // AppUseCase comes from this same module as a single, so it is shared rather than rebuilt;
        // if nothing has requested it yet, this lookup creates it.
        return new ContactUseCaseImpl((AppUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(AppUseCase.class), null, null), (ContactService) $receiver.get(Reflection.getOrCreateKotlinClass(ContactService.class), null, null));
    }
}
