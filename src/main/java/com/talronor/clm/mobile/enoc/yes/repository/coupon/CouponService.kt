/*
 * Declares the Retrofit HTTP GET calls for coupon rewards and issued coupons, each returning an
 * RxJava Single that emits one parsed body or an error. The fixed query parts in each path are
 * sent together with the @Query arguments, and Retrofit leaves out any @Query argument that is
 * null.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.CouponResponse
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCouponResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {

    /**
     * regionCode is always sent, while category, partner and name default to null, so filters the
     * caller does not set never reach the server.
     */
    @GET("ext/coupon-rewards?pricePlanChannel=O")
    fun getCoupons(@Query("regionCode") regionCode: String,
                   @Query("category") category: String? = null,
                   @Query("partner") partner: String? = null,
                   @Query("name") name: String? = null) : Single<List<CouponResponse>>

    @GET("ext/me/coupon-rewards?pricePlanChannel=O")
    fun getUserCoupons(@Query("category") category: String? = null,
                   @Query("partner") partner: String? = null,
                   @Query("name") name: String? = null) : Single<List<CouponResponse>>

    /**
     * firstResult is the offset and maxResults the page size, so the defaults ask for the first 50
     * issued coupons, newest date first.
     */
    @GET("ext/me/coupons?status=I")
    fun getCustomerCoupons(@Query("firstResult") firstResult: Int = 0,
                           @Query("maxResults") maxResults: Int = 50,
                           @Query("orderField") orderField: String = "date",
                           @Query("orderType") orderType: String = "DESCENDING"): Single<List<IssuedCouponResponse>>

    /**
     * This hits the same endpoint as getCustomerCoupons but wraps the list in Response, so the
     * caller can read status and headers, not only the body.
     */
    @GET("ext/me/coupons?status=I")
    fun getCustomerCouponsNumber(@Query("firstResult") firstResult: Int = 0,
                           @Query("maxResults") maxResults: Int = 1): Single<Response<List<IssuedCouponResponse>>>

    /**
     * The code is put into the path; this "me" variant differs from getCouponDetails only by URL.
     */
    @GET("ext/me/coupon-rewards/{code}")
    fun getUserCouponDetails(@Path("code") code: String) : Single<CouponResponse>

    @GET("ext/coupon-rewards/{code}")
    fun getCouponDetails(@Path("code") code: String) : Single<CouponResponse>
}
