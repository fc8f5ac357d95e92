/*
 * Serves canned transaction data as a TransactionService, reading every result from the shared
 * StubServiceDatabase singleton rather than any remote source. Each method wraps its data in an
 * already-completed Single, so subscribers get the value at once. Only the details lookup filters
 * anything.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction;

import com.talronor.clm.mobile.enoc.yes.repository.StubServiceDatabase;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionResponse;

import io.reactivex.Single;

import e.a0.d.Intrinsics;

import org.threeten.bp.LocalDate;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class StubTransactionService implements TransactionService {
    @Override
    public Single<List<TransactionResponse>> getCustomerTransactions(String status, String orderField, String orderType, int page, int pageSize, LocalDate startDate, LocalDate endDate, String search, List<String> types, List<String> partners) {
        Intrinsics.b(status, "status");
        Intrinsics.b(orderField, "orderField");
        Intrinsics.b(orderType, "orderType");
        Single<List<TransactionResponse>> single = Single.just(StubServiceDatabase.INSTANCE.transactions());
        Intrinsics.a(single, "Single.just(StubServiceDatabase.transactions())");
        return single;
    }

    @Override
    public Single<TransactionResponse> getTransactionDetails(long transactionId) {
        // Linear scan over the stub list. The first transaction whose id equals transactionId
        // wins, so duplicate ids resolve to the earlier entry.
        Iterator<TransactionResponse> iterator = StubServiceDatabase.INSTANCE.transactions().iterator();
        while (iterator.hasNext()) {
            TransactionResponse response = iterator.next();
            if (response.getTransactionId() == transactionId) {
                Single<TransactionResponse> single = Single.just(response);
                Intrinsics.a(single, "Single.just(\n           \u2026ionId == transactionId })");
                return single;
            }
        }
        // A missing id throws here, while the method runs, instead of producing an error Single,
        // so callers see the exception before any subscription.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Single<List<TransactionAggregateResponse>> getTransactionsAggregate(LocalDate startDate, LocalDate endDate) {
        Intrinsics.b(startDate, "startDate");
        Intrinsics.b(endDate, "endDate");
        Single<List<TransactionAggregateResponse>> single = Single.just(StubServiceDatabase.INSTANCE.transactionsAggregate());
        Intrinsics.a(single, "Single.just(StubServiceD\u2026.transactionsAggregate())");
        return single;
    }
}
