/*
 * Holds one issued coupon as received, with numeric image ids, a partner reference and any price
 * plans; every field has a default, so an instance can be built from partial data.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model

import com.talronor.clm.mobile.enoc.yes.repository.dto.PricePlanResponse

import org.threeten.bp.LocalDate

/**
 * expiryDate is the only nullable field; the others fall back to an empty string, zero or an empty
 * list.
 */
data class IssuedCouponResponse(
        var code: String = "",
        var name: String = "",
        var partnerName: String = "",
        var partnerCode: String = "",
        var partnerImageId: Long = 0L,
        var smallImageId: Long = 0L,
        var largeImageId: Long = 0L,
        var expiryDate: LocalDate? = null,
        var description: String = "",
        var category: String = "",
        var status: String = "",
        var type: String= "",
        var couponNumber: String = "",
        var pricePlans: List<PricePlanResponse> = emptyList()
)
