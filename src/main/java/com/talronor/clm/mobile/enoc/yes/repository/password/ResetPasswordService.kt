package com.talronor.clm.mobile.enoc.yes.repository.password

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.EmptyBodyExpected
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ResetPasswordService {

    /**
     * A known e-mail answers OTP_REQUIRED; the answer is plain text, not JSON.
     */
    @POST("ext/password-reset")
    @EmptyBodyExpected
    fun sendPasswordResetRequest(@Body request: ResetPasswordEmailRequest): Single<String>

    /**
     * Second step: the one-time code travels in the X-CLM-OTP-Token header with the same body.
     */
    @POST("ext/password-reset")
    @EmptyBodyExpected
    fun sendPasswordResetRequest(
        @Header("X-CLM-OTP-Token") otpToken: String,
        @Body request: ResetPasswordEmailRequest
    ): Single<String>

    @POST("ext/password-reset/new-password")
    fun setNewPassword(@Body request: PasswordChangeRequest): Completable
}
