package com.talronor.clm.mobile.enoc.yes.repository.appVersion

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface AppVersionUseCase {
    fun updateAppVersion(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable
    fun getAppVersion(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<AppVersionRequest>
}
