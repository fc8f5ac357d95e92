package com.talronor.clm.mobile.enoc.yes.repository.app

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface AppUseCase {
    fun markAppRan(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable
    fun isAppRunningFirstTime(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<Boolean>
    fun setUserHasUnreadMessages(
        hasUnreadMessages: Boolean,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun hasUserUnreadMessages(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<Boolean>

    fun setIsSingleCountryAvailable(
        isAvailable: Boolean,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun isSingleCountryAvailable(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Flowable<Boolean>

    fun setUserAnonymous(
        isAnonymous: Boolean,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun isUserAnonymous(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<Boolean>

    fun setAnonymousUserCountry(
        country: String,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun getAnonymousUserCountry(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Maybe<String>
}
