/*
 * Holds the detail-screen state of one offer in a LiveData and fills it from the offers use case.
 * A caller sets offerCode and then calls loadOffer. loadOffer copies the offer's fields into the
 * state and starts loadOffers. loadOffers lists up to four other offers from the same partner.
 * Only after that list is built does it list up to four offers from the same category that are not
 * the current offer and not already in the partner list. The partner code from the loaded offer is
 * what openPartner uses, and share and loadSimilar work from offerCode.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offer.details

import android.net.Uri
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.getBackgroundUrl
import com.talronor.clm.mobile.enoc.yes.repository.getPartnerIconUrl
import com.talronor.clm.mobile.enoc.yes.deeplink.DeepLinkDestination
import com.talronor.clm.mobile.enoc.yes.util.DeepLinkType
import com.talronor.clm.mobile.enoc.yes.util.ItemType
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class PartnerOffersViewModel(
    provider: AppDependencies
): BaseViewModel(provider){

    /**
     * Starts from a default OfferState, and every later change goes through reset or resetValue on
     * this one LiveData.
     */
    val stateLiveData = mutableLiveDataOf<OfferState> {
        OfferState()
    }

    /**
     * Must be set before loadOffer, loadSimilar or share, since each of them reads it.
     */
    var offerCode: String = ""
    /**
     * Stays null until an offer has loaded, and openPartner does nothing while it is null.
     */
    var partnerCode: String? = null

    /**
     * The category search starts inside the partner callback, so its filter can see the final
     * partner list. For example, partner results A (current), B, C, D, E, F give B, C, D, E, and
     * category results B, G, H then give only G and H.
     */
    private fun loadOffers(code: String, partnerCode: String, category: String) {
        dependencies.offersUseCase.searchOffersFromPartner(partnerCode)
            .doOnEvent { it, throwable ->
                val partnerOffers = it.filter { o -> o.code != code }
                    .take(4)
                stateLiveData.resetValue { state ->
                    state.partnerOffers = partnerOffers
                    // The flag follows the list, so an empty partner result hides that section.
                    state.showPartnerOffers = partnerOffers.isNotEmpty()
                }
                // similar offers skip the current offer and the ones already listed for the partner
                dependencies.offersUseCase.searchOffersFromCategory(category).map { o ->
                    o.filter { it.code != code && !partnerOffers.any { offer -> offer.code == it.code } }
                        .take(4)
                }
                    .applySchedulers()
                    .ignoreErrors()
                    .subscribeBy(onSuccess = { list ->
                        stateLiveData.resetValue { state ->
                            state.similarOffers = list
                            state.showSimilarOffers = list.isNotEmpty()
                        }
                    })
                    .addTo(disposables)
            }
            .applySchedulers()
            .ignoreErrors()
            .subscribe()
            .addTo(disposables)
    }

    fun openOffer(code: String) = dependencies.router.openOffer(code)


    fun loadOffer() {
        // Disposes the previous offer's subscriptions, including nested partner and category
        // searches, so late results cannot overwrite the new offer's state.
        disposables.clear()
        // Subscribed with onNext, so every emission of this offer rebuilds the state and starts
        // loadOffers again.
        dependencies.offersUseCase.getOffer(offerCode)
            .applySchedulers()
            .ignoreErrors()
            .subscribeBy(
                onNext = { offer ->
                    stateLiveData.reset { state ->
                        state?.apply {
                            background = offer.getBackgroundUrl()
                            title = offer.name
                            description = offer.description
                            expiration = offer.endDate
                            isSpecial = offer.specialOffer
                            similarOffers = emptyList()
                            partner = offer.partnerName
                            partnerIconUrl = offer.getPartnerIconUrl()
                            // similarOffers was emptied two lines above, so this is false until
                            // the category search fills the list.
                            showSimilarOffers = similarOffers.isNotEmpty()
                            yesPrivileges = offer.yesPrivileges
                            // The label writes the view model's partnerCode, which openPartner
                            // reads, and not a state property.
                            this@PartnerOffersViewModel.partnerCode = offer.partnerCode

                            loadOffers(offer.code, offer.partnerCode, offer.category)
                        }
                    }
                }
            )
            .addTo(disposables)
    }

    fun openPartner() {
        partnerCode?.let {
            dependencies.router.openPartner(it)
        }
    }

    fun loadSimilar() {
        // Looks the offer up again by offerCode to get its category.
        loadSimilarRewards(ItemType.OFFER, offerCode)
    }

    /**
     * Looks the similar rewards of one item up again. For an offer: the offers of its category,
     * other than itself and the partner offers already listed, at most four.
     */
    private fun loadSimilarRewards(type: ItemType, code: String) {
        when (type) {
            // firstOrError turns the offer stream into a single lookup that uses only its first
            // emission.
            ItemType.OFFER -> dependencies.offersUseCase.getOffer(code)
                .firstOrError()
                .flatMap { offer -> dependencies.offersUseCase.searchOffersFromCategory(offer.category) }
                .map { offers ->
                    val partnerOffers = stateLiveData.value?.partnerOffers.orEmpty()
                    // The partner offers are read from the state when results arrive, so offers
                    // that are already listed for the partner are kept out.
                    offers.filter { it.code != code && partnerOffers.none { offer -> offer.code == it.code } }
                        .take(4)
                }
                .applySchedulers()
                .ignoreErrors()
                .subscribeBy(onSuccess = { list ->
                    stateLiveData.resetValue { state ->
                        state.similarOffers = list
                        state.showSimilarOffers = list.isNotEmpty()
                    }
                })
                .addTo(disposables)
        }
    }

    /**
     * Shares the offer's link, which DeepLinkViewModel opens on this offer.
     */
    fun share() {
        // The link is built by plain concatenation of host, offer path and offerCode, with no
        // separator added.
        dependencies.router.shareLink(Uri.parse(DeepLinkDestination.LINK_HOST + DeepLinkType.OFFER.path + offerCode))
    }

    companion object
}
