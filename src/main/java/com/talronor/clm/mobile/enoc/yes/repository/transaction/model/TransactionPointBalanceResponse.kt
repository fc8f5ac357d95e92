/*
 * Holds one status name, which defaults to an empty string.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

data class TransactionPointBalanceResponse(
    var statusName : String = ""
)
