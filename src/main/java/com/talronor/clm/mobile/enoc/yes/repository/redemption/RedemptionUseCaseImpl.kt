/*
 * Implements the redemption operations by delegating to the Retrofit service and placing work and
 * results on the given schedulers. The fuel calls pass the service response through unchanged.
 * Processing a redemption instead extracts the issued coupons and chains them into the local
 * coupon store before results reach the caller.
 */
package com.talronor.clm.mobile.enoc.yes.repository.redemption

import com.talronor.clm.mobile.enoc.yes.repository.coupon.IssuedCouponDao
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionRequest
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionResponse
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionRequest

import io.reactivex.Single
import io.reactivex.Scheduler

class RedemptionUseCaseImpl(
    private val service: RedemptionService,
    private val issuedCouponDao: IssuedCouponDao
) : RedemptionUseCase {

    override fun requestFuelAccrual(
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Single<FuelRedemptionResponse> {
        // In RxJava the position of subscribeOn does not matter, so the service call still starts
        // on subscribeScheduler while observeOn moves delivery to observeScheduler.
        return service.requestFuelAccrual()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
    }

    override fun requestFuelRedemption(
        amount: Double,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Single<FuelRedemptionResponse> {
        // The amount becomes the only value in the request body.
        return service.requestFuelRedemption(FuelRedemptionRequest(amount))
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
    }

    override fun processRedemption(
        request: RedemptionRequest,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Single<List<IssuedCoupon>> {
        // simulate is always false here, so the request is never marked as a simulation. An error
        // from the call or from saveAll ends the stream with that error.
        return service.processRedemption(false, request)
            .map { it.issuedCoupons }
            // The issued coupons are stored locally and the stored result is passed on
            .flatMap { issuedCouponDao.saveAll(it) }
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
    }
}
