/*
 * Contract for fetching one partner by code, or all partners, as reactive Flowable streams.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner

import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface PartnerUseCase {
    /**
     * By default, work runs on the io scheduler and results arrive on the Android main thread.
     */
    fun getPartner(code: String, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Flowable<PartnerResponse>
    fun getPartners(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Flowable<List<PartnerResponse>>
}
