package com.talronor.clm.mobile.enoc.yes.ui.customer.edit

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.ui.listener.SpinnerItemSelectedListener
import com.talronor.clm.mobile.enoc.yes.d.f.filter.DictionarySpinnerAdapter
import kotlinx.android.synthetic.main.fragment_address.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The settings' address page: country (from the dictionary), city, street and mobile number, as
 * loaded from the customer. Save sends them once a field changed and the mobile number is valid.
 */
class AddressFragment : BaseFragment<EditCustomerViewModel>() {

    companion object {
        fun newInstance(): AddressFragment = AddressFragment()
    }

    override val viewModel: EditCustomerViewModel by viewModel()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override val layoutId: Int = R.layout.fragment_address

    private lateinit var countryAdapter: DictionarySpinnerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        countryAdapter = DictionarySpinnerAdapter(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addressCountryDropdown.adapter = countryAdapter
        addressCountryDropdown.onItemSelectedListener = SpinnerItemSelectedListener { position ->
            countryAdapter.getItemAt(position)?.let { viewModel.countryInput.onNext(it.code) }
        }

        // Loaded values are written into the fields (equal text is skipped), and what is typed
        // comes back to the view model through the inputs.
        observeLiveData(viewModel.customerState) { state ->
            countryAdapter.setItems(state.countries)
            val countryIndex = countryAdapter.indexOfCode(state.country)
            if (countryIndex >= 0 && countryIndex != addressCountryDropdown.selectedItemPosition) {
                addressCountryDropdown.setSelection(countryIndex)
            }
            addressCityInput.setTextIfNotEqual(state.city)
            addressStreetNoInput.setTextIfNotEqual(state.street)
            addressMobileInput.setTextIfNotEqual(state.mobile)
        }

        observeLiveData(viewModel.submitState) {
            addressSaveChangesButton.isEnabled = it.saveEnabled
        }

        addressCityInput.bindTextChanges(viewModel.cityInput)
        addressStreetNoInput.bindTextChanges(viewModel.streetInput)
        addressMobileInput.bindTextChanges(viewModel.mobileInput)

        addressSaveChangesButton.setOnClickListener {
            firebaseAnalytics.logEvent("settings_address_save", null)
            viewModel.saveCustomer()
        }
    }
}
