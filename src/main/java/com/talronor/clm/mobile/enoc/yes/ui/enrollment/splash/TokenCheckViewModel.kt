/*
 * Picks the screen that follows the splash by reading the first-run flag and the stored access
 * token, then navigating on the main thread.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.splash

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class TokenCheckViewModel(tokenUseCase: TokenUseCase, provider: AppDependencies) :
    BaseViewModel(provider) {

    init {
        provider.appUseCase.isAppRunningFirstTime()
            .map { isFirstTime ->
                val accessToken = tokenUseCase.getAccessToken()
                Pair(isFirstTime, accessToken)
            }
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { (firstRun, accessToken) ->
                    when {
                        firstRun -> provider.router.openTour()
                        accessToken.isNotBlank() -> provider.router.openHome(true)
                        else -> provider.router.openWelcome()
                    }
                }
            )
            .addTo(disposables)
    }

}
