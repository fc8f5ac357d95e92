/*
 * Declares Retrofit GET calls for offers, each returning an RxJava Single: a filtered list and a
 * single-offer lookup by code, plus a matching pair under ext/me that takes no region code.
 */
package com.talronor.clm.mobile.enoc.yes.repository.offers

import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersService {

    /**
     * Only regionCode is required; Retrofit drops any null query parameter, so a call with only
     * regionCode requests the list without filters.
     */
    @GET("ext/offers")
    fun getOffers(
        @Query("regionCode") regionCode: String,
        @Query("category") category: String?=null,
        @Query("partner") partner: String?=null,
        @Query("name") name: String?=null,
        @Query("specialOffer") specialOffer: Boolean?=null,
        @Query("yesPrivileges") yesPrivileges: Boolean?=null,
        @Query("yesPrivilegesCategory") yesPrivilegesCategory: String?=null
    ): Single<List<OfferResponse>>

    /**
     * Retrofit places code in the {code} path segment.
     */
    @GET("ext/offers/{code}")
    fun getOfferDetails(
        @Path("code") code: String
    ): Single<OfferResponse>


    @GET("ext/me/offers")
    fun getUserOffers(
        @Query("category") category: String?=null,
        @Query("partner") partner: String?=null,
        @Query("name") name: String?=null,
        @Query("specialOffer") specialOffer: Boolean?=null,
        @Query("yesPrivileges") yesPrivileges: Boolean?=null,
        @Query("yesPrivilegesCategory") yesPrivilegesCategory: String?=null
    ): Single<List<OfferResponse>>

    @GET("ext/me/offers/{code}")
    fun getUserOfferDetails(
        @Path("code") code: String
    ): Single<OfferResponse>
}
