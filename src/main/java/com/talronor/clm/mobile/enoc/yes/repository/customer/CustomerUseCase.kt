/*
 * Declares customer operations as RxJava types: writes, refreshes and clearing return Completable,
 * while reads return Single, Flowable or Maybe. Every method takes a subscribeOn and an observeOn
 * scheduler, which default to the io pool and the Android main thread. Kotlin lets overriding
 * functions inherit these defaults but not redeclare them, so the defaults apply to all
 * implementations.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer

import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerRequest
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.PointsExpirationForecastResponse
import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import java.io.File

interface CustomerUseCase {

    fun fetchCustomer(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    /**
     * The code parameter defaults to null, so callers can pass the email alone.
     */
    fun updateCustomerEmail(
        email: String,
        code: String? = null,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    /**
     * Same shape as the email update: code is optional and defaults to null.
     */
    fun updateCustomerExtPhone(
        phone: String,
        code: String? = null,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun updateCustomerFcmData(
        token: String,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun updateCustomerRegion(
        region: String,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun updateCustomerData(
        request: CustomerRequest,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    fun changeProfileImage(
        file: File,
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

    /**
     * A Single delivers the whole list in one emission or fails.
     */
    fun getPointsExpiryDate(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Single<List<PointsExpirationForecastResponse>>

    /**
     * Unlike getSavedCustomer, a Flowable can emit more than one Customer over time.
     */
    fun getCustomer(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Flowable<Customer>

    /**
     * A Maybe can complete without emitting, so callers must handle the empty case as well as a
     * value.
     */
    fun getSavedCustomer(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Maybe<Customer?>

    fun getCustomerCurrency(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Maybe<String>

    fun clear(
        subscribeOn: Scheduler = Schedulers.io(),
        observeOn: Scheduler = AndroidSchedulers.mainThread()
    ): Completable

}
