/*
 * Fills an account-summary AccountState from the customer record and offers navigation shortcuts
 * through the router. Each customer emission rewrites the name, birth date, email and phone
 * fields, then starts a gender dictionary lookup that fills in the gender display text.
 */
package com.talronor.clm.mobile.enoc.yes.ui.customer.profile

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CustomerViewModel(provider: AppDependencies) : BaseViewModel(provider) {

    val state = mutableLiveDataOf {
        AccountState()
    }

    init {
        provider.customerUseCase.getCustomer().handleErrors().ignoreErrors()
            .subscribeBy(onNext = { customer ->
                resetValue(state) {
                    // The name is the first and last names joined by one space, so "Ann" and "Lee"
                    // give "Ann Lee".
                    name = "${customer.firstName} ${customer.lastName}"
                    date = customer.birthDate.toString()
                    email = customer.email
                    extPhone = customer.extPhone
                }

                provider.dictionaryUseCase.getGenders().handleErrors().ignoreErrors()
                    .subscribeBy(onNext = { genders ->
                        resetValue(state) {
                            // The lookup runs inside the customer callback because it needs
                            // customer.gender, so each customer emission adds another genders
                            // subscription to disposables. A code with no match, or an empty list,
                            // gives an empty string.
                            gender = genders.values.firstOrNull {
                                it.code == customer.gender
                            }?.value.orEmpty()
                        }
                    })
                    .addTo(disposables)
            })
            .addTo(disposables)
    }

    fun navigateToEdit() {
        provider.router.openSettings()
    }

    fun navigateToSettings() {
        provider.router.openSettings()
    }

    fun navigateToHistory() {
        provider.router.openTransactions()
    }

    fun openChangeEmail() = provider.router.openChangeEmail()

    fun openChangeMobilePhone() = provider.router.openChangeMobilePhone()

    fun openChangePassword() = provider.router.openChangePassword()
}
