/*
 * Stores a stamp coupon as an ObjectBox entity and turns it into a Coupon for display. The number
 * of stamps needed is parsed from the coupon code. mapToCoupon compares that number with
 * availableStampsCount to decide whether the coupon is locked.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model

import com.talronor.clm.mobile.enoc.yes.repository.getBackgroundUrl
import com.talronor.clm.mobile.enoc.yes.repository.getImageUrl
import com.talronor.clm.mobile.enoc.yes.repository.getPartnerIconUrl

import org.threeten.bp.LocalDate

import io.objectbox.annotation.Entity

/**
 * availableStampsCount is transient, so ObjectBox does not store it and it must be set again after
 * each load.
 */
@Entity
data class StampCoupon(
        var stampCouponId: Long = 0L,
        var code: String = "",
        var description: String = "",
        var name: String = "",
        var partnerImageId: Long = 0L,
        var smallImageId: Long = 0L,
        var largeImageId: Long = 0L,
        var status: String = "",
        var type: String = "",
        var usageScope: String = "",
        var usageEndDate: LocalDate? = null,
        var partnerName: String = "",
        var partnerCode: String = "",
        @Transient var availableStampsCount: Long = -1L
) {
        // The stamp count is encoded in the coupon code, ahead of the "_<partnerCode>" suffix.
        val requiredStampsCount: Long
                get() = if (partnerCode.isNotEmpty()) {
                        // For example, code "5_X_P1" with partnerCode "P1" becomes "5_X", then
                        // "5", giving 5. A first segment that is not a number throws
                        // NumberFormatException.
                        code.replace("_$partnerCode", "").split("_").first().toLong()
                } else {
                        // Without a partner code the coupon needs no stamps.
                        0
                }

        /**
         * While availableStampsCount keeps its default of -1 the coupon is locked, even when 0
         * stamps are required; with 5 available and 5 required it is unlocked.
         */
        fun mapToCoupon(): Coupon =
                Coupon(
                        id = stampCouponId,
                        name = name,
                        smallImageUrl = getImageUrl(),
                        largeImageUrl = getBackgroundUrl(),
                        endDate = usageEndDate,
                        description = description,
                        partnerImageUrl = getPartnerIconUrl(),
                        partnerCode = partnerCode,
                        partnerName = partnerName,
                        requiredStampCount = requiredStampsCount,
                        couponLocked = availableStampsCount < requiredStampsCount
                )
}
