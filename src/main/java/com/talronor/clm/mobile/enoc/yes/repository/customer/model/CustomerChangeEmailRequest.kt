/*
 * Carries one email value for an email change request, empty by default.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer.model

data class CustomerChangeEmailRequest (var email: String = "")
