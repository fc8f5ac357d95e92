/*
 * Runs the code-entry screen on the same activity-scoped ChangeEmailViewModel, whose email the
 * previous screen already set. The code view reports to the ViewModel as its listener and starts
 * SMS retrieval. Continue calls resendOtp, which submits the stored email together with the
 * entered code.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changeemail.state

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.BaseOtpFragment
import com.talronor.clm.mobile.enoc.yes.widget.otp.OtpView
import com.enoc.yesrewards.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OtpFragment : BaseOtpFragment<ChangeEmailViewModel>() {

    override val viewModel: ChangeEmailViewModel by sharedViewModel()

    override fun getTitleResId(): Int = R.string.change_email_otp_header
    override fun getTextResId(): Int = R.string.change_email_otp_text

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<OtpView>(ViewIds.otpInput).setListener(viewModel)
        view.findViewById<OtpView>(ViewIds.otpInput).startSmsRetriever()
    }

    /**
     * Sends whatever code onPinComplete last stored, which is empty if no code was completed after
     * verifyOtp cleared it.
     */
    override fun onContinueClicked() {
        viewModel.resendOtp()
    }

    companion object {
        fun newInstance(): OtpFragment =
            OtpFragment()
    }

}
