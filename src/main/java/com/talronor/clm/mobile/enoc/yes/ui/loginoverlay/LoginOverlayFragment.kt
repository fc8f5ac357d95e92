package com.talronor.clm.mobile.enoc.yes.ui.loginoverlay

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_login_overlay.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shown over the guest's screen (Navigator.openLoginOverlay) when a feature needs a member: log in
 * or go back to where the guest was.
 */
class LoginOverlayFragment : BaseFragment<LoginOverlayViewModel>() {

    override val viewModel: LoginOverlayViewModel by viewModel()

    override val layoutId = R.layout.fragment_login_overlay

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    companion object {
        fun newInstance(): LoginOverlayFragment {
            return LoginOverlayFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The overlay is added on top of the screen below it; taps must not reach that screen.
        view.isClickable = true
        loginLoginButton.setOnClickListener {
            firebaseAnalytics.logEvent("login_overlay_login", null)
            viewModel.login()
        }
        loginCancelButton.setOnClickListener {
            firebaseAnalytics.logEvent("login_overlay_cancel", null)
            viewModel.cancel()
        }
    }
}
