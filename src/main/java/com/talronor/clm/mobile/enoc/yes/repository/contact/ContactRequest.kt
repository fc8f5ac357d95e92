/*
 * Contact message fields; only the name fields are nullable, and the others default to empty
 * strings.
 */
package com.talronor.clm.mobile.enoc.yes.repository.contact

data class ContactRequest(
    var customerFirstName: String? = null,
    var customerLastName: String? = null,
    var customerEmail: String = "",
    var messageTitle: String = "",
    var messageBody: String = ""
)
