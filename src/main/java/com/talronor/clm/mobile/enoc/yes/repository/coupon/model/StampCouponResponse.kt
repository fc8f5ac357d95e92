package com.talronor.clm.mobile.enoc.yes.repository.coupon.model

import h.d.a.f_2

/**
 * Every field has a default, giving a no-argument constructor.
 */
data class StampCouponResponse(
    var couponCode: String = "",
    var couponName: String = "",
    var smallImageId: Long = 0L,
    var expirationDate: f_2? = null,

    var partnerCode: String = "",
    var partnerName: String = "",
    var partnerImageId: Long = 0L

)
