/*
 * Holds one basket line's amount, code, quantity and flags, plus its point and discount entries;
 * every field defaults to zero, false or empty.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

data class TrnProductInBasketResponse(
    var extAmount: Double = 0.toDouble(),
    var extCode: String = "",
    var extDiscounted: Boolean = false,
    var extQuantity: Double = 0.toDouble(),
    var extPoints: List<TrnProductInBasketPoints> = listOf(),
    var extDiscounts: List<DiscountItemResponse> = listOf(),
    var extIsCharityAward: Boolean = false
)
