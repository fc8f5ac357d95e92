/*
 * Mutable data holder carrying the single email value for a reset request.
 */
package com.talronor.clm.mobile.enoc.yes.repository.password

data class ResetPasswordEmailRequest(
    var email: String = ""
)
