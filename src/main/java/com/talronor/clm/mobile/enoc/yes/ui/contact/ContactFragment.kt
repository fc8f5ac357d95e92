package com.talronor.clm.mobile.enoc.yes.ui.contact

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.base.ui.listener.SpinnerItemSelectedListener
import com.talronor.clm.mobile.enoc.yes.d.f.filter.DictionarySpinnerAdapter
import kotlinx.android.synthetic.main.fragment_contact.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The contact form. Guests give their first and last name; a signed-in member's e-mail is filled in
 * and the name fields are hidden. The subject comes from the dictionary; send is enabled once the
 * form is complete and the e-mail is valid.
 */
class ContactFragment : BaseFragment<ContactViewModel>() {

    companion object {
        fun newInstance(): ContactFragment = ContactFragment()
    }

    override val viewModel: ContactViewModel by viewModel()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override val layoutId: Int = R.layout.fragment_contact

    private lateinit var subjectAdapter: DictionarySpinnerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subjectAdapter = DictionarySpinnerAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(contactToolbar)
        contactToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("contact_back_action", null)
            viewModel.navigateBack()
        }

        // The view model's inputs as its request reads them: nameInput is the first name,
        // emailInput the last name, messageInput the e-mail (checked against the e-mail rule) and
        // phoneInput the message itself.
        contactFirstNameInput.bindTextChanges(viewModel.nameInput)
        contactLastNameInput.bindTextChanges(viewModel.emailInput)
        contactEmailInput.bindTextChanges(viewModel.messageInput)
        contactMessageInput.bindTextChanges(viewModel.phoneInput)

        contactSubjectDropdown.adapter = subjectAdapter
        contactSubjectDropdown.onItemSelectedListener = SpinnerItemSelectedListener { position ->
            subjectAdapter.getItemAt(position)?.let { viewModel.subjectInput.onNext(it.value) }
        }

        observeLiveData(viewModel.formState) { state ->
            contactFirstNameInput.setVisible(!state.hideFirstAndLastName)
            contactLastNameInput.setVisible(!state.hideFirstAndLastName)
            contactEmailInput.setTextIfNotEqual(state.email)
            subjectAdapter.setItems(state.subjects)
            contactHelpDeskNumber.text = state.helpDeskPhoneNumber
            contactHelpDeskDescription.setVisible(!state.helpDeskPhoneNumber.isNullOrBlank())
            contactHelpDeskNumber.setVisible(!state.helpDeskPhoneNumber.isNullOrBlank())
            if (state.isMessageSent) {
                Toast.makeText(requireContext(), R.string.contact_message_sent, Toast.LENGTH_LONG).show()
                viewModel.navigateBack()
            }
        }

        observeLiveData(viewModel.sendEnabled) {
            contactSendButton.isEnabled = it.sendEnabled
        }

        contactSendButton.setOnClickListener {
            firebaseAnalytics.logEvent("contact_send_action", null)
            viewModel.sendMessage()
        }

        viewModel.load()
    }
}
