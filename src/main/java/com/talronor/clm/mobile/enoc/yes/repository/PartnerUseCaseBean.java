/*
 * Gives Koin the step that builds PartnerUseCaseImpl: it resolves PartnerDao and PartnerService
 * from the scope passed to invoke and passes them in that order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerDao;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerService;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PartnerUseCaseBean extends Lambda<PartnerUseCaseImpl> implements Function2<Scope, DefinitionParameters, PartnerUseCaseImpl> {
    public static final PartnerUseCaseBean INSTANCE = new PartnerUseCaseBean();

    PartnerUseCaseBean() {
        super(2);
    }

    @Override
    public final PartnerUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Unlike several sibling use cases, this one takes no AppUseCase; its only dependencies
        // are the partner DAO and service, so resolving it creates no other use case from this
        // module.
        return new PartnerUseCaseImpl((PartnerDao) $receiver.get(Reflection.getOrCreateKotlinClass(PartnerDao.class), null, null), (PartnerService) $receiver.get(Reflection.getOrCreateKotlinClass(PartnerService.class), null, null));
    }
}
