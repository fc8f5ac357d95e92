/*
 * Holds one stamp coupon's code, name, image id and optional expiry date with its partner's code,
 * name and image id.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model

import org.threeten.bp.LocalDate

data class StampCouponResponse(
    var couponCode: String = "",
    var couponName: String = "",
    var smallImageId: Long = 0L,
    var expirationDate: LocalDate? = null,

    var partnerCode: String = "",
    var partnerName: String = "",
    var partnerImageId: Long = 0L

)
