/*
 * Picks the earning categories that match the current user's country and publishes them in the
 * categories LiveData, which starts as an empty list. At construction it checks whether the user
 * is anonymous. Anonymous users get categories for their stored country, and signed-in customers
 * get them for their profile's region code. Both paths look that code up in the CMS earning
 * structure. Every subscription is added to disposables.
 */
package com.talronor.clm.mobile.enoc.yes.ui.earning

import androidx.lifecycle.MutableLiveData

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningCategory
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningCountry
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningStructure

import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class EarningsViewModel(cmsUseCase: CmsUseCase, provider: AppDependencies) : BaseViewModel(dependencies = provider) {

    val categories: MutableLiveData<List<CmsEarningCategory>> = mutableLiveDataOf { emptyList<CmsEarningCategory>() }

    init {
        // Each emission of the anonymity flag starts one of the two loads, so repeated emissions
        // add further subscriptions.
        provider.appUseCase.isUserAnonymous().subscribeBy { isAnonymous ->
            if (isAnonymous) {
                loadEarningCategories(cmsUseCase)
            } else {
                loadCustomerCategories(cmsUseCase)
            }
        }.addTo(disposables)
    }

    private fun loadEarningCategories(cuc: CmsUseCase) {
        dependencies.appUseCase.getAnonymousUserCountry().subscribeBy { regionCode ->
            val categoriesFlowable = cuc.getEarningStructure()
                .map { findCountry(regionCode, it) }
                .map { it.categories }

            // This subscription is made inside the country callback, so every country emission
            // adds another inner stream to disposables.
            categoriesFlowable.ignoreErrors().subscribeBy { categories.postValue(it) }.addTo(disposables)
        }.addTo(disposables)
    }

    private fun loadCustomerCategories(cuc: CmsUseCase) {
        // combineLatest waits until both the customer and the earning structure have emitted.
        // After that, a new value from either one re-runs the lookup, so a region change updates
        // the categories.
        val categoriesFlowable = Flowables.combineLatest(dependencies.customerUseCase.getCustomer(), cuc.getEarningStructure())
            .map { findCountry(it.first.regionCode, it.second) }
            .map { it.categories }

        categoriesFlowable.ignoreErrors().subscribeBy { categories.postValue(it) }.addTo(disposables)
    }

    private fun findCountry(countryCode: String, earningStructure: CmsEarningStructure): CmsEarningCountry {
        // The match is exact and case-sensitive, and the first match wins if codes repeat. With an
        // unknown code such as "XX", the result is a default-constructed CmsEarningCountry.
        return earningStructure.countries.firstOrNull { it.code == countryCode } ?: CmsEarningCountry()
    }

}
