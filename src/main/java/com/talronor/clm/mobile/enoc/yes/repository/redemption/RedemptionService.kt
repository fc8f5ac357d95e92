/*
 * Retrofit endpoints for fuel accrual, fuel redemption and redemption processing. Each endpoint
 * returns a single-result RxJava stream built from the POST response.
 */
package com.talronor.clm.mobile.enoc.yes.repository.redemption

import com.talronor.clm.mobile.enoc.yes.repository.dto.EmptyBodyRequest
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionRequest
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionResponse
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionRequest
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RedemptionService {

    /**
     * The body defaults to a fresh empty request object, so callers can invoke this with no
     * arguments.
     */
    @POST("ext/request-accrual")
    fun requestFuelAccrual(@Body request: EmptyBodyRequest = EmptyBodyRequest()): Single<FuelRedemptionResponse>

    @POST("ext/request-redemption")
    fun requestFuelRedemption(@Body request: FuelRedemptionRequest): Single<FuelRedemptionResponse>

    /**
     * The simulate flag travels as a query parameter next to the request body.
     */
    @POST("me/redemptions")
    fun processRedemption(
        @Query("simulate") simulate: Boolean,
        @Body redemptionRequest: RedemptionRequest
    ): Single<RedemptionResponse>
}
