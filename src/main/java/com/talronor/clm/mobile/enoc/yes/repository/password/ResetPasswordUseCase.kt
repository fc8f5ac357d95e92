/*
 * Declares the password reset operations: requesting a reset by email, requesting it with an OTP,
 * and setting a new password with a token. Each call also takes two schedulers. One runs the work
 * and one delivers results, and they default to the IO pool and the Android main thread.
 */
package com.talronor.clm.mobile.enoc.yes.repository.password

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface ResetPasswordUseCase {

    fun sendPasswordResetRequest(
        email: String,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Single<String>

    fun sendPasswordResetRequestWithOtp(
        email: String,
        otp: String,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Single<String>

    fun setNewPassword(
        token: String,
        newPassword: String,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Completable
}
