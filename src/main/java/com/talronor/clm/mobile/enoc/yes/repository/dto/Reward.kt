/*
 * Records a quantity and a points count against a price plan code, with both counts defaulting to
 * zero.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dto

data class Reward(
    var pricePlanCode: String = "",
    var quantity: Long = 0,
    var points: Long = 0
)
