/*
 * Handles the email step of password reset, sharing the activity-scoped ResetPasswordPresenter
 * with the one-time-code step so both work on one state. Email text is streamed into the
 * presenter's emailSubject. Every state emission sets whether Continue is enabled and which error
 * the email field shows. Continue sends the reset request and the toolbar's back action navigates
 * back, each after logging an analytics event.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt.observeLiveData
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_password_reset.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PasswordResetFragment: BaseFragment<ResetPasswordPresenter>() {

    override val viewModel by sharedViewModel<ResetPasswordPresenter>()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    companion object {
        fun newInstance() = PasswordResetFragment()
    }

    override val layoutId = R.layout.fragment_password_reset

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(passwordResetToolbar)
        // Clears the title that setupToolbar may have applied, leaving the toolbar without text.
        setToolbarTitle(null)

        passwordResetToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("reset_password_back_action", null)
            viewModel.navigateBack()
        }

        passwordResetContinueButton.setOnClickListener {
            firebaseAnalytics.logEvent("reset_password_continue", null)
            viewModel.sendResetRequest()
        }

        // Each text change is pushed into the presenter's subject, which is where the email and
        // enabled state are derived.
        passwordResetEmailInput.bindTextChanges(viewModel.emailSubject)

        // Both the enabled flag and the error are reapplied on each emission, so the view always
        // mirrors the latest state.
        observeLiveData(this, viewModel.stateLiveData) { state ->
            passwordResetContinueButton.isEnabled = state.isContinueEnabled
            passwordResetEmailInput.setError(state.error)
        }
    }
}
