/*
 * Retrofit calls for the whole partner list and for a single partner picked by the code in the
 * path.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PartnerService {

    @GET("ext/partners")
    fun getPartners(): Single<List<PartnerResponse>>

    @GET("ext/partners/{code}")
    fun getPartner(@Path("code") code: String): Single<PartnerResponse>
}
