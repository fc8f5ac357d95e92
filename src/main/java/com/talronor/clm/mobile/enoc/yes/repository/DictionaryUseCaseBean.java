/*
 * Creates DictionaryUseCaseImpl from DictionaryDao, ParameterDao, CountryRegionDao and
 * DictionaryService, each resolved by class from the scope given to invoke. The coupon and
 * transaction use cases depend on the DictionaryUseCase produced here, so it may be built first as
 * a side effect of resolving either of them.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.CountryRegionDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryService;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCaseImpl;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.ParameterDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class DictionaryUseCaseBean extends Lambda<DictionaryUseCaseImpl> implements Function2<Scope, DefinitionParameters, DictionaryUseCaseImpl> {
    public static final DictionaryUseCaseBean INSTANCE = new DictionaryUseCaseBean();

    DictionaryUseCaseBean() {
        super(2);
    }

    @Override
    public final DictionaryUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Lookups run left to right, so the first type that lacks a definition throws and stops
        // construction before the later types are requested. Constructor order is dictionary DAO,
        // parameter DAO, country-region DAO, then service.
        return new DictionaryUseCaseImpl((DictionaryDao) $receiver.get(Reflection.getOrCreateKotlinClass(DictionaryDao.class), null, null), (ParameterDao) $receiver.get(Reflection.getOrCreateKotlinClass(ParameterDao.class), null, null), (CountryRegionDao) $receiver.get(Reflection.getOrCreateKotlinClass(CountryRegionDao.class), null, null), (DictionaryService) $receiver.get(Reflection.getOrCreateKotlinClass(DictionaryService.class), null, null));
    }
}
