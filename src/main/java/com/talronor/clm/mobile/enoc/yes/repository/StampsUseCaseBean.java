/*
 * Builds StampsUseCaseImpl from AppUseCase, StampsDao and StampsService, each resolved from the
 * scope Koin passes to invoke, in constructor order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsDao;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsService;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class StampsUseCaseBean extends Lambda<StampsUseCaseImpl> implements Function2<Scope, DefinitionParameters, StampsUseCaseImpl> {
    public static final StampsUseCaseBean INSTANCE = new StampsUseCaseBean();

    StampsUseCaseBean() {
        super(2);
    }

    /**
     * For the StampsUseCase single, Koin runs this when the type is first requested and keeps the
     * result; null arguments are rejected before any lookup.
     */
    @Override
    public final StampsUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // AppUseCase is the shared single from this module, so resolving stamps may create it and,
        // through it, resolve AppDao.
        return new StampsUseCaseImpl((AppUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(AppUseCase.class), null, null), (StampsDao) $receiver.get(Reflection.getOrCreateKotlinClass(StampsDao.class), null, null), (StampsService) $receiver.get(Reflection.getOrCreateKotlinClass(StampsService.class), null, null));
    }
}
