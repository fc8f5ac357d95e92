/*
 * Declares stamp operations that run on the io scheduler and deliver on the Android main thread
 * unless callers pass other schedulers. Lists and single stamps come back as Flowables, while
 * clear only signals completion or failure.
 */
package com.talronor.clm.mobile.enoc.yes.repository.stamp

import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface StampsUseCase {
    /**
     * Callers choose direction and size, but not the field to order by.
     */
    fun getStamps(
        orderType: String = "DESCENDING",
        maxResults: Int? = null,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<List<StampResponse>>

    fun getStamp(
        code: String,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<StampResponse>

    fun clear(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable
}
