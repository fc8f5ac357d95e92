/*
 * Carries the old and new password, both empty by default.
 */
package com.talronor.clm.mobile.enoc.yes.repository.me.password

data class PasswordChangeRequest(
    var oldPassword: String = "",
    var newPassword: String = ""
)
