package com.talronor.clm.mobile.enoc.yes.ui.customer.profile

/**
 * The account page of the settings, filled in place through resetValue. Every field is empty
 * until the customer (and, for the gender, the dictionary) arrives.
 */
data class AccountState(
    var name: String = "",
    var date: String = "",
    var email: String = "",
    var extPhone: String = "",
    var gender: String = ""
)
