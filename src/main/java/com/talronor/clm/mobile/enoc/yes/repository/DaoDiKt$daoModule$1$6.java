/*
 * Koin factory for TransactionDao: it resolves the shared BoxStore and passes the store's
 * Transaction box to a new DAO.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionDao;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$6 extends Lambda<TransactionDao> implements Function2<Scope, DefinitionParameters, TransactionDao> {
    public static final DaoDiKt$daoModule$1$6 INSTANCE = new DaoDiKt$daoModule$1$6();

    DaoDiKt$daoModule$1$6() {
        super(2);
    }

    /**
     * The Single definition calls this once per container; later injections reuse that DAO.
     */
    @Override
    public final TransactionDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The Transaction box is separate from the TransactionAggregateResponse box that
        // TransactionsAggregateDao gets, though both come from the same store.
        Box<Transaction> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(Transaction.class);
        // Throws IllegalStateException when boxFor gives null.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(Transaction::class.java)");
        return new TransactionDao(box);
    }
}
