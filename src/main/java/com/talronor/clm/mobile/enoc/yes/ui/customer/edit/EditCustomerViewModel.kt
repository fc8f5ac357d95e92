/*
 * Backs an address-editing screen: four PublishProcessors receive field text and copy each changed
 * value into the AddressState held by customerState, then refresh submitState. On creation it
 * subscribes to the customer record and the country list, which fill the same state object
 * independently, in whatever order they arrive, and to a dictionary regex that replaces the
 * default phone pattern. Only the mobile field is checked against that pattern; the result is kept
 * in valid and mirrored into saveEnabled on every field change. saveCustomer reads the state back
 * into an Address request and navigates back once the update completes.
 */
package com.talronor.clm.mobile.enoc.yes.ui.customer.edit

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repost
import com.talronor.clm.mobile.enoc.yes.base.reset
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerRequest
import com.talronor.clm.mobile.enoc.yes.repository.dto.Address

import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class EditCustomerViewModel(provider: AppDependencies) : BaseViewModel(provider) {

    val customerState = mutableLiveDataOf {
        AddressState()
    }

    var submitState = mutableLiveDataOf { AddressButtonState() }
        private set

    val countryInput = PublishProcessor.create<String>()
    val cityInput = PublishProcessor.create<String>()
    val streetInput = PublishProcessor.create<String>()
    val mobileInput = PublishProcessor.create<String>()

    /**
     * The default pattern needs at least one non-whitespace character somewhere, because matches()
     * must cover the whole string: " 5 " passes, "   " fails. The dictionary value replaces it
     * once received, but a mobile number entered before that is not re-checked.
     */
    private var phoneRegex: Regex = Regex(".*\\S.*")

    // Whether the last entered mobile number matched phoneRegex
    private var valid: Boolean = true

    init {
        bindFieldInputs()
        loadCustomerAndCountries()
        provider.dictionaryUseCase.getMobilePhoneNumberRegex()
            .subscribeBy(onNext = {
                phoneRegex = Regex(it)
            })
            .addTo(disposables)
    }

    private fun bindFieldInputs() {
        // Each field subscription ignores a value equal to the stored one, so repeated emissions
        // do not re-post submitState. If customerState has no value, the assignment is skipped but
        // updateSubmitState still runs.
        countryInput.subscribeBy(onNext = { value ->
            if (value != customerState.value?.country) {
                customerState.value?.country = value
                updateSubmitState()
            }
        }).addTo(disposables)
        cityInput.subscribeBy(onNext = { value ->
            if (value != customerState.value?.city) {
                customerState.value?.city = value
                updateSubmitState()
            }
        }).addTo(disposables)
        streetInput.subscribeBy(onNext = { value ->
            if (value != customerState.value?.street) {
                customerState.value?.street = value
                updateSubmitState()
            }
        }).addTo(disposables)
        mobileInput.subscribeBy(onNext = { value ->
            if (value != customerState.value?.mobile) {
                // Validity is recomputed only here, so edits to the other three fields re-post
                // whatever the last mobile check produced.
                valid = phoneRegex.matches(value)
                customerState.value?.mobile = value
                updateSubmitState()
            }
        }).addTo(disposables)
    }

    private fun loadCustomerAndCountries() {
        provider.customerUseCase.getCustomer().handleErrors().ignoreErrors()
            .subscribeBy(onNext = { customer ->
                repost(customerState) {
                    this?.city = customer.city
                    this?.street = customer.street
                    this?.mobile = customer.mobile
                    this?.country = customer.country
                }
            })
            .addTo(disposables)

        val countries = provider.dictionaryUseCase.getCountries().handleErrors()
            .ignoreErrors()
            .map { it.values }

        countries.subscribeBy(onNext = { countriesList ->
            repost(customerState) { this?.countries = countriesList }
        }).addTo(disposables)
    }

    private fun updateSubmitState() {
        repost(submitState) {
            this?.saveEnabled = valid
        }
    }

    override fun onCleared() {
        super.onCleared()
        reset(submitState) { this?.saveEnabled = false }
    }

    /**
     * Does nothing while customerState holds no value, and does not check valid itself. The router
     * goes back only on completion, and no onError handler is passed here.
     */
    fun saveCustomer() {
        customerState.value?.let { state ->
            val address = Address(
                street = state.street,
                city = state.city,
                country = state.country,
                mobile = state.mobile
            )
            val customerRequest = CustomerRequest(
                address = address
            )
            provider.customerUseCase.updateCustomerData(customerRequest).handleErrors()
                .subscribeBy(onComplete = { provider.router.goBack() })
                .addTo(disposables)
        }
    }
}
