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
     * Starts as null until the first value arrives, so observers must handle null.
     */
    val countryLive: MutableLiveData<Boolean> = mutableLiveDataOf { null }

    init {
        observeCountry()
    }

    private fun observeCountry() {
        provider.dictionaryUseCase.getSkipLoggingIn().ignoreErrors()
            .subscribeBy(onNext = {
                countryLive.value = it
            })
            .addTo(disposables)
    }

    fun resetOffers() {
        // Offers are cleared before navigating, so the start screen sees none.
        provider.offersUseCase.clear()
        provider.router.goToStart()
    }

    fun openCountryList() {
        provider.router.navigateToCountryList()
    }

    /**
     * The steps are nested so each runs only after the previous one completes. The user is marked
     * anonymous first. Then, if a single country is available, "UAE" is stored before going to
     * login; otherwise the user picks a country.
     */
    fun setAnonymous() {
        provider.appUseCase.setUserAnonymous(isAnonymous = true)
            .subscribeBy(onComplete = {
                provider.appUseCase.isSingleCountryAvailable()
                    .subscribeBy(onNext = {
                        if (it) {
                            provider.appUseCase.setAnonymousUserCountry(countryCode = "UAE")
                                .subscribeBy(onComplete = { provider.router.navigateToLogin() })
                                .addTo(disposables)
                        } else provider.router.goToCountrySelection()
                    })
                    .addTo(disposables)
            })
            .addTo(disposables)
    }
}
