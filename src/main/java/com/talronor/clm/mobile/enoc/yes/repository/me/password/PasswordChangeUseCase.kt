/*
 * Declares a password change as a Completable that signals only completion or an error.
 */
package com.talronor.clm.mobile.enoc.yes.repository.me.password

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface PasswordChangeUseCase {

    /**
     * Work subscribes on the io scheduler and is observed on the Android main thread unless the
     * caller passes other schedulers.
     */
    fun changePassword(oldPassword: String,
                       newPassword: String,
                       subscribeScheduler: Scheduler = Schedulers.io(),
                       observeScheduler: Scheduler = AndroidSchedulers.mainThread()) : Completable

}
