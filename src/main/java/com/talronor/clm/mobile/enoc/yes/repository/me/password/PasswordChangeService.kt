/*
 * Retrofit endpoint that posts the old and new password; the Completable only reports success or
 * failure.
 */
package com.talronor.clm.mobile.enoc.yes.repository.me.password

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordChangeService {

    @POST("me/password-change")
    fun changePassword(@Body request: PasswordChangeRequest): Completable
}
