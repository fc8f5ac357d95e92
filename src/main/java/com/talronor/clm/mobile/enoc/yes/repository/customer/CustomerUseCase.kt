package com.talronor.clm.mobile.enoc.yes.repository.customer

import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerRequest
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.PointsExpirationForecastResponse
import d.b.h0.b_2 as Schedulers
import d.b.r as Scheduler
import d.b.f_2
import d.b.j
import d.b.s
import d.b.y.c.a_2 as AndroidSchedulers
import d.b.b_2
import java.io.File

/**
 * Each operation takes two schedulers, subscribeOn and observeOn. Both have defaults, so callers
 * pass them only to override where the work runs or where results arrive.
 */
interface CustomerUseCase {

    fun fetchCustomer(
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): b_2

    /**
     * code defaults to null, so the email can be passed without one.
     */
    fun updateCustomerEmail(
        email: String,
        code: String? = null,
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): b_2

    /**
     * As with email, code is optional and defaults to null.
     */
    fun updateCustomerExtPhone(
        phone: String,
        code: String? = null,
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): b_2

    fun updateCustomerFcmData(
        token: String,
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): b_2

    fun updateCustomerRegion(
        region: String,
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): b_2

    fun updateCustomerData(
        request: CustomerRequest,
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): b_2

    fun changeProfileImage(
        file: File,
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): b_2

    fun getPointsExpiryDate(
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): s<List<PointsExpirationForecastResponse>>

    fun getCustomer(
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): f_2<Customer>

    /**
     * Unlike getCustomer, the result is typed Customer?, so callers must handle a null customer.
     */
    fun getSavedCustomer(
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): j<Customer?>

    fun getCustomerCurrency(
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): j<String>

    fun clear(
        subscribeOn: Scheduler = Schedulers.b(),
        observeOn: Scheduler = AndroidSchedulers.a()
    ): b_2

}
