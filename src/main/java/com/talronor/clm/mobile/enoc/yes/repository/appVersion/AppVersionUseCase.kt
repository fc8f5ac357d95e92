package com.talronor.clm.mobile.enoc.yes.repository.appVersion

import d.b.b_2
import d.b.s
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface AppVersionUseCase {
    fun updateAppVersion(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): b_2
    fun getAppVersion(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): s<AppVersionRequest>
}
