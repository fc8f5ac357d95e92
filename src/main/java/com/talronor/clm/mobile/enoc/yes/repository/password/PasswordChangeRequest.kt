/*
 * Mutable data holder pairing a token with a new password and its confirmation.
 */
package com.talronor.clm.mobile.enoc.yes.repository.password

data class PasswordChangeRequest(
    var token: String = "",
    var newPassword: String = "",
    var confirmPassword: String = ""
)
