package com.talronor.clm.mobile.enoc.yes.ui.contact

/**
 * The contact form's send button; disabled until the form is complete.
 */
data class ContactButtonState(
    var sendEnabled: Boolean = false
)
