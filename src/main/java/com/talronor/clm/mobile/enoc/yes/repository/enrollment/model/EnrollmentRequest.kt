/*
 * Mutable holder for a new member's enrollment data, with a default for every field so an empty
 * instance can be built first and filled field by field. It nests an Address and an
 * EnrollmentRequestPermissions.
 */
package com.talronor.clm.mobile.enoc.yes.repository.enrollment.model

import com.talronor.clm.mobile.enoc.yes.repository.dto.Address

import org.threeten.bp.LocalDate

/**
 * Only birthDate and promoterIdentifierNo accept null, and both start as null; termsAndConditions
 * starts true and channel starts as "O".
 */
data class EnrollmentRequest(var firstName: String = "",
                             var lastName: String = "",
                             var birthDate: LocalDate? = null,
                             var password: String = "",
                             var gender: String = "",
                             var extPhone: String = "",
                             var promoterIdentifierNo: String? = null,
                             var address: Address = Address(),
                             var promotionCode: String = "",
                             var permissions: EnrollmentRequestPermissions = EnrollmentRequestPermissions(),
                             var termsAndConditions: Boolean = true,
                             var channel: String = "O")
