/*
 * Supplies the coupon categories for the filter screen. The dictionary use case's coupon category
 * dictionary is reduced to its value entries, turned into FilterCategory items, and written into
 * the view state's filterCategories. Errors are ignored, so a failed load leaves the list as it
 * was.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Dictionary
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CouponFiltersViewModel(
        partnerUseCase: PartnerUseCase,
        provider: AppDependencies
) : CouponFiltersPresenter(partnerUseCase, provider) {

    override fun loadCategories() {
        // This runs during the base class init, so it relies only on provider and disposables from
        // the base classes.
        provider.dictionaryUseCase.getCouponCategories()
                .map(CategoriesMapper)
                .map(CategoryListMapper)
                .applySchedulers()
                .ignoreErrors()
                .subscribeBy { categories ->
                    state resetValue {
                        it.filterCategories = categories
                    }
                }
                .addTo(disposables)
    }

    /**
     * Keeps only the dictionary's value entries.
     */
    private object CategoriesMapper: Function<Dictionary, List<DictionaryResponse>> {
        override fun apply(dict: Dictionary): List<DictionaryResponse> = dict.values
    }

    /**
     * Copies each entry's code and value into a FilterCategory, with the third argument left null.
     */
    private object CategoryListMapper: Function<List<DictionaryResponse>, List<FilterCategory>> {
        override fun apply(dict: List<DictionaryResponse>)
                = dict.map { FilterCategory(it.code, it.value, null) }
    }
}
