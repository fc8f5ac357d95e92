/*
 * Holds the coupons issued by a redemption, empty when none are given.
 */
package com.talronor.clm.mobile.enoc.yes.repository.redemption.model

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon

data class RedemptionResponse(var issuedCoupons: List<IssuedCoupon> = emptyList())
