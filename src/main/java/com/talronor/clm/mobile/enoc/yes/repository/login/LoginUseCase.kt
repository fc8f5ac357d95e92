/*
 * Declares login and clear as Completables, which report only success or failure and carry no
 * value.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface LoginUseCase {

    /**
     * By default work subscribes on the io scheduler and results arrive on the Android main
     * thread; callers may pass other schedulers instead.
     */
    fun login(username: String,
              password: String,
              subscribeScheduler: Scheduler = Schedulers.io(),
              observeScheduler: Scheduler = AndroidSchedulers.mainThread()) : Completable


    /**
     * clear takes no credentials, only the two schedulers.
     */
    fun clear(subscribeScheduler: Scheduler = Schedulers.io(),
              observeScheduler: Scheduler = AndroidSchedulers.mainThread()) : Completable
}
