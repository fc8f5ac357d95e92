/*
 * onViewCreated clears earlier subscriptions and then starts one load per section. Each answer
 * writes its section's LiveData and sets only its own flags in viewState, so answers can come in
 * any order. The anonymous check decides whether the member-only loads start. stop() clears every
 * subscription, and the next onViewCreated starts all of them again.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.home

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarousel
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The rewards hub (OffersHomeFragment asks for it as OffersHomeViewModel): one list per section,
 * and a view state that shows a section, and the divider under it, only while its list holds
 * something. Guests see no notification bell and no coupons of their own.
 */
class StampsViewModel(
    private val cmsUseCase: CmsUseCase,
    private val partnerUseCase: PartnerUseCase,
    private val charityUseCase: CharityUseCase,
    private val couponUseCase: CouponUseCase,
    private val stampsUseCase: StampsUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    /**
     * Each section's update changes only its own fields inside resetValue, so each answer leaves
     * the other sections' flags as they were.
     */
    private val viewState = mutableLiveDataOf { OffersHomeState() }
    private val carousels = mutableLiveDataOf { emptyList<CmsCarousel>() }
    private val offers = mutableLiveDataOf { emptyList<OfferResponse>() }
    private val stamps = mutableLiveDataOf { emptyList<StampResponse>() }
    private val charities = mutableLiveDataOf { emptyList<Charity>() }
    private val categories = mutableLiveDataOf { emptyList<OfferCategory>() }
    private val partners = mutableLiveDataOf { emptyList<PartnerResponse>() }
    private val coupons = mutableLiveDataOf { emptyList<Coupon>() }
    private val myCoupons = mutableLiveDataOf { emptyList<IssuedCoupon>() }

    fun getViewState(): MutableLiveData<OffersHomeState> = viewState
    fun getCarousels(): MutableLiveData<List<CmsCarousel>> = carousels
    fun getOffers(): MutableLiveData<List<OfferResponse>> = offers
    fun getStamps(): MutableLiveData<List<StampResponse>> = stamps
    fun getCharities(): MutableLiveData<List<Charity>> = charities
    fun getCategories(): MutableLiveData<List<OfferCategory>> = categories
    fun getPartners(): MutableLiveData<List<PartnerResponse>> = partners
    fun getCoupons(): MutableLiveData<List<Coupon>> = coupons
    fun getMyCoupons(): MutableLiveData<List<IssuedCoupon>> = myCoupons

    /**
     * Every new view of the hub loads all sections again; stop() ends the loads when the screen
     * stops, and the lists keep what they last showed.
     */
    override fun onViewCreated() {
        // Clearing first ends the loads of any earlier view, so one section never has two
        // subscriptions writing its list.
        disposables.clear()
        // Categories are read at once, with no network call, so the divider flag is set before any
        // other answer comes in.
        categories.value = dependencies.dictionaryUseCase.getOfferCategories()
        viewState.resetValue { it.isCategoriesDividerVisible = categories.value.orEmpty().isNotEmpty() }

        // Entries are shown in ascending order, so orders 3, 1, 2 display as 1, 2, 3. Only onNext
        // writes the list, so a load that emits nothing leaves the previous carousel in place.
        cmsUseCase.getCarousel().ignoreErrors()
            .subscribeBy(onNext = { list -> carousels.value = list.sortedBy { it.order } })
            .addTo(disposables)
        // The list shown is cut to MAX_ITEMS, but the flags are taken from the full answer. For
        // example, 25 offers show 10 and the section stays visible, while 0 offers hide both the
        // section and its divider.
        dependencies.offersUseCase.getOffers().ignoreErrors()
            .subscribeBy(onNext = { list ->
                offers.value = list.take(MAX_ITEMS)
                viewState.resetValue {
                    it.isLatestOffersVisible = list.isNotEmpty()
                    it.isOffersDividerVisible = list.isNotEmpty()
                }
            })
            .addTo(disposables)
        // Stamps are limited by the request itself through maxResults, not cut afterwards with
        // take.
        stampsUseCase.getStamps(maxResults = MAX_ITEMS).ignoreErrors()
            .subscribeBy(onNext = { list ->
                stamps.value = list
                viewState.resetValue {
                    it.isStampsVisible = list.isNotEmpty()
                    it.isStampsDividerVisible = list.isNotEmpty()
                }
            })
            .addTo(disposables)
        // Partners are not cut to MAX_ITEMS, and this section has no divider flag.
        partnerUseCase.getPartners().ignoreErrors()
            .subscribeBy(onNext = { list ->
                partners.value = list
                viewState.resetValue { it.isPartnersVisible = list.isNotEmpty() }
            })
            .addTo(disposables)
        // Coupons are cut to MAX_ITEMS, and their visibility is taken from the full list; this
        // section has no divider flag.
        couponUseCase.getCoupons().ignoreErrors()
            .subscribeBy(onNext = { list ->
                coupons.value = list.take(MAX_ITEMS)
                viewState.resetValue { it.isCouponsVisible = list.isNotEmpty() }
            })
            .addTo(disposables)
        // Charity campaigns are shown in full, with no MAX_ITEMS cut.
        charityUseCase.getCharityCampaigns().ignoreErrors()
            .subscribeBy(onNext = { list ->
                charities.value = list
                viewState.resetValue {
                    it.isCharitiesVisible = list.isNotEmpty()
                    it.isCharitiesDividerVisible = list.isNotEmpty()
                }
            })
            .addTo(disposables)
        // This answer arrives through onSuccess, and the member sections start only when it is
        // false. If the check never answers, neither member section loads and isUserAnonymous
        // keeps its old value.
        dependencies.appUseCase.isUserAnonymous().ignoreErrors()
            .subscribeBy(onSuccess = { anonymous ->
                viewState.resetValue { it.isUserAnonymous = anonymous }
                if (!anonymous) loadMemberSections()
            })
            .addTo(disposables)
    }

    /**
     * The member's own coupons and the unread-notification dot; guests have neither.
     */
    private fun loadMemberSections() {
        // These loads go into the same disposables as the rest, so stop() and the next
        // onViewCreated end them too.
        couponUseCase.getCustomerActiveCoupons().ignoreErrors()
            .subscribeBy(onNext = { list ->
                myCoupons.value = list.take(MAX_ITEMS)
                viewState.resetValue {
                    it.isMyCouponsVisible = list.isNotEmpty()
                    it.isMyCouponsDividerVisible = list.isNotEmpty()
                }
            })
            .addTo(disposables)
        // The dot follows every value the stream emits, so it can turn on and off while the screen
        // is showing.
        dependencies.appUseCase.hasUserUnreadMessages().ignoreErrors()
            .subscribeBy(onNext = { unread -> viewState.resetValue { it.isShowNotificationDot = unread } })
            .addTo(disposables)
    }

    /**
     * This is clear and not dispose, so the next onViewCreated can add new subscriptions to the
     * same container.
     */
    fun stop() {
        disposables.clear()
    }

    fun openNotifications() = router.openNotifications()

    /**
     * The carousel's link, once resolved, is opened as a VIEW intent; links of the app come back
     * to MainActivity and its deep-link handling.
     */
    fun openDeepLink(link: String) = router.openLink(Uri.parse(link))

    fun openOffer(code: String) = router.openOffer(code)

    /**
     * Only the partner's code is passed to the router.
     */
    fun openPartner(partner: PartnerResponse) = router.openPartner(partner.code)

    fun openCategory(category: OfferCategory) = router.openOffersCategory(category)

    fun openCoupon(code: String) = router.openCoupon(code, null, false)

    fun openMyCoupon(code: String) = router.openCoupon(code, null, false)

    fun openStamp(code: String) = router.openStamp(code)

    fun openCharity(code: String) = router.openDonate(code)

    fun showAllOffers() = router.openOffersList()

    fun showAllStamps() = router.openStampList()

    fun showAllCoupons() = router.openCouponList()

    fun showAllMyCoupons() = router.openMyCoupons()

    fun showAllCharities() = router.openDonateList()

    companion object {
        // How many entries each horizontal section shows; its "more" button opens the full list.
        private const val MAX_ITEMS = 10
    }
}
