/*
 * Holds one charity entry with its foundation, price plans and image ids. Every field has a
 * default, so an empty instance can be built.
 */
package com.talronor.clm.mobile.enoc.yes.repository.charity.model

import com.talronor.clm.mobile.enoc.yes.repository.dto.PricePlanResponse
import org.threeten.bp.LocalDate

/**
 * startDate defaults to the date when the object is built, so two otherwise empty instances made
 * on different days are not equal.
 */
data class CharityResponse(
    var code: String = "",
    var description: String = "",
    var startDate: LocalDate = LocalDate.now(),
    var endDate: LocalDate? = null,
    var name: String = "",
    var foundationCode: String = "",
    var foundationName: String = "",
    var foundationImageId: Long = 0,
    var pricePlan: List<PricePlanResponse> = emptyList(),
    var smallImageId: Long = 0,
    var largeImageId: Long = 0
)
