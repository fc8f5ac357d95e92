/*
 * Carries a channel, a code and a points count, defaulting to empty strings and zero.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dto

data class PricePlanResponse(
    var channel: String = "",
    var points: Long = 0,
    var code: String = ""
)
