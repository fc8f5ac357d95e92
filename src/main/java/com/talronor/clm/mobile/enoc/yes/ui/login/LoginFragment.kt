/*
 * Login screen that forwards typed credentials and button taps to LoginViewModel and redraws
 * itself from that view model's state. onViewCreated blocks screenshots, wires the click
 * listeners, binds both inputs to the view model's text processors and then observes state and
 * loading. onDestroyView allows screenshots again, so the block lasts only while this view exists.
 * Each button tap also logs a FirebaseAnalytics event before calling the view model.
 */
package com.talronor.clm.mobile.enoc.yes.ui.login

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.makeActivityScreenshotsResistant
import com.talronor.clm.mobile.enoc.yes.base.makeActivityTakingScreenshotsPossible
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_login.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseFragment<LoginViewModel>() {

    /**
     * Koin supplies the view model, and BaseFragment receives it through this override.
     */
    override val viewModel: LoginViewModel by viewModel()

    override val layoutId = R.layout.fragment_login

    private val firebaseAnalytics: FirebaseAnalytics by inject()

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    private fun setupListeners() {
        // The keyboard action on the password field acts like a tap on the login button.
        loginPasswordInput.setOnImeActionListener {
            loginButton?.performClick()
        }

        loginSkipButton.setOnClickListener {
            firebaseAnalytics.logEvent("skip_to_enter", null)
            viewModel.loginAnonymously()
        }
        loginForgotPasswordButton.setOnClickListener {
            firebaseAnalytics.logEvent("forgot_password", null)
            viewModel.openPasswordReset()
        }
        loginButton.setOnClickListener {
            firebaseAnalytics.logEvent("login", null)
            viewModel.login()
        }
        loginRegisterButton.setOnClickListener {
            firebaseAnalytics.logEvent("enroll_from_login", null)
            viewModel.openRegistration()
        }
    }

    /**
     * The skip button's own layout params get a top margin of statusBarHeight and are then set on
     * view. Here view is the skip button itself, so the same params object is written back.
     */
    private fun applySkipMargin(view: TextView) {
        with(loginSkipButton) {
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = statusBarHeight
            view.layoutParams = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment is not attached. The matching call in onDestroyView
        // lifts the screenshot block.
        activity!!.makeActivityScreenshotsResistant()
        setupListeners()
        with(loginSkipButton) {
            applySkipMargin(this)
        }

        // Each keystroke in the inputs is sent to the view model's processors, which drive the
        // state observed below.
        loginEmailInput.bindTextChanges(viewModel.emailProcessor)
        loginPasswordInput.bindTextChanges(viewModel.passwordProcessor)

        observeLiveData(viewModel.state) {
            // When there is an error, the message goes on the email field. The password field gets
            // an empty error, so both fields are marked while the text appears only once.
            if (it.loginError.isNullOrBlank()) {
                loginEmailInput.clearError()
                loginPasswordInput.clearError()
            } else {
                loginEmailInput.setError(it.loginError)
                loginPasswordInput.setError("")
            }
            // The view model's username and password are written back into the inputs on each
            // state change.
            loginEmailInput.setTextIfNotEqual(it.username)
            loginPasswordInput.setTextIfNotEqual(it.password)
            loginButton.isEnabled = it.loginButtonEnabled
        }

        observeLiveData(viewModel.loading) {
            // The skip button is hidden only when loading is false. Both null and true keep it
            // visible.
            loginSkipButton.setVisible(it == null || it)
        }

        // Called last, after the listeners and observers are in place.
        viewModel.checkSkipLogin()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity!!.makeActivityTakingScreenshotsPossible()
    }

}
