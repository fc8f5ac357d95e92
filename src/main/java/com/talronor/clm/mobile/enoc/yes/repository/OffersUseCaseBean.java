/*
 * Creates OffersUseCaseImpl by resolving AppUseCase, OffersDao and OffersService from the Koin
 * scope, in the order the constructor takes them.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersDao;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersService;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class OffersUseCaseBean extends Lambda<OffersUseCaseImpl> implements Function2<Scope, DefinitionParameters, OffersUseCaseImpl> {
    public static final OffersUseCaseBean INSTANCE = new OffersUseCaseBean();

    OffersUseCaseBean() {
        super(2);
    }

    /**
     * Koin calls this with the resolving scope and the definition parameters; both are checked for
     * null first, and any of the three lookups throws if its type has no definition.
     */
    @Override
    public final OffersUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The AppUseCase received here is the same cached single that the coupon, charity and
        // other use cases get.
        return new OffersUseCaseImpl((AppUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(AppUseCase.class), null, null), (OffersDao) $receiver.get(Reflection.getOrCreateKotlinClass(OffersDao.class), null, null), (OffersService) $receiver.get(Reflection.getOrCreateKotlinClass(OffersService.class), null, null));
    }
}
