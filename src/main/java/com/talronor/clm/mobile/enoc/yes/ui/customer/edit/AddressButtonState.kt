package com.talronor.clm.mobile.enoc.yes.ui.customer.edit

/**
 * The address page's save button; disabled until a field changes and the mobile number is valid.
 */
data class AddressButtonState(
    var saveEnabled: Boolean = false
)
