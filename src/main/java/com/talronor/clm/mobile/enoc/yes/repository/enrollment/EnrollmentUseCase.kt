/*
 * Declares two customer enrollment operations, one taking only the request and one also taking an
 * OTP string. Each returns a Completable, which signals only completion or an error and carries no
 * value.
 */
package com.talronor.clm.mobile.enoc.yes.repository.enrollment

import com.talronor.clm.mobile.enoc.yes.repository.enrollment.model.EnrollmentRequest
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface EnrollmentUseCase {
    /**
     * Work subscribes on the RxJava io scheduler and results arrive on the Android main thread
     * unless the caller passes other schedulers.
     */
    fun enrollCustomer(
        request: EnrollmentRequest,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    /**
     * Uses the same scheduler defaults as enrollCustomer.
     */
    fun enrollCustomerWithOtp(
        otp: String,
        request: EnrollmentRequest,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Completable
}
