package com.talronor.clm.mobile.enoc.yes.repository.offers

import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse

import io.reactivex.Single

import i.z.f_2
import i.z.r

interface OffersService {

    /**
     * regionCode is the only required argument. Every other filter defaults to null, so callers
     * set only the filters they need.
     */
    @f_2("ext/offers")
    fun getOffers(
        @i.z.s("regionCode") regionCode: String,
        @i.z.s("category") category: String?=null,
        @i.z.s("partner") partner: String?=null,
        @i.z.s("name") name: String?=null,
        @i.z.s("specialOffer") specialOffer: Boolean?=null,
        @i.z.s("yesPrivileges") yesPrivileges: Boolean?=null,
        @i.z.s("yesPrivilegesCategory") yesPrivilegesCategory: String?=null
    ): Single<List<OfferResponse>>

    @f_2("ext/offers/{code}")
    fun getOfferDetails(
        @r("code") code: String
    ): Single<OfferResponse>


    /**
     * Takes the same filters as getOffers, but with no regionCode.
     */
    @f_2("ext/me/offers")
    fun getUserOffers(
        @i.z.s("category") category: String?=null,
        @i.z.s("partner") partner: String?=null,
        @i.z.s("name") name: String?=null,
        @i.z.s("specialOffer") specialOffer: Boolean?=null,
        @i.z.s("yesPrivileges") yesPrivileges: Boolean?=null,
        @i.z.s("yesPrivilegesCategory") yesPrivilegesCategory: String?=null
    ): Single<List<OfferResponse>>

    @f_2("ext/me/offers/{code}")
    fun getUserOfferDetails(
        @r("code") code: String
    ): Single<OfferResponse>
}
