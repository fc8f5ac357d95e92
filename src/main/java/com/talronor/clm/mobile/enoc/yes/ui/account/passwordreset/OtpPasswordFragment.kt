/*
 * Handles the one-time-code step of password reset, working on the same ResetPasswordPresenter as
 * the email step because sharedViewModel scopes it to the host activity. The code field reports
 * its input to the presenter, and SMS retrieval is started so a received code can reach it too.
 * Continue logs an analytics event and asks the presenter to verify the code. Presenter state then
 * either shows an error on the field or copies the stored code into the visible pin view.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobile.enoc.yes.base.BaseOtpFragment
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt.observeLiveData
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_otp.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OtpPasswordFragment : BaseOtpFragment<ResetPasswordPresenter>() {

    override val viewModel: ResetPasswordPresenter by sharedViewModel()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    companion object {
        fun newInstance() = OtpPasswordFragment()
    }

    override fun getTitleResId() = R.string.otp_password_header

    override fun getTextResId() = R.string.otp_password_text

    override fun onContinueClicked() {
        firebaseAnalytics.logEvent("one_time_password_continue", null)
        viewModel.verifyOtp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is registered as the field's listener, so it receives the code as it
        // changes.
        otpInput.setListener(viewModel)
        otpInput.startSmsRetriever()

        observeLiveData(this, viewModel.stateLiveData) { state ->
            when (state.isOtpError) {
                true -> otpInput.showError()
                else -> {
                    pinInput.apply {
                        // Writes only when the values differ, so a state update that matches what
                        // is already shown is not written back to the view.
                        if (value != state.otp) {
                            value = state.otp
                        }
                    }
                }
            }
        }
    }
}
