/*
 * Holds one stamp card as an ObjectBox entity, with counter, partner, date and coupon data; both
 * counter fields default to -1. Coupons exist as a plain list and as a persisted ToMany relation
 * built at construction.
 */
package com.talronor.clm.mobile.enoc.yes.repository.stamp.model

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon
import org.threeten.bp.LocalDate
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.relation.ToMany

@Entity
data class StampResponse(
    var id: Long = 0,

    var counterCode: String = "",

    var stampCardName: String = "",

    var stampCardDescription: String = "",

    var smallImageId: Long = 0,

    var largeImageId: Long = 0,

    var counterLimit: Long = -1,

    var counterValue: Long = -1,

    var partnerCode: String = "",

    var partnerName: String = "",

    var partnerImageId: Long = 0,

    var couponTypeDataList: List<StampCoupon> = arrayListOf(),

    var startDate: LocalDate? = null,

    var endDate: LocalDate? = null
) {
    lateinit var couponTypeDataListPersisted: ToMany<StampCoupon>
    /**
     * ObjectBox sets this store reference when the entity is attached, letting the ToMany relation
     * load and save coupons.
     */
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null
    init { couponTypeDataListPersisted = ToMany(this, StampResponse_.couponTypeDataListPersisted) }
}
