/*
 * Models one transaction as a mutable data class; every property has a default, so it can be built
 * with no arguments and filled in later, and nested lists start empty.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

import org.threeten.bp.ZonedDateTime

/**
 * When date is not supplied, it takes the time of construction.
 */
data class TransactionResponse (
    var transactionId: Long = 0,
    var date: ZonedDateTime = ZonedDateTime.now(),
    var type: String = "",
    var typeName: String = "",
    var extTransactionTypeName: String = "",
    var currencyCode: String = "",
    var points: Long = 0,
    var comments: String? = null,
    var partnerCode: String? = null,
    var partnerName: String? = null,
    var pointsBalances: List<TransactionPointBalanceResponse> = emptyList(),
    var triggeredRules: List<TrnTriggeredRuleResponse> = emptyList(),
    var products: List<TrnProductResponse> = emptyList(),
    var extProductsInBasket: List<TrnProductInBasketResponse> = emptyList(),
    var attributes: List<TransactionAttributeResponse> = emptyList(),
    var siteNo: String? = null,
    var extAmount: String = ""
)
