/*
 * Shows the code-entry step of the change-mobile flow, reusing BaseOtpFragment with this flow's
 * title and text, and gets the same activity-scoped view model as ChangeMobilePhoneFragment, so
 * verification works on the number submitted there.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changemobile.state

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobile.enoc.yes.base.BaseOtpFragment
import com.enoc.yesrewards.R
import kotlinx.android.synthetic.main.fragment_otp.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.talronor.clm.mobile.enoc.yes.ui.changemobile.state.ExtPhonePresenter as ChangeMobilePhoneViewModel

class ChangeMobilePhoneOtpFragment : BaseOtpFragment<ChangeMobilePhoneViewModel>() {

    override val viewModel: ChangeMobilePhoneViewModel by sharedViewModel()

    override fun getTextResId(): Int
        = R.string.change_mobile_phone_otp_text
    override fun getTitleResId(): Int
        = R.string.change_mobile_phone_otp_header

    override fun onContinueClicked() {
        viewModel.verifyOtp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model becomes the input's listener before SMS retrieval starts.
        otpInput.setListener(viewModel)
        otpInput.startSmsRetriever()
    }

    companion object {
        fun newInstance(): ChangeMobilePhoneOtpFragment = ChangeMobilePhoneOtpFragment()
    }
}
