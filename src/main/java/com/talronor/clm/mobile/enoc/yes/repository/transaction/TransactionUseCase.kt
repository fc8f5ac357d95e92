/*
 * Declares transaction loading and clearing operations that return RxJava Single and Completable
 * results. Every method takes a Scheduler to subscribe on, which defaults to the io pool, and one
 * to observe on, which defaults to the Android main thread.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction

import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse
import org.threeten.bp.LocalDate
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface TransactionUseCase {
    /**
     * transactionType, partnerCode and month have no defaults, so callers must pass them even when
     * they are null. offset defaults to 0.
     */
    fun getFilteredTransactions(isRedemption: Boolean, limit: Int? = null, offset: Int = 0, transactionType: String?, partnerCode: String?, month: LocalDate?, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<List<Transaction>>

    fun getLatestTransactions(isRedemption: Boolean = false, limit: Int? = null, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<List<Transaction>>

    fun getTransaction(transactionId: Long, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<Transaction>

    fun getTransactionsAggregates(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<List<TransactionAggregateResponse>>

    /**
     * The Completable signals only completion or an error and carries no value.
     */
    fun clear(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable
}
