/*
 * Backs the tour screen: starting it records that the app has run, so the splash check skips the
 * tour later, and its two actions open welcome or register.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.tour

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class FirstRunViewModel(provider: AppDependencies) : BaseViewModel(provider) {
    override fun onStart() {
        super.onStart()
        provider.appUseCase.markAppRan()
            .subscribeBy(onComplete = {})
            .addTo(disposables)
    }

    fun goToMain() {
        provider.router.openWelcome()
    }

    fun goToWelcome() {
        provider.router.openRegister()
    }
}
