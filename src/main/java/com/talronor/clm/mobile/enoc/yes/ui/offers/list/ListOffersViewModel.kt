/*
 * Runs offer searches for the list screen and publishes each result as a ListOffersState. The
 * empty flag is set when the search returns no offers, and open actions are passed on to the
 * router.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.list

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.FiltersSelectedState
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ListOffersViewModel(
    provider: AppDependencies
) : BaseViewModel(provider) {

    val offersState = mutableLiveDataOf { ListOffersState() }

    /**
     * Holds only the latest search, so that search can be cancelled when the filters change.
     */
    private var searchDisposable: Disposable? = null

    fun loadOffers(filters: FiltersSelectedState) {
        // Disposes of the previous search so that an older, slower result cannot overwrite a newer
        // one.
        searchDisposable?.dispose()
        // The subscription is also added to disposables, alongside the view model's other
        // subscriptions.
        searchDisposable = provider.offersUseCase.searchOffers(filters.name, filters.category, filters.partner, filters.specialOnly).trackLoading()
            .subscribeBy {
                offersState.value = ListOffersState(it, it.isEmpty())
            }
            .addTo(disposables)
    }

    fun openOffer(code: String) {
        provider.router.openOffer(code)
    }

    fun openFilters() {
        provider.router.openOfferFilters()
    }
}
