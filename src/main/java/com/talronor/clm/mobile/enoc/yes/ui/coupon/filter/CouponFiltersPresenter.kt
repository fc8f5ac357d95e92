/*
 * Keeps two parallel states: `state` holds what the filter screen is editing, and `filters` holds
 * the applied codes that lists search with. Selections change only `state`. pushFiltersToState
 * copies them into `filters`, then refreshState rebuilds `state` from those codes against the
 * loaded partner and category lists. Partners load in init, and categories load through the
 * subclass's loadCategories.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

abstract class CouponFiltersPresenter(
        private val partnerUseCase: PartnerUseCase,
        provider: AppDependencies,
) : BaseViewModel(provider) {

    val state = mutableLiveDataOf { FiltersViewState() }

    /**
     * The equality check skips a state update when the dropdown echoes back the current choice.
     */
    fun selectPartner(partner: PartnerResponse?) {
        // The dropdown's header row gives null (any partner); the dropdown echoes each shown choice back.
        if (partner == state.value?.selectedPartner) return
        state resetValue {
            it.selectedPartner = partner
        }
    }

    fun selectFilter(filter: FilterCategory?) {
        if (filter == state.value?.selectedCategory) return
        state resetValue {
            it.selectedCategory = filter
        }
    }

    /**
     * Clears both the edited and the applied selections but keeps the loaded partner and category
     * lists.
     */
    fun resetFilters() {
        state resetValue {
            it.typedText = ""
            it.selectedCategory = null
            it.selectedPartner = null
            it.showSpecialOnly = false
        }
        filters.value = FiltersSelectedState()
    }

    val filters = mutableLiveDataOf { FiltersSelectedState() }

    /**
     * A PublishProcessor delivers only the values pushed after the binding in init subscribes.
     */
    val specialOnlySubject: PublishProcessor<Boolean> = PublishProcessor.create()

    /**
     * Must stay below the property declarations, since initializers and init blocks run in source
     * order and specialOnlySubject has to exist first.
     */
    init {
         // Values pushed to specialOnlySubject are written into the special-only flag of the view state
         bindState(specialOnlySubject, state) { viewState, value -> viewState?.showSpecialOnly = value }
         // Because of ignoreErrors, a failed load leaves filterPartners at its initial value, and
         // addTo ties the subscription to the view model's disposables.
         partnerUseCase.getPartners().applySchedulers().ignoreErrors().subscribeBy {
             state resetValue { state ->
                 state.filterPartners = it
             }
         }.addTo(disposables)
        // Called from the base init, before any subclass property initializers run, so overrides
        // must not depend on subclass fields.
        loadCategories()
    }

    /**
     * Fetches partners again so the code is resolved against a current list; if no partner has
     * that code, the screen shows no partner while `filters` still carries the code.
     */
    fun selectPartnerByCode(partnerCode: String) {
        partnerUseCase.getPartners().applySchedulers().ignoreErrors().subscribeBy { partners ->
            state resetValue {
                it.filterPartners = partners
                it.typedText = ""
                it.selectedCategory = null
                it.selectedPartner = partners.find { partner -> partner.code == partnerCode }
                it.showSpecialOnly = false
            }
            filters.value = FiltersSelectedState(null, null, partnerCode, false)
        }.addTo(disposables)
    }

    /**
     * Codes are matched against the loaded lists, so before categories arrive an applied category
     * code "A" resolves to null and shows as unselected.
     */
    fun refreshState() {
        state resetValue {
            it.typedText = filters.value?.name ?: ""
            it.selectedCategory = it.filterCategories.find { category ->
                category.code == filters.value?.category
            }
            it.selectedPartner = it.filterPartners.find { partner ->
                partner.code == filters.value?.partner
            }
            it.showSpecialOnly = filters.value?.specialOnly ?: false
        }
    }

    /**
     * Since resetFilters has just emptied `filters`, the refresh leaves every selection empty.
     */
    fun reloadState() {
        resetFilters()
        refreshState()
    }

    fun pushFiltersToState() {
        filters resetValue {
            val typedText = state.value?.typedText
            // Blank text applies no name filter: "  " becomes null, and the refresh below turns
            // typedText back into "".
            it.name = if (typedText.isNullOrBlank()) null else typedText
            it.category = state.value?.selectedCategory?.code
            it.partner = state.value?.selectedPartner?.code
            it.specialOnly = state.value?.showSpecialOnly ?: false
        }
        refreshState()
    }

    /**
     * "Show": the choices become the filters the lists search with, and the filter screen closes.
     */
    fun showOffers() {
        pushFiltersToState()
        navigateBack()
    }

    abstract fun loadCategories()
}
