/*
 * Pairs a code with a value, and both are required non-null strings.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

data class TransactionAttributeResponse(
    var code: String,
    var value: String
)
