/*
 * Builds TransactionUseCaseImpl from four lookups on the Koin scope: the DictionaryUseCase single
 * from this module, then TransactionDao, TransactionsAggregateDao and TransactionService. The
 * first request for TransactionUseCase can therefore build the dictionary use case and its four
 * dependencies before this one.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionDao;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionService;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCaseImpl;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionsAggregateDao;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class TransactionUseCaseBean extends Lambda<TransactionUseCaseImpl> implements Function2<Scope, DefinitionParameters, TransactionUseCaseImpl> {
    public static final TransactionUseCaseBean INSTANCE = new TransactionUseCaseBean();

    TransactionUseCaseBean() {
        super(2);
    }

    @Override
    public final TransactionUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Arguments must stay in the constructor's order; DictionaryUseCase is requested by
        // interface because that is the type UseCaseModuleConfig registers, and the coupon use
        // case gets the same cached instance.
        return new TransactionUseCaseImpl((DictionaryUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(DictionaryUseCase.class), null, null), (TransactionDao) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionDao.class), null, null), (TransactionsAggregateDao) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionsAggregateDao.class), null, null), (TransactionService) $receiver.get(Reflection.getOrCreateKotlinClass(TransactionService.class), null, null));
    }
}
