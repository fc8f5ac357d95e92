/*
 * Describes one coupon as a response object, referring to images by numeric id and carrying its
 * price plans as a list of PricePlanResponse.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model

import com.talronor.clm.mobile.enoc.yes.repository.dto.PricePlanResponse

import org.threeten.bp.LocalDate

/**
 * Every field has a default, so Kotlin also gives a no-argument constructor; both dates stay null
 * unless set.
 */
data class CouponResponse(
        var code: String = "",
        var name: String = "",
        var partnerName: String = "",
        var partnerCode: String = "",
        var partnerImageId: Long = 0,
        var pricePlans: List<PricePlanResponse> = listOf(),
        var smallImageId: Long = 0,
        var largeImageId: Long = 0,
        var startDate: LocalDate? = null,
        var endDate: LocalDate? = null,
        var description: String = "",
        var category: String = "",
        var couponType: String = ""
)
