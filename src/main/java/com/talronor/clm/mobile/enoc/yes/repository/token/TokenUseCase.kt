/*
 * Contract for reading the current access token and for refreshing or revoking it; both
 * Completables default to subscribing on the IO scheduler and observing on the Android main
 * thread.
 */
package com.talronor.clm.mobile.enoc.yes.repository.token

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface TokenUseCase {
    fun getAccessToken(): String
    fun refreshToken(
            subscribeOn: Scheduler = Schedulers.io(),
            observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable
    fun revokeToken(
            subscribeOn: Scheduler = Schedulers.io(),
            observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable
}
