/*
 * Builds NotificationUseCaseImpl from three container lookups made through the scope given to
 * invoke: the shared AppUseCase single, NotificationDao and NotificationService, passed to the
 * constructor in that order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationDao;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationService;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Held as one stateless instance; UseCaseModuleConfig sets it as the definition of the
 * NotificationUseCase single.
 */
final class NotificationUseCaseBean extends Lambda<NotificationUseCaseImpl> implements Function2<Scope, DefinitionParameters, NotificationUseCaseImpl> {
    public static final NotificationUseCaseBean INSTANCE = new NotificationUseCaseBean();

    NotificationUseCaseBean() {
        super(2);
    }

    @Override
    public final NotificationUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // AppUseCase is requested by its interface type, which matches its registration; on first
        // use this creates it, which in turn resolves AppDao.
        return new NotificationUseCaseImpl((AppUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(AppUseCase.class), null, null), (NotificationDao) $receiver.get(Reflection.getOrCreateKotlinClass(NotificationDao.class), null, null), (NotificationService) $receiver.get(Reflection.getOrCreateKotlinClass(NotificationService.class), null, null));
    }
}
