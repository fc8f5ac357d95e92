/*
 * Assembles CmsUseCaseImpl from six container lookups: four DAOs (CmsFaqDao, CmsCarouselDao,
 * CmsPageDao, EarningStructureDao), the CMS service and a Gson instance. Koin runs invoke on the
 * first request for CmsUseCase and keeps the result, because that type is registered as a single.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.google.gson.Gson;

import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsCarouselDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsFaqDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsPageDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsService;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCaseImpl;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.EarningStructureDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class CmsUseCaseBean extends Lambda<CmsUseCaseImpl> implements Function2<Scope, DefinitionParameters, CmsUseCaseImpl> {
    public static final CmsUseCaseBean INSTANCE = new CmsUseCaseBean();

    CmsUseCaseBean() {
        super(2);
    }

    @Override
    public final CmsUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Argument order must match the CmsUseCaseImpl constructor: FAQ DAO, carousel DAO, page
        // DAO, earning-structure DAO, service, then Gson. Gson is not declared in this use-case
        // module, so another loaded module must define it, or this call throws.
        return new CmsUseCaseImpl((CmsFaqDao) $receiver.get(Reflection.getOrCreateKotlinClass(CmsFaqDao.class), null, null), (CmsCarouselDao) $receiver.get(Reflection.getOrCreateKotlinClass(CmsCarouselDao.class), null, null), (CmsPageDao) $receiver.get(Reflection.getOrCreateKotlinClass(CmsPageDao.class), null, null), (EarningStructureDao) $receiver.get(Reflection.getOrCreateKotlinClass(EarningStructureDao.class), null, null), (CmsService) $receiver.get(Reflection.getOrCreateKotlinClass(CmsService.class), null, null), (Gson) $receiver.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null));
    }
}
