/*
 * Holds customer details for a request; every field is mutable and defaults to null, except
 * address, which starts as a new Address per instance.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer.model

import com.talronor.clm.mobile.enoc.yes.repository.dto.Address

data class CustomerRequest(
    var nationality: String? = null,
    var address: Address = Address(),
    var firstName: String? = null,
    var lastName: String? = null,
    var regionCode: String? = null,
    var mobileId: String? = null,
    var mobileSystem: String? = null
)
