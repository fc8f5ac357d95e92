/*
 * Loads one stamp card by cardCode and maps it into the StampState shown on screen. That covers
 * title, description, expiry, progress within the current round, the partner's name and icon, and
 * the card's coupons sorted by how many stamps each needs. Before storing the coupons, it copies
 * the card's partner details and total stamp count onto each one. The partner code is also kept in
 * selectedStampCode, so openSelectedStamp can route to that partner once a card has loaded; before
 * that, it does nothing.
 */
package com.talronor.clm.mobile.enoc.yes.ui.stamp.detail

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.repository.getBackgroundUrl
import com.talronor.clm.mobile.enoc.yes.repository.getPartnerIconUrl
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class StampCardViewModel(
    private val stampsUseCase: StampsUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    private val stateLiveData: MutableLiveData<StampState> = mutableLiveDataOf(StampStateFactory)

    /**
     * Must be set before onViewCreated runs loadContent, since it is the only key the request
     * uses.
     */
    var cardCode: String = ""

    val state: MutableLiveData<StampState>
        get() = stateLiveData

    /**
     * Holds the loaded card's partner code and stays null until the first card arrives.
     */
    var selectedStampCode: String? = null

    /**
     * Each view of the card loads it; the code was set when the fragment was made.
     */
    override fun onViewCreated() = loadContent()

    fun loadContent() {
        disposables.clear()
        stampsUseCase.getStamp(cardCode)
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy(onNext = { stamp ->
                stateLiveData.reset {
                    if (it == null) return@reset
                    it?.background = stamp.getBackgroundUrl()
                    it?.title = stamp.stampCardName
                    it?.description = stamp.stampCardDescription
                    it?.expiration = stamp.endDate
                    // With counterLimit 5 and counterValue 7, the counter below shows 2 of 5.
                    it?.counterLimit = stamp.counterLimit
                    // stamps collected in the current round of the card
                    it?.counterValue = stamp.counterValue % stamp.counterLimit
                    // Each coupon gets the card's total counterValue, not the remainder shown in
                    // the counter, along with the partner code, name and image id.
                    stamp.couponTypeDataListPersisted.forEach {
                        it.partnerCode = stamp.partnerCode
                        it.partnerName = stamp.partnerName
                        it.partnerImageId = stamp.partnerImageId
                        it.availableStampsCount = stamp.counterValue
                    }
                    // Cleared first, so a reload replaces the previous list instead of appending
                    // to it.
                    it?.stampCoupons?.clear()
                    it?.stampCoupons?.addAll(stamp.couponTypeDataListPersisted)
                    // Ascending, so the coupon needing the fewest stamps comes first.
                    it?.stampCoupons?.sortBy { coupon -> coupon.requiredStampsCount }
                    it?.partner = stamp.partnerName
                    it?.partnerIconUrl = stamp.getPartnerIconUrl()
                    selectedStampCode = stamp.partnerCode
                }
            })
            .addTo(disposables)
    }

    fun openStamp(code: String) {
        provider.router.openStamp(code)
    }

    fun openSelectedStamp() {
        selectedStampCode?.let {
            provider.router.openPartner(it)
        }
    }

    /**
     * Gives mutableLiveDataOf a way to create a fresh, empty StampState.
     */
    private object StampStateFactory : Function0<StampState> {

        override fun invoke(): StampState {
            return StampState()
        }
    }
}
