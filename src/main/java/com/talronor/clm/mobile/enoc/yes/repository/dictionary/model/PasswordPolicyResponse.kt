/*
 * Password rule and message per channel, not marked as an ObjectBox entity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model

data class PasswordPolicyResponse(
    var channel: String = "",
    var message: String = "",
    var rule: String = ""
)
