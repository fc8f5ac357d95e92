package com.talronor.clm.mobile.enoc.yes.ui.transactions

import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse

/**
 * The points history screen: the monthly aggregates behind the chart, the transactions loaded so
 * far and the filter they were loaded with. The list starts empty, not null, so the first page can
 * load; no selected month means the whole history.
 */
data class TransactionsState(
    var pointsHistory: List<TransactionAggregateResponse> = emptyList(),
    var transactions: List<Transaction> = emptyList(),
    var transactionType: String? = null,
    var isReversal: Boolean = false,
    var selectedMonth: TransactionAggregateResponse? = null
)
