/*
 * Holds a customer record with points totals; every field has a non-null default, so a no-argument
 * instance is fully populated.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer.model

import com.talronor.clm.mobile.enoc.yes.repository.dto.Address

import org.threeten.bp.LocalDate

data class CustomerResponse(
    var title: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var gender: String = "",
    var mainIdentifier: String = "",
    var login: String = "",
    var birthDate: LocalDate = LocalDate.now(),
    var nationality: String = "",
    var extPhone: String = "",
    var address: Address = Address(),
    var mainPointsBalance: Long = 0,
    var totalEarnedPoints: Long = 0,
    var totalBurnedPoints: Long = 0,
    var regionCode: String = "",
)
