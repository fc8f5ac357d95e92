package com.talronor.clm.mobile.enoc.yes.ui.customer.edit

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse

/**
 * The address page of the settings: the fields as last typed (or as loaded from the customer) and
 * the countries the dropdown offers.
 */
data class AddressState(
    var country: String = "",
    var city: String = "",
    var street: String = "",
    var mobile: String = "",
    var countries: List<DictionaryResponse> = emptyList()
)
