package com.talronor.clm.mobile.enoc.yes.repository.redemption

import com.talronor.clm.mobile.enoc.yes.repository.dto.EmptyBodyRequest
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionRequest
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionResponse
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionRequest
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionResponse

import io.reactivex.Single

import i.z.a_2
import i.z.n

interface RedemptionService {

    /**
     * The default empty body lets callers request accrual with no arguments.
     */
    @n("ext/request-accrual")
    fun requestFuelAccrual(@a_2 request: EmptyBodyRequest = EmptyBodyRequest()): Single<FuelRedemptionResponse>

    @n("ext/request-redemption")
    fun requestFuelRedemption(@a_2 request: FuelRedemptionRequest): Single<FuelRedemptionResponse>

    /**
     * simulate is passed through unchanged; the implementation in this package always sends false.
     */
    @n("me/redemptions")
    fun processRedemption(
        @i.z.s("simulate") simulate: Boolean,
        @a_2 redemptionRequest: RedemptionRequest
    ): Single<RedemptionResponse>
}
