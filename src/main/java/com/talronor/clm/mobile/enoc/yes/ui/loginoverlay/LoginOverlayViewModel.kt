package com.talronor.clm.mobile.enoc.yes.ui.loginoverlay

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel

/**
 * The overlay that asks a guest to log in. It lies on top of the current screen, so it is closed
 * (back) before the login screen opens in a fresh stack.
 */
class LoginOverlayViewModel(provider: AppDependencies) : BaseViewModel(provider) {

    fun login() {
        provider.router.goBack()
        provider.router.openLogin(true)
    }

    fun cancel() {
        provider.router.goBack()
    }
}
