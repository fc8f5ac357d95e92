package com.talronor.clm.mobile.enoc.yes.ui.coupon.detail

import com.enoc.yesrewards.R
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon
import com.talronor.clm.mobile.enoc.yes.repository.dto.Reward
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionRequest
import com.talronor.clm.mobile.enoc.yes.widget.transaction.TransactionConfirmListener
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The coupon screen: a catalogue coupon with its price, redeemed for points after the
 * confirmation dialog, or one of the member's issued coupons with its code. A redeemed coupon
 * turns into the issued one on the same screen.
 */
class CouponRedemptionViewModel(
    private val couponUseCase: CouponUseCase,
    provider: AppDependencies,
    private val redemptionUseCase: RedemptionUseCase
) : BaseViewModel(provider), TransactionConfirmListener {

    val state = mutableLiveDataOf { CouponState() }

    private var anonymous = false

    /**
     * issued selects the member's own coupon: serial is its position in My coupons (ordered by
     * expiry, as that list is); without a matching one the first issued coupon of that code is
     * shown.
     */
    fun loadCoupon(code: String, serial: Int?, issued: Boolean) {
        disposables.clear()
        dependencies.appUseCase.isUserAnonymous().ignoreErrors()
            .subscribeBy(onSuccess = { anonymous = it })
            .addTo(disposables)
        if (issued) loadIssuedCoupon(code, serial) else loadCatalogueCoupon(code)
    }

    private fun loadCatalogueCoupon(code: String) {
        couponUseCase.getCouponDetails(code).ignoreErrors()
            .subscribeBy(onNext = { coupon ->
                state.resetValue {
                    it.title = coupon.name
                    it.description = coupon.description
                    it.background = coupon.largeImageUrl.ifEmpty { coupon.smallImageUrl }
                    it.partner = coupon.partnerName
                    it.partnerCode = coupon.partnerCode
                    it.expiration = coupon.endDate
                    it.price = coupon.price
                    it.pricePlanCode = coupon.pricePlanCode
                    it.couponNumber = null
                    it.canRedeem = true
                }
            })
            .addTo(disposables)
    }

    private fun loadIssuedCoupon(code: String, serial: Int?) {
        couponUseCase.getCustomerActiveCoupons().ignoreErrors()
            .subscribeBy(onNext = { coupons ->
                val sorted = coupons.sortedBy { it.expiryDate }
                val coupon = sorted.getOrNull(serial ?: -1)?.takeIf { it.code == code }
                    ?: sorted.firstOrNull { it.code == code }
                coupon?.let { showIssued(it) }
            })
            .addTo(disposables)
    }

    /**
     * What the issued coupon leaves empty keeps the value shown so far, so a coupon just redeemed
     * keeps its catalogue texts.
     */
    private fun showIssued(coupon: IssuedCoupon) {
        state.resetValue {
            it.title = coupon.name.ifEmpty { it.title }
            it.description = coupon.description.ifEmpty { it.description }
            it.background = coupon.largeImageUrl.ifEmpty { coupon.smallImageUrl }.ifEmpty { it.background }
            it.partner = coupon.partnerName.ifEmpty { it.partner }
            it.partnerCode = coupon.partnerCode.ifEmpty { it.partnerCode }
            it.expiration = coupon.expiryDate ?: it.expiration
            it.couponNumber = coupon.couponNumber
            it.canRedeem = false
        }
    }

    /**
     * Guests log in first; members confirm the price in the redeem dialog, which answers through
     * onConfirm.
     */
    fun redeem() {
        if (anonymous) {
            router.openLoginOverlay()
            return
        }
        state.value?.let { router.showRedeemDialog(it.price, it.title, this) }
    }

    override fun onConfirm(points: Long) {
        val coupon = state.value ?: return
        redemptionUseCase.processRedemption(
            RedemptionRequest(listOf(Reward(coupon.pricePlanCode, 1, coupon.price)), coupon.partnerCode)
        )
            .subscribeBy(
                onSuccess = { issued ->
                    issued.firstOrNull()?.let { showIssued(it) }
                    router.showMessageRes(R.string.coupon_redeemed)
                },
                onError = { handleError(it) }
            )
            .addTo(disposables)
    }

    fun openPartner() {
        state.value?.partnerCode?.takeIf { it.isNotEmpty() }?.let { router.openPartner(it) }
    }
}
