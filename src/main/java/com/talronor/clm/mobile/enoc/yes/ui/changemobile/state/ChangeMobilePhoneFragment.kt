/*
 * Shows the screen where a user types a new mobile number and picks a dialing prefix, and feeds
 * each input into a view model that Koin's sharedViewModel scopes to the host activity, so the OTP
 * step sees the same instance. Typed text goes to mobileNumberInput, a spinner pick pushes the
 * item's value into prefixInput, and each viewState emission redraws the description, the save
 * button's enabled state and the prefix list. The back, save and prefix actions each log an
 * analytics event before they act.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changemobile.state

import android.os.Bundle
import android.view.View
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.d.f.filter.DictionarySpinnerAdapter
import com.talronor.clm.mobile.enoc.yes.base.ui.listener.SpinnerItemSelectedListener
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.util.formatHtml as format
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.android.synthetic.main.fragment_change_mobile_phone.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.talronor.clm.mobile.enoc.yes.ui.changemobile.state.ExtPhonePresenter as ChangeMobilePhoneViewModel

class ChangeMobilePhoneFragment : BaseFragment<ChangeMobilePhoneViewModel>() {

    override val viewModel: ChangeMobilePhoneViewModel by sharedViewModel()

    private val firebaseAnalytics: FirebaseAnalytics by inject()
    private lateinit var mobilePhonePrefixAdapter: DictionarySpinnerAdapter

    override val layoutId: Int
        get() = R.layout.fragment_change_mobile_phone

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(changeMobilePhoneToolbar)
        changeMobilePhoneToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("change_mobile_back_action", null)
            viewModel.navigateBack()
        }

        changeMobileInput.bindTextChanges(viewModel.mobileNumberInput)
        // Runs on every emission, and setItems replaces the whole prefix list each time.
        observeLiveData(viewModel.viewState) {
            changeMobileDescription.text = requireContext().getString(R.string.change_mobile_phone_info, it.oldMobile).format()
            changeMobilePhoneSaveButton.isEnabled = it.saveButtonEnabled
            mobilePhonePrefixAdapter.setItems(it.mobilePhonePrefixes)
        }

        changeMobilePhoneSaveButton.setOnClickListener {
            firebaseAnalytics.logEvent("change_mobile_save_action", null)
            viewModel.submitExtPhone()
        }
        changeMobileDropdown.adapter = mobilePhonePrefixAdapter
        changeMobileDropdown.onItemSelectedListener = SpinnerItemSelectedListener { position ->
            firebaseAnalytics.logEvent("change_mobile_phone_prefix", null)
            // If the position has no item, getItemAt gives null and no prefix is pushed.
            mobilePhonePrefixAdapter.getItemAt(position)?.let { viewModel.prefixInput.onNext(it.value) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobilePhonePrefixAdapter = DictionarySpinnerAdapter(requireContext())
    }

    companion object {
        fun newInstance(): ChangeMobilePhoneFragment = ChangeMobilePhoneFragment()
    }
}
