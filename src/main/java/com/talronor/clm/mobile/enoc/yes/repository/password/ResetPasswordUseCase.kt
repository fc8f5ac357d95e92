package com.talronor.clm.mobile.enoc.yes.repository.password

import d.b.b_2
import d.b.s
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each call defaults to the io scheduler and the Android main thread; callers, such as tests, may
 * pass others.
 */
interface ResetPasswordUseCase {

    fun sendPasswordResetRequest(
        email: String,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): s<String>

    fun sendPasswordResetRequestWithOtp(
        email: String,
        otp: String,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): s<String>

    fun setNewPassword(
        token: String,
        newPassword: String,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): b_2
}
