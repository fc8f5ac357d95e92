/*
 * Loads and shows one partner's detail screen. loadContent sends three separate requests, all
 * keyed by partnerCode: the partner's header data, its coupons and its offers. Each result is
 * written into the single PartnerState held in LiveData. The coupon and offer lists are cut to
 * MAX_COUPONS and MAX_OFFERS, and their show flags follow whether anything came back. partnerCode
 * has to be set before onViewCreated starts the load; the other methods only pass navigation on to
 * the router.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.partner

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase
import com.talronor.clm.mobile.enoc.yes.repository.getBackgroundUrl
import com.talronor.clm.mobile.enoc.yes.repository.getIconUrl
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class PartnerDetailViewModel(
    private val partnerUseCase: PartnerUseCase,
    private val couponUseCase: CouponUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    /**
     * Built from PartnerStateFactory; the three result handlers in loadContent each set only their
     * own fields on the state they are given.
     */
    private val stateLiveData: MutableLiveData<PartnerState> = mutableLiveDataOf(PartnerStateFactory)

    val state: MutableLiveData<PartnerState>
        get() = stateLiveData

    /**
     * Empty until the fragment sets it; every request in loadContent is keyed by it, so it must be
     * set before loading.
     */
    var partnerCode: String = ""

    /**
     * Each view of the partner loads its content; the code was set when the fragment was made.
     */
    override fun onViewCreated() = loadContent()

    fun loadContent() {
        // Cancels the subscriptions of any earlier load, so a repeated call does not leave older
        // requests still writing into the state.
        disposables.clear()
        // The header data is handled per emission, and each one overwrites background,
        // description, title and image.
        partnerUseCase.getPartner(partnerCode)
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy(onNext = { response ->
                stateLiveData.reset {
                    it?.background = response.getBackgroundUrl()
                    it?.description = response.description
                    it?.title = response.name
                    it?.imageUrl = response.getIconUrl()
                }
            })
            .addTo(disposables)

        // Keeps at most MAX_COUPONS: for example, 6 coupons become the first 4. An empty result
        // leaves showCoupons false, so the section stays hidden.
        couponUseCase.searchCouponsFromPartner(partnerCode)
            .map { it.take(MAX_COUPONS) }
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy(onSuccess = { coupons ->
                stateLiveData.reset {
                    it?.coupons = coupons
                    it?.showCoupons = coupons.isNotEmpty()
                }
            })
            .addTo(disposables)

        // Same shape as the coupon request, capped at MAX_OFFERS, but the use case comes from the
        // shared provider rather than the constructor.
        provider.offersUseCase.searchOffersFromPartner(partnerCode)
            .map { it.take(MAX_OFFERS) }
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy(onSuccess = { offers ->
                stateLiveData.reset {
                    it?.offers = offers
                    it?.showOffers = offers.isNotEmpty()
                }
            })
            .addTo(disposables)
    }

    fun openCode(code: String) {
        provider.router.openOffer(code)
    }

    fun openDetails() {
        provider.router.openOffersList()
    }

    fun openCoupon(couponCode: String) {
        provider.router.openCoupon(couponCode, 0, false)
    }

    fun goBack() {
        provider.router.goBack()
    }

    /**
     * "See all" of the offers: the offers list, which the fragment has just filtered by this
     * partner.
     */
    fun showMoreOffers() {
        provider.router.openOffersList()
    }

    /**
     * "See all" of the coupons: the coupon list, filtered by this partner in the same way.
     */
    fun showMoreCoupons() {
        provider.router.openCouponList()
    }

    /**
     * Gives mutableLiveDataOf a way to create a fresh, empty PartnerState.
     */
    private object PartnerStateFactory : Function0<PartnerState> {

        override fun invoke(): PartnerState {
            return PartnerState()
        }
    }

    companion object {
        // Upper bounds on how many coupons and offers the partner screen shows
        private const val MAX_COUPONS = 4
        private const val MAX_OFFERS = 4
    }

}
