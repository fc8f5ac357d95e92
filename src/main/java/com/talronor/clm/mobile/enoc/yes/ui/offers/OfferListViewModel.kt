/*
 * Holds offer and category data for the UI in two LiveData fields, each seeded by a default
 * factory. loadOffers picks one of three offer queries by category code, and loadCategories
 * fetches the privilege categories. Each method posts its result to the matching LiveData and adds
 * its subscription to disposables. Selecting an offer code passes it to the router.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class OfferListViewModel(provider: AppDependencies) : BaseViewModel(provider) {

    val offerState: MutableLiveData<OffersCategoryState> = mutableLiveDataOf(InitialOfferStateFactory)
    val categories: MutableLiveData<List<DictionaryResponse>> = mutableLiveDataOf(EmptyCategoriesFactory)

    fun loadOffers(category: OfferCategory, filter: String?) {
        // Matching compares categoryCode rather than the enum instance. The filter is only passed
        // to the YES_PRIVILEGES search, and any other code searches by its own code.
        val offers = when {
            category.categoryCode == OfferCategory.SPECIAL.categoryCode -> provider.offersUseCase.getSpecialOffers()
            category.categoryCode == OfferCategory.YES_PRIVILEGES.categoryCode -> provider.offersUseCase.searchOffersFromYesPrivileges(filter)
            else -> provider.offersUseCase.searchOffersFromCategory(category.categoryCode)
        }
        offers.trackLoading()
                .subscribeBy {
                    // Posts the list together with whether it is empty, so zero offers give a
                    // state flagged as empty.
                    offerState.postValue(OffersCategoryState(it, it.isEmpty()))
                }
                .addTo(disposables)
    }

    fun selectOfferCode(code: String) {
        provider.router.openOffer(code)
    }

    fun loadCategories() {
        provider.dictionaryUseCase.getYesPrivilegeOfferCategories().trackLoading()
                .subscribeBy {
                    categories.postValue(it.values)
                }
                .addTo(disposables)
    }
}
