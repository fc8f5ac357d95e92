/*
 * Decides when the maintenance screen can be left. loadSpecialOffers treats a successful
 * special-offers fetch as the end of maintenance, then handleLoginChange picks the next screen
 * from the login state. A failed fetch leaves the screen as it is.
 */
package com.talronor.clm.mobile.enoc.yes.ui.maintenance

import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class OffersViewModel(
    private val tokenUseCase: TokenUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    /**
     * Latest special-offers request, kept so a repeated call can cancel the earlier one.
     */
    private var offersDisposable: Disposable? = null

    fun handleLoginChange(fromLogin: Boolean) {
        // Order matters: a logged-out user goes to login even when fromLogin is true. With a
        // token, fromLogin=true opens home and fromLogin=false opens the card screen.
        when {
            !isLoggedIn() -> provider.router.openLogin(true)
            fromLogin -> provider.router.openHome(true)
            else -> provider.router.openCard()
        }
    }

    fun loadSpecialOffers(fromLogin: Boolean) {
        // Disposing first stops an older request that finishes late from routing a second time.
        offersDisposable?.dispose()
        offersDisposable = provider.offersUseCase
            .getSpecialOffers()
            .subscribeBy(
                // Still under maintenance: the screen stays (without a handler the error would end the app).
                onError = { },
                onSuccess = {
                    provider.router.exitMaintenance()
                    handleLoginChange(fromLogin)
                })
            .addTo(disposables)
    }

    /**
     * A blank token, empty or whitespace-only, counts as logged out.
     */
    fun isLoggedIn(): Boolean =
        tokenUseCase.getAccessToken().isNotBlank()
}
