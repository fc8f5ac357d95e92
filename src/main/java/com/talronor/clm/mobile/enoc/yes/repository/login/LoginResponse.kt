/*
 * Holds the token fields of a login reply as an ObjectBox entity so it can be stored locally.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class LoginResponse(
    @Id(assignable = true)
    var id: Long = 1,
    var access_token: String = "",
    var refresh_token: String = "",
    var token_type: String = "",
    var expires_in: String = "",
    var scope: String = "",
    var jti: String = ""
)
