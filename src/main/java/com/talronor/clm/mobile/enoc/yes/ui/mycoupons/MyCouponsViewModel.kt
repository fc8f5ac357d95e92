/*
 * Holds the coupon list state for the coupons screen and pages more coupons in on request. On
 * creation it subscribes to the active coupons, sorted by expiry, and separately reads the total
 * count of active coupons. loadCouponsFromPosition uses that count, the loaded list and
 * requestedFromPosition to decide whether to fetch the next page, then appends it. Appended
 * coupons get ids that continue from couponIdCounter.
 */
package com.talronor.clm.mobile.enoc.yes.ui.mycoupons

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class MyCouponsViewModel(private val couponUseCase: CouponUseCase,
                provider: AppDependencies): BaseViewModel(provider) {

    val coupons: MutableLiveData<MyCouponsState> = mutableLiveDataOf { MyCouponsState() }

    /**
     * Total number of active coupons. It stays 0 until the count arrives, and in that case
     * shouldLoadMore's count check passes for any position of 0 or more.
     */
    private var couponsPosition: Int = 0

    /**
     * Highest coupon id assigned so far, so appended coupons get ids after it.
     */
    private var couponIdCounter: Long = 0L

    /**
     * Position of the last page request, so repeated idle events at the same position don't
     * refetch; -1 means none, or that the last request failed.
     */
    private var requestedFromPosition: Int = -1

    init {
        // Each emission replaces the whole list, sorted ascending by expiryDate, and resets the
        // counter to its maximum id, or 0 if the list is empty.
        couponUseCase.getCustomerActiveCoupons()
            .map { it.sortedBy { it.expiryDate } }
            .applySchedulers()
            .subscribeBy(
                onNext = {
                    coupons.repost { state -> state?.coupons = it }
                    couponIdCounter = it.maxOfOrNull { it.id } ?: 0L
                }
            ).addTo(disposables)

        couponUseCase.getCustomerActiveCouponsNumber()
            .subscribeBy(
                onSuccess = {
                    couponsPosition = it
                }
            ).addTo(disposables)
    }

    // True when the last loaded coupon is reached and more coupons are available
    private fun shouldLoadMore(position: Int) = coupons.value?.coupons?.let {
        // With 10 loaded, position 9 and a total of 25, this is true. With a total of 10, it is
        // false.
        it.size - 1 == position && couponsPosition != position + 1
    } ?: false

    fun loadCouponsFromPosition(position: Int) {
        if (shouldLoadMore(position) && requestedFromPosition != position) {
            requestedFromPosition = position
            // position + 1 is the index of the first coupon not yet loaded.
            couponUseCase.getCustomerActiveCouponsFromPosition(position + 1)
                .doOnError { requestedFromPosition = -1 }
                .subscribeBy(
                    onSuccess = { couponList ->
                        coupons.repost {
                            // For example, with a counter of 10, a page of three gets ids 11, 12
                            // and 13.
                            couponList.forEach {
                                ++couponIdCounter
                                it.id = couponIdCounter
                            }
                            // The page is appended after the existing list and not re-sorted.
                            it?.coupons = it?.coupons?.plus(couponList)
                        }
                    }
                )
                .addTo(disposables)
        }
    }

    fun showCouponDetails(code: String, position: Int) {
        // Opens the coupon by its code together with its grid position.
        provider.router.openCoupon(code, position, true)
    }

    fun goToOffers() {
        provider.router.openOffersHome()
    }

}
