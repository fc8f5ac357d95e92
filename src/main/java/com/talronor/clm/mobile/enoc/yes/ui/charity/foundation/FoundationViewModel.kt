/*
 * Fills one foundation screen's state from two independent requests: the partner's name,
 * description and image URLs, and the campaigns connected to that partner. loadFoundation opens
 * the foundation screen first and then starts both requests. Each result assigns only its own
 * fields of the state, so the two can complete in either order.
 */
package com.talronor.clm.mobile.enoc.yes.ui.charity.foundation

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase
import com.talronor.clm.mobile.enoc.yes.repository.getBackgroundUrl
import com.talronor.clm.mobile.enoc.yes.repository.getIconUrl
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class FoundationViewModel(private val partnerUseCase: PartnerUseCase,
                          private val charityUseCase: CharityUseCase,
                          provider: AppDependencies): BaseViewModel(provider) {

    val state = mutableLiveDataOf { FoundationViewState() }

    fun selectCharity(code: String) {
        // Opens the donate screen for the tapped campaign's code, the same call the charity list
        // makes.
        dependencies.router.openDonate(code)
    }

    /**
     * The campaign screen's "find out more": the foundation of the campaign, on its own screen.
     */
    fun showFoundation(partnerCode: String) = loadFoundation(partnerCode)

    fun loadFoundation(foundationCode: String) {
        dependencies.router.openFoundation()
        // Cancels requests still running for a previously loaded foundation, so their late results
        // cannot overwrite the new one.
        disposables.clear()

        partnerUseCase.getPartner(foundationCode)
            .trackLoading()
            .subscribeBy { partner ->
                resetValue(state) {
                    background = partner.getBackgroundUrl()
                    smallImage = partner.getIconUrl()
                    title = partner.name
                    description = partner.description
                }
            }
            .addTo(disposables)


        charityUseCase.getPartnerConnectedCampaigns(foundationCode)
            .trackLoading()
            .ignoreErrors()
            .subscribeBy { campaigns ->
                resetValue(state) {
                    activeCampaigns = campaigns
                }
            }
            .addTo(disposables)
    }
}
