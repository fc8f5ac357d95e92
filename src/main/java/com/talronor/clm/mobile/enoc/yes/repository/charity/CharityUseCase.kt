/*
 * Contract for loading charity data as reactive streams, where every method takes one scheduler
 * for its work and another for delivering results, defaulting to the IO pool and the Android main
 * thread.
 */
package com.talronor.clm.mobile.enoc.yes.repository.charity

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface CharityUseCase {

    /**
     * Completes or errors once and emits no value.
     */
    fun clear(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun getCharityCampaigns(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<List<Charity>>

    /**
     * Kotlin fills in the scheduler defaults only when they are omitted, so a caller can pass its
     * own, for example in tests.
     */
    fun getCharityConnectedCampaigns(
        code: String,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<List<Charity>>

    fun getPartnerConnectedCampaigns(
        code: String,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<List<Charity>>

    fun getCharity(
        code: String,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<Charity>

}
