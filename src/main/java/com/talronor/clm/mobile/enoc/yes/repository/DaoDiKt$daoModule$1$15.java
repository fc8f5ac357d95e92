/*
 * Koin factory for TransactionsAggregateDao: it resolves the store shared by all DAOs, opens the
 * box for TransactionAggregateResponse entities and returns a DAO bound to that box. This box is
 * separate from the one TransactionDao uses, although both live in the same store.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionsAggregateDao;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import io.objectbox.Box;
import io.objectbox.BoxStore;

final class DaoDiKt$daoModule$1$15 extends Lambda<TransactionsAggregateDao>
        implements Function2<Scope, DefinitionParameters, TransactionsAggregateDao> {
    public static final DaoDiKt$daoModule$1$15 INSTANCE = new DaoDiKt$daoModule$1$15();

    DaoDiKt$daoModule$1$15() {
        super(2);
    }

    @Override
    public final TransactionsAggregateDao invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The parameter holder is checked but not used; the DAO depends only on the box.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Box<TransactionAggregateResponse> box = ((BoxStore) scope.get(Reflection.getOrCreateKotlinClass(BoxStore.class), null, null)).boxFor(TransactionAggregateResponse.class);
        // Guards against a null box with IllegalStateException.
        Intrinsics.checkExpressionValueIsNotNull(box, "get<BoxStore>().boxFor(T\u2026gateResponse::class.java)");
        return new TransactionsAggregateDao(box);
    }
}
