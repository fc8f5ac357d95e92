/*
 * A data holder with a single float amount that defaults to zero.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

data class DiscountItemResponse(
    val extAmount: Float = 0f
)
