package com.talronor.clm.mobile.enoc.yes.repository.transaction

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCase
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionResponse
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import org.threeten.bp.LocalDate

/**
 * The customer's ledger. Transactions are read from the service and stored through the DAO, which
 * also sums their campaigns with the rule codes of the transactionCodes parameter.
 */
class TransactionUseCaseImpl(
    private val dictionaryUseCase: DictionaryUseCase,
    private val dao: TransactionDao,
    private val aggregateDao: TransactionsAggregateDao,
    private val service: TransactionService
) : TransactionUseCase {

    /**
     * Without the parameter no rule adds campaigns.
     */
    private fun pointsRules(subscribeOn: Scheduler): Single<String> =
        dictionaryUseCase.getTransactionCodes(subscribeOn, subscribeOn)
            .first("")
            .onErrorReturnItem("")

    private fun mapTransactions(request: Single<List<TransactionResponse>>, subscribeOn: Scheduler): Single<List<Transaction>> =
        pointsRules(subscribeOn)
            .flatMap { rules -> request.map { list -> list.map { dao.mapTransaction(it, rules) } } }

    /**
     * EARN and BURN stand for the transaction kinds that earn or spend points; a month keeps the
     * transactions from its first to its last day. Reversals are left out unless isRedemption is
     * true.
     */
    override fun getFilteredTransactions(
        isRedemption: Boolean,
        limit: Int?,
        offset: Int,
        transactionType: String?,
        partnerCode: String?,
        month: LocalDate?,
        subscribeOn: Scheduler,
        observeOn: Scheduler
    ): Single<List<Transaction>> =
        mapTransactions(
            service.getCustomerTransactions(
                firstResult = offset,
                maxResults = limit ?: PAGE_SIZE,
                dateFrom = month?.withDayOfMonth(1),
                dateTo = month?.let { it.withDayOfMonth(it.lengthOfMonth()) },
                partnerCode = partnerCode?.takeIf { it.isNotBlank() },
                extTransactionType = when (transactionType) {
                    EARN -> EARN_TYPES
                    BURN -> BURN_TYPES
                    else -> null
                },
                type = if (isRedemption) ALL_TYPES else listOf(TYPE_ENTRY)
            ),
            subscribeOn
        )
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    override fun getLatestTransactions(isRedemption: Boolean, limit: Int?, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<Transaction>> =
        mapTransactions(
            service.getCustomerTransactions(
                maxResults = limit ?: PAGE_SIZE,
                type = if (isRedemption) ALL_TYPES else listOf(TYPE_ENTRY)
            ),
            subscribeOn
        )
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    override fun getTransaction(transactionId: Long, subscribeOn: Scheduler, observeOn: Scheduler): Single<Transaction> =
        mapTransactions(service.getTransactionDetails(transactionId).map { listOf(it) }, subscribeOn)
            .map { it.first() }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * One row a month, from the first day of the month five months ago to today; the stored rows are
     * replaced by them.
     */
    override fun getTransactionsAggregates(subscribeOn: Scheduler, observeOn: Scheduler): Single<List<TransactionAggregateResponse>> {
        val today = LocalDate.now()
        return service.getTransactionsAggregate(today.minusMonths(HISTORY_MONTHS - 1).withDayOfMonth(1), today)
            .flatMap { list -> aggregateDao.deleteAll().andThen(aggregateDao.saveAll(list)) }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    override fun clear(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        dao.deleteAll()
            .andThen(aggregateDao.deleteAll())
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    companion object {
        const val PAGE_SIZE = 50
        const val HISTORY_MONTHS = 6L

        const val EARN = "EARN"
        const val BURN = "BURN"
        val EARN_TYPES = listOf("ACCRUAL_FUEL", "ACCRUAL_NON_FUEL")
        val BURN_TYPES = listOf("BURN", "REDEMPTION_FUEL", "REDEMPTION_NON_FUEL")

        /**
         * An ordinary ledger entry, and with it the reversals.
         */
        const val TYPE_ENTRY = "ER"
        val ALL_TYPES = listOf(TYPE_ENTRY, "RV")
    }
}
