/*
 * Declares the offer operations callers use; each one takes the scheduler to subscribe on (RxJava
 * io pool by default) and the one to observe on (Android main thread by default), so callers can
 * swap either, for example in tests. Single-offer and full-list reads return Flowable, searches
 * return Single, and clear returns Completable.
 */
package com.talronor.clm.mobile.enoc.yes.repository.offers

import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface OffersUseCase {
    /**
     * code is nullable here, unlike the non-null path code in OffersService.getOfferDetails, so
     * each implementation sets what a null code does.
     */
    fun getOffer(code: String?, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Flowable<OfferResponse>
    fun getOffers(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Flowable<List<OfferResponse>>
    /**
     * specialOffer is a non-null Boolean defaulting to false, unlike the nullable flag in
     * OffersService, so it always has a value.
     */
    fun searchOffers(name: String?=null, category: String?=null, partner: String?=null, specialOffer: Boolean=false, yesPrivileges: Boolean?=null, yesPrivilegesCategory: String?=null, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()):
            Single<List<OfferResponse>>
    fun searchOffersFromPartner(partner: String?=null, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<List<OfferResponse>>
    fun searchOffersFromCategory(category: String?=null, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<List<OfferResponse>>
    fun searchOffersFromYesPrivileges(yesPrivilegesCategory: String?=null, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<List<OfferResponse>>
    fun getSpecialOffers(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Single<List<OfferResponse>>
    fun clear(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable
}
