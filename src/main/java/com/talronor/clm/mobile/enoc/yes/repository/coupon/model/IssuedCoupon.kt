/*
 * Stores an issued coupon as an ObjectBox entity with image URLs, status, coupon number, one price
 * and a price plan code, and converts it into a Coupon.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon.model

import org.threeten.bp.LocalDate

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Leaving id at 0 marks a new object, so ObjectBox assigns the id on first put.
 */
@Entity
data class IssuedCoupon(
        @Id var id: Long = 0,
        var code: String = "",
        var name: String = "",
        var partnerName: String = "",
        var partnerCode: String = "",
        var partnerImageUrl: String = "",
        var smallImageUrl: String = "",
        var largeImageUrl: String = "",
        var expiryDate: LocalDate? = null,
        var description: String = "",
        var category: String = "",
        var status: String = "",
        var type: String = "",
        var couponNumber: String = "",
        var price: Long = 0,
        var pricePlanCode: String = ""
) {
        /**
         * Copies only id, price, name, code, image URLs and price plan code, passing expiryDate as
         * endDate; status, type, couponNumber and description are not carried over.
         */
        fun mapToCoupon(): Coupon {
                return Coupon(
                        id = this.id,
                        price = this.price,
                        endDate = this.expiryDate,
                        name = this.name,
                        largeImageUrl = this.largeImageUrl,
                        smallImageUrl = this.smallImageUrl,
                        partnerImageUrl = this.partnerImageUrl,
                        pricePlanCode = this.pricePlanCode,
                        code = this.code)
        }
}
