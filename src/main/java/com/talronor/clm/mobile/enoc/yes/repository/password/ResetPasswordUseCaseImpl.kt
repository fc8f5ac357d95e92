package com.talronor.clm.mobile.enoc.yes.repository.password

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class ResetPasswordUseCaseImpl(
    private val service: ResetPasswordService
) : ResetPasswordUseCase {

    /**
     * A known e-mail fails with OTP_REQUIRED: the code has been sent and the OTP step follows.
     */
    override fun sendPasswordResetRequest(
        email: String,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Single<String> =
        service.sendPasswordResetRequest(ResetPasswordEmailRequest(email))
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)

    override fun sendPasswordResetRequestWithOtp(
        email: String,
        otp: String,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Single<String> =
        service.sendPasswordResetRequest(otp, ResetPasswordEmailRequest(email))
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)

    /**
     * The screen asks for the password once, so it is sent as its own confirmation.
     */
    override fun setNewPassword(
        token: String,
        newPassword: String,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Completable =
        service.setNewPassword(PasswordChangeRequest(token, newPassword, newPassword))
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
}
