/*
 * Shows the OTP step of registration using the enrollment view model shared at activity scope, so
 * the mobile number entered earlier is available here. Once the view exists it sends OTP input
 * events to the view model and starts SMS code retrieval, then redraws the text, error, button and
 * pin field from each state emission; continuing submits enrollment with the code.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.register

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.BaseOtpFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.widget.otp.OtpView
import com.enoc.yesrewards.R
import com.goodiebag.pinview.Pinview
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegisterOtpFragment : BaseOtpFragment<EnrollmentViewModel>() {

    override fun getTitleResId(): Int = R.string.register_otp_header
    override fun getTextResId(): Int = 0
    override val viewModel: EnrollmentViewModel by sharedViewModel()

    override fun onContinueClicked() {
        viewModel.enrollCustomerWithOtp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<OtpView>(ViewIds.otpInput).listener = viewModel
        view.findViewById<OtpView>(ViewIds.otpInput).startSmsRetriever()
        observeLiveData(viewModel.state) {
            view.findViewById<TextView>(ViewIds.otpText).text =
                getString(R.string.register_otp_text, maskPhoneNumber(it.mobile))
            if (it.isOtpShowError) view.findViewById<OtpView>(ViewIds.otpInput).showError()
            view.findViewById<AppCompatButton>(ViewIds.otpButton).isEnabled = it.isOtpRegistrationEnabled
            view.findViewById<Pinview>(ViewIds.pinInput).also { pinView ->
                if (pinView.value != it.otpCode) {
                    pinView.value = it.otpCode
                }
            }
        }
    }

    // Only the last four characters stay visible.
    private fun maskPhoneNumber(phoneNumber: String): String {
        // For example "+971501234567" becomes "***4567"; a number under four characters is kept
        // whole after the stars.
        return "***" + phoneNumber.takeLast(4)
    }

    companion object {
        fun newInstance(): RegisterOtpFragment {
            return RegisterOtpFragment()
        }
    }
}
