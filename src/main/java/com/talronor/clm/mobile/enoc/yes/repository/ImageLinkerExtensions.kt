/*
 * Gives seven response types URL accessors as extensions, each passing the receiver to the
 * ImageLinkerKt overload for that type. The receiver's declared type picks the overload at compile
 * time. Every type has getBackgroundUrl, while PartnerResponse alone has getIconUrl and lacks
 * getImageUrl and getPartnerIconUrl.
 */
package com.talronor.clm.mobile.enoc.yes.repository

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.CharityResponse
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.CouponResponse
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCouponResponse
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse

/**
 * Kotlin call forms of the image URL builders in ImageLinkerKt, which holds their bodies.
 */
fun CharityResponse.getBackgroundUrl(): String = ImageLinkerKt.getBackgroundUrl(this)
fun CouponResponse.getBackgroundUrl(): String = ImageLinkerKt.getBackgroundUrl(this)
fun IssuedCouponResponse.getBackgroundUrl(): String = ImageLinkerKt.getBackgroundUrl(this)
fun StampCoupon.getBackgroundUrl(): String = ImageLinkerKt.getBackgroundUrl(this)
fun OfferResponse.getBackgroundUrl(): String = ImageLinkerKt.getBackgroundUrl(this)
fun PartnerResponse.getBackgroundUrl(): String = ImageLinkerKt.getBackgroundUrl(this)
fun StampResponse.getBackgroundUrl(): String = ImageLinkerKt.getBackgroundUrl(this)
fun PartnerResponse.getIconUrl(): String = ImageLinkerKt.getIconUrl(this)
/**
 * getImageUrl and the getPartnerIconUrl group below each cover the six types other than
 * PartnerResponse, in the same order as getBackgroundUrl.
 */
fun CharityResponse.getImageUrl(): String = ImageLinkerKt.getImageUrl(this)
fun CouponResponse.getImageUrl(): String = ImageLinkerKt.getImageUrl(this)
fun IssuedCouponResponse.getImageUrl(): String = ImageLinkerKt.getImageUrl(this)
fun StampCoupon.getImageUrl(): String = ImageLinkerKt.getImageUrl(this)
fun OfferResponse.getImageUrl(): String = ImageLinkerKt.getImageUrl(this)
fun StampResponse.getImageUrl(): String = ImageLinkerKt.getImageUrl(this)
fun CharityResponse.getPartnerIconUrl(): String = ImageLinkerKt.getPartnerIconUrl(this)
fun CouponResponse.getPartnerIconUrl(): String = ImageLinkerKt.getPartnerIconUrl(this)
fun IssuedCouponResponse.getPartnerIconUrl(): String = ImageLinkerKt.getPartnerIconUrl(this)
fun StampCoupon.getPartnerIconUrl(): String = ImageLinkerKt.getPartnerIconUrl(this)
fun OfferResponse.getPartnerIconUrl(): String = ImageLinkerKt.getPartnerIconUrl(this)
fun StampResponse.getPartnerIconUrl(): String = ImageLinkerKt.getPartnerIconUrl(this)
