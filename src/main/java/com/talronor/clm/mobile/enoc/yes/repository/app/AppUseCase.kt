package com.talronor.clm.mobile.enoc.yes.repository.app

import d.b.b_2
import d.b.f_2
import d.b.j
import d.b.s
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface AppUseCase {
    fun markAppRan(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): b_2
    fun isAppRunningFirstTime(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): s<Boolean>
    fun setUserHasUnreadMessages(
        hasUnreadMessages: Boolean,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): b_2

    fun hasUserUnreadMessages(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): f_2<Boolean>

    fun setIsSingleCountryAvailable(
        isAvailable: Boolean,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): b_2

    fun isSingleCountryAvailable(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): f_2<Boolean>

    fun setUserAnonymous(
        isAnonymous: Boolean,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): b_2

    fun isUserAnonymous(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): s<Boolean>

    fun setAnonymousUserCountry(
        country: String,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): b_2

    fun getAnonymousUserCountry(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): j<String>
}
