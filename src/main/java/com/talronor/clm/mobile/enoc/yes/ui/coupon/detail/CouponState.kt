package com.talronor.clm.mobile.enoc.yes.ui.coupon.detail

import org.threeten.bp.LocalDate

/**
 * One coupon as its screen shows it. A catalogue coupon can be redeemed for its price; an issued
 * one (the member's own) carries its couponNumber, shown as text and barcode, and no price.
 */
data class CouponState(
    var title: String = "",
    var description: String = "",
    var background: String = "",
    var partner: String = "",
    var partnerCode: String = "",
    var expiration: LocalDate? = null,
    var price: Long = 0,
    var pricePlanCode: String = "",
    var couponNumber: String? = null,
    var canRedeem: Boolean = false
)
