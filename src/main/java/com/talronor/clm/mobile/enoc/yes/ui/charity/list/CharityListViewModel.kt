/*
 * Loads every charity campaign into the list state each time the view is created, and derives from
 * the result whether the list should be shown.
 */
package com.talronor.clm.mobile.enoc.yes.ui.charity.list

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CharityListViewModel(private val charityUseCase: CharityUseCase,
                           provider: AppDependencies): BaseViewModel(provider) {

    val state = mutableLiveDataOf { DonateListState() }

    fun selectCharity(code: String) {
        dependencies.router.openDonate(code)
    }

    /**
     * Each view of the list loads the campaigns again.
     */
    override fun onViewCreated() = loadCharities()

    fun loadCharities() {
        // Drops any previous load, so repeated view creations never leave several subscriptions
        // writing to the state.
        disposables.clear()

        charityUseCase.getCharityCampaigns()
            .trackLoading()
            .ignoreErrors()
            .subscribeBy {
                resetValue(state) {
                    charities = it
                    // An empty result, for example zero campaigns, sets the flag to false; one or
                    // more campaigns set it to true.
                    isCharitiesVisible = it.isNotEmpty()
                }
            }
            .addTo(disposables)
    }
}
