package com.talronor.clm.mobile.enoc.yes.repository.partner

import d.b.f_2
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface PartnerUseCase {
    /**
     * By default, work runs on the IO scheduler and results arrive on the Android main thread.
     */
    fun getPartner(code: String, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): f_2<PartnerResponse>
    fun getPartners(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): f_2<List<PartnerResponse>>
}
