/*
 * Data access object for stored TransactionAggregateResponse rows, built on the shared BaseDao
 * over an ObjectBox Box. Its only own logic is telling the base class how to read an entity's id.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction;

import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse;
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao;
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao;

import io.objectbox.Box;

import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;

public final class TransactionsAggregateDao extends BaseDao<TransactionAggregateResponse> implements Dao<TransactionAggregateResponse> {
    @Override
    protected Function1<TransactionAggregateResponse, Long> getIdGetter() {
        return new Function1<TransactionAggregateResponse, Long>() {
            @Override
            public final Long invoke(TransactionAggregateResponse it) {
                Intrinsics.b(it, "it");
                return it.getId();
            }
        };
    }

    public TransactionsAggregateDao(Box<TransactionAggregateResponse> database) {
        super(database);
        Intrinsics.b(database, "database");
    }
}
