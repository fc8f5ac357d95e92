/*
 * Builds CharityUseCaseImpl from three lookups on the scope Koin passes to invoke: AppUseCase,
 * CharityDao and CharityService, resolved in that order and handed to the constructor in the same
 * order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityDao;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityService;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CharityUseCaseBean extends Lambda<CharityUseCaseImpl> implements Function2<Scope, DefinitionParameters, CharityUseCaseImpl> {
    public static final CharityUseCaseBean INSTANCE = new CharityUseCaseBean();

    CharityUseCaseBean() {
        super(2);
    }

    @Override
    public final CharityUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // AppUseCase is registered as a single in UseCaseModuleConfig, so this receives the same
        // cached instance that other use cases get; if any of the three types has no definition,
        // the lookup throws and no CharityUseCaseImpl is made.
        return new CharityUseCaseImpl((AppUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(AppUseCase.class), null, null), (CharityDao) $receiver.get(Reflection.getOrCreateKotlinClass(CharityDao.class), null, null), (CharityService) $receiver.get(Reflection.getOrCreateKotlinClass(CharityService.class), null, null));
    }
}
