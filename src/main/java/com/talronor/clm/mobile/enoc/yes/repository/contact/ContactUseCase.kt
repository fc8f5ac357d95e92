/*
 * Declares sending a contact message as a Completable. By default it subscribes on the io
 * scheduler and delivers on the Android main thread.
 */
package com.talronor.clm.mobile.enoc.yes.repository.contact

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface ContactUseCase {
    fun sendMessage(
        request: ContactRequest,
        subscribeScheduler: Scheduler = Schedulers.io(),
        observeScheduler: Scheduler = AndroidSchedulers.mainThread()
    ): Completable
}
