/*
 * Declares the redemption operations callers use: fuel accrual, fuel redemption for an amount, and
 * processing a redemption into issued coupons. Scheduler parameters default to the IO pool for the
 * work and the Android main thread for results. Callers therefore usually pass only the business
 * arguments.
 */
package com.talronor.clm.mobile.enoc.yes.repository.redemption

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionResponse
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionRequest

import io.reactivex.Single
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface RedemptionUseCase {

    fun requestFuelAccrual(
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Single<FuelRedemptionResponse>

    fun requestFuelRedemption(
        amount: Double,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Single<FuelRedemptionResponse>

    /**
     * Resolves to the issued coupons rather than the raw service response.
     */
    fun processRedemption(
        request: RedemptionRequest,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Single<List<IssuedCoupon>>
}
