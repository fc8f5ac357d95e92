/*
 * Shows the customer's account data and opens the change flows. Each emission of
 * CustomerViewModel.state rewrites all five values. Each of the three change buttons logs its own
 * analytics event before asking the view model to navigate.
 */
package com.talronor.clm.mobile.enoc.yes.ui.customer.profile

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import kotlinx.android.synthetic.main.fragment_account.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings' "my account" page: name, birth date and gender as read from the customer, and the
 * e-mail, mobile number and password, each with its change button.
 */
class AccountFragment : BaseFragment<CustomerViewModel>() {

    companion object {
        fun newInstance(): AccountFragment = AccountFragment()
    }

    override val viewModel: CustomerViewModel by viewModel()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override val layoutId: Int = R.layout.fragment_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name, birth date and gender go into plain labels, while the e-mail and phone are
        // passed to their change buttons through setValue.
        observeLiveData(viewModel.state) { state ->
            accountNameValue.text = state.name
            accountBirthDateValue.text = state.date
            accountGenderValue.text = state.gender
            accountEmailChangeButton.setValue(state.email)
            accountMobilePhoneChangeButton.setValue(state.extPhone)
        }

        // Every button logs its analytics event before navigating, so a tap is counted even if
        // navigation does nothing.
        accountEmailChangeButton.setOnClickListener {
            firebaseAnalytics.logEvent("settings_change_email", null)
            viewModel.openChangeEmail()
        }
        accountMobilePhoneChangeButton.setOnClickListener {
            firebaseAnalytics.logEvent("settings_change_mobile", null)
            viewModel.openChangeMobilePhone()
        }
        accountPasswordChangeButton.setOnClickListener {
            firebaseAnalytics.logEvent("settings_change_password", null)
            viewModel.openChangePassword()
        }
    }
}
