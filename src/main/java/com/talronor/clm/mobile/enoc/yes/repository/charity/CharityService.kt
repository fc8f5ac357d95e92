/*
 * Retrofit endpoints for charity data; each call returns a Single that emits one parsed response
 * or an error.
 */
package com.talronor.clm.mobile.enoc.yes.repository.charity

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.CharityResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CharityService {

    /**
     * The fixed pricePlanChannel value in the path is sent on every call, and a null foundation is
     * left out of the query.
     */
    @GET("ext/charities?pricePlanChannel=O")
    fun getCharities(
        @Query("regionCode") regionCode: String,
        @Query("foundation") foundation: String? = null
    ): Single<List<CharityResponse>>

    @GET("ext/charities/{code}")
    fun getCharityDetails(@Path("code") code: String): Single<CharityResponse>

    /**
     * Unlike getCharities, this call takes no region code.
     */
    @GET("ext/me/charities?pricePlanChannel=O")
    fun getUserCharities(
        @Query("foundation") foundation: String? = null
    ): Single<List<CharityResponse>>

    @GET("ext/me/charities/{code}")
    fun getUserCharityDetails(@Path("code") code: String): Single<CharityResponse>

}
