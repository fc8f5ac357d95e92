/*
 * Declares reactive reads of CMS content: FAQ items, the carousel list, the earning structure and
 * four single pages (policy, terms, invite-friend, about), each returned as a Flowable. Every
 * method takes a subscribeOn and an observeOn Scheduler. They default to the io pool and the
 * Android main thread, so UI code can call with no arguments while tests pass other schedulers.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms

import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsCarousel
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPage
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningStructure
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface CmsUseCase {

    /**
     * Kotlin lets overriding implementations inherit these default Scheduler arguments but forbids
     * redeclaring them, so these defaults hold for every implementation.
     */
    fun getFaq(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<List<CmsFaqItem>>

    fun getPolicy(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<CmsPage>

    fun getTermsAndConditions(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<CmsPage>

    fun getInviteFriend(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<CmsPage>

    fun getAbout(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<CmsPage>

    fun getCarousel(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<List<CmsCarousel>>

    fun getEarningStructure(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<CmsEarningStructure>

}
