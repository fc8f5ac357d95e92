/*
 * Runs the change-email screen. Typed text is streamed into the ChangeEmailViewModel, and each
 * state it posts redraws the description with the current email in bold and turns the save button
 * on or off. Save logs an analytics event and calls verifyOtp, and the toolbar back action logs
 * its own event and navigates back. The ViewModel comes from sharedViewModel, so this screen and
 * the code screen use the host activity's instance.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changeemail.state

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.widget.input.EnocTextInput
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangeEmailFragment : BaseFragment<ChangeEmailViewModel>() {

    override val layoutId: Int = R.layout.fragment_change_email
    override val viewModel: ChangeEmailViewModel by sharedViewModel()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<Toolbar>(ViewIds.changeEmailToolbar)
        setupToolbar(toolbar)

        view.findViewById<Toolbar>(ViewIds.changeEmailToolbar).setNavigationOnClickListener {
            firebaseAnalytics.logEvent("change_email_back_action", null)
            viewModel.navigateBack()
        }

        // Each state post rewrites both the description and the button's enabled flag, so the two
        // are updated together.
        observeLiveData(viewModel.state) {
            setDescription(it.email)
            requireView().findViewById<AppCompatButton>(ViewIds.changeEmailSaveButton).isEnabled = it.saveButtonEnabled
        }

        view.findViewById<EnocTextInput>(ViewIds.changeEmailInput)
            .bindTextChanges(viewModel.emailSubject)

        view.findViewById<AppCompatButton>(ViewIds.changeEmailSaveButton).setOnClickListener {
            firebaseAnalytics.logEvent("change_email_save_action", null)
            viewModel.verifyOtp()
        }
    }

    private fun setDescription(description: String) {
        val stringBuilder = SpannableStringBuilder("")

        val spannable = SpannableString(description)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, description.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        stringBuilder.append(getString(R.string.change_email_description) + "\n")
        stringBuilder.append(spannable)
        stringBuilder.append('.'.toString() + "\n" + getString(R.string.change_email_description2))

        requireView().findViewById<TextView>(ViewIds.changeEmailDescription).setText(
            stringBuilder,
            TextView.BufferType.SPANNABLE
        )
    }

    companion object {
        /**
         * Takes no arguments because the screen's data comes from the shared ViewModel.
         */
        fun newInstance(): ChangeEmailFragment = ChangeEmailFragment()
    }

}
