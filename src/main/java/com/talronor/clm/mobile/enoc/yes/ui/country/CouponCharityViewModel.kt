package com.talronor.clm.mobile.enoc.yes.ui.country

import androidx.lifecycle.LiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The country screen (CountryFragment): shows the current country, and stores the chosen one, for a
 * guest on the app side and for a member as the customer's region. Coupons and charity campaigns
 * depend on the country, so their stored copies are cleared before the user goes on.
 */
class CouponCharityViewModel(
    private val couponUseCase: CouponUseCase,
    private val charityUseCase: CharityUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    private val state = mutableLiveDataOf { CountryState() }

    init {
        // Unknown (no stored country or region) leaves the state null, which selects KSA.
        provider.appUseCase.isUserAnonymous()
            .flatMapMaybe { anonymous ->
                if (anonymous) provider.appUseCase.getAnonymousUserCountry()
                else provider.customerUseCase.getSavedCustomer().map { it?.regionCode.orEmpty() }
            }
            .subscribeBy(
                onError = {},
                onSuccess = { country -> state.resetValue { it.setUaeUserCountry(country == UAE) } }
            )
            .addTo(disposables)
    }

    fun countryState(): LiveData<CountryState> = state

    fun back() {
        provider.router.goBack()
    }

    /**
     * Stores the country, clears the country's coupons and charities, then opens the guest or the
     * member home.
     */
    fun startGame(countryCode: String) {
        provider.appUseCase.isUserAnonymous()
            .flatMap { anonymous ->
                val store: Completable =
                    if (anonymous) provider.appUseCase.setAnonymousUserCountry(countryCode)
                    else provider.customerUseCase.updateCustomerRegion(countryCode)
                store.andThen(couponUseCase.clear())
                    .andThen(charityUseCase.clear())
                    .toSingleDefault(anonymous)
            }
            .trackLoading()
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { anonymous ->
                    if (anonymous) provider.router.openAnonymous() else provider.router.openHome(true)
                }
            )
            .addTo(disposables)
    }

    private companion object {
        const val UAE = "UAE"
    }
}
