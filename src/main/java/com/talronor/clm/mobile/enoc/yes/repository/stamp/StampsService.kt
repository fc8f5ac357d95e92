/*
 * Declares Retrofit GET calls for stamps, each returning a Single that emits one parsed response
 * or an error. The list calls send ordering and page size as query parameters, and the detail
 * calls put the stamp code in the path.
 */
package com.talronor.clm.mobile.enoc.yes.repository.stamp

import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StampsService {

    /**
     * A null maxResults leaves the parameter out of the request, so the server picks the size.
     */
    @GET("ext/me/stamps")
    fun getUserStamps(
        @Query("orderField") orderField: String = "stampCardName",
        @Query("maxResults") maxResults: Int? = null,
        @Query("orderType") orderType: String = "DESCENDING"
    ): Single<List<StampResponse>>

    /**
     * Uses the same defaults as getUserStamps, but orders by id.
     */
    @GET("ext/stamps")
    fun getStamps(
        @Query("orderField") orderField: String = "id",
        @Query("maxResults") maxResults: Int? = null,
        @Query("orderType") orderType: String = "DESCENDING"
    ): Single<List<StampResponse>>

    @GET("ext/stamps/{code}")
    fun getStampDetails(@Path("code") code: String): Single<StampResponse>

    @GET("ext/me/stamps/{code}")
    fun getUserStampDetails(@Path("code") code: String): Single<StampResponse>
}
