/*
 * Bundles a transaction query: status, sort order, a paging window, and optional date, partner and
 * type filters.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

import org.threeten.bp.LocalDate

/**
 * By default it asks for 50 results starting at offset 0, sorted by date in descending order.
 */
data class TransactionRequest(
    var status: String = "B",
    var orderField: String = "date",
    var orderType: String = "DESCENDING",
    var firstResult: Int = 0,
    var maxResults: Int = 50,
    var dateFrom: LocalDate? = null,
    var dateTo: LocalDate? = null,
    var partnerCode:String? = null,
    var extTransactionTypeNames : List<String>? = null,
    var types : List<String>? = null
)
