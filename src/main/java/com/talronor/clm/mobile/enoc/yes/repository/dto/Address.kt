/*
 * Holds optional postal and contact details; every field defaults to null, so callers may set any
 * subset of them.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dto

data class Address(
    var apartmentNumber: String? = null,
    var street: String? = null,
    var city: String? = null,
    var country: String? = null,
    var region: String? = null,
    var email: String? = null,
    var mobile: String? = null,
    var phone: String? = null
)
