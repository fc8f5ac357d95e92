/*
 * Backs the welcome screen's choices: log in, register, pick a country or continue anonymously.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.welcome

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class CountrySelectViewModel(provider: AppDependencies) : BaseViewModel(provider) {
    /**
     * Stays null until the first skip-logging-in value arrives, so observers can tell "unknown"
     * from false.
     */
    val countryLive: MutableLiveData<Boolean?> = mutableLiveDataOf { null }

    init {
        observeCountry()
    }

    private fun observeCountry() {
        // Errors are dropped, so a failed lookup leaves the value unchanged rather than reaching
        // the screen.
        provider.dictionaryUseCase.getSkipLoggingIn().ignoreErrors()
            .subscribeBy(onNext = {
                countryLive.value = it
            })
            .addTo(disposables)
    }

    fun resetOffers() {
        // The login screen opens without waiting for the offers clear to finish.
        provider.offersUseCase.clear().subscribe()
        provider.router.openLogin(false)
    }

    fun openRegistration() {
        provider.router.openRegister()
    }

    fun openCountryList() {
        provider.router.openCountry(false)
    }

    fun setAnonymous() {
        // Three steps run in order: mark the user anonymous, then check whether only one country
        // is offered, then either store "UAE" and open the anonymous area or open the country
        // list.
        provider.appUseCase.setUserAnonymous(isAnonymous = true)
            .subscribeBy(onComplete = {
                provider.appUseCase.isSingleCountryAvailable()
                    .subscribeBy(onNext = {
                        if (it) {
                            // Navigation waits until the country is stored, so the anonymous area
                            // opens with it already set.
                            provider.appUseCase.setAnonymousUserCountry(country = "UAE")
                                .subscribeBy(onComplete = { provider.router.openAnonymous() })
                                .addTo(disposables)
                        } else provider.router.openCountry(false)
                    })
                    .addTo(disposables)
            })
            .addTo(disposables)
    }
}
