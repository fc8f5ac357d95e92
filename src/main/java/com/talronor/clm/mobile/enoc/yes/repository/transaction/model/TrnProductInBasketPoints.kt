/*
 * Mutable points record with defaults, so it builds with no arguments.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

data class TrnProductInBasketPoints (
    var extBusinessRuleCode: String = "",
    var extPointType: String = "",
    var extPoints: Long = 0,
    var extResultingEventName: String = ""
)
