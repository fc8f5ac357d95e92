/*
 * Holds one coupon reward as an ObjectBox entity, with optional LocalDate start and end dates and
 * flat partner fields.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model

import org.threeten.bp.LocalDate
import io.objectbox.annotation.Entity

/**
 * Every property has a default, so Kotlin generates a no-argument constructor, and an id of 0
 * marks an object that ObjectBox has not yet stored.
 */
@Entity
data class Coupon (

    var id: Long = 0,
    var code: String = "",
    var smallImageUrl: String = "",
    var largeImageUrl: String = "",
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null,
    var name: String = "",
    var description: String = "",
    var category: String = "",
    var partnerName: String = "",
    var partnerCode: String = "",
    var partnerImageUrl: String = "",
    var price: Long = 0,
    var pricePlanCode: String = "",
    var type: String = "",
    var requiredStampCount: Long = -1,
    var couponLocked : Boolean = false
)
