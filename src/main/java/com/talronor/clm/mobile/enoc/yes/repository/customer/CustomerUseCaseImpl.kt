/*
 * Keeps the signed-in customer in the local store and exposes it to the UI. Each profile update is
 * chained with refresh, which re-reads the customer from the service, maps it and saves it, so the
 * stored row and the getCustomer stream follow the server. The FCM token, profile image and points
 * forecast calls go to the service alone and leave the store unchanged.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer

import com.talronor.clm.mobile.enoc.yes.repository.customer.model.ChangePhoneRequest
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerChangeEmailRequest
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerRequest
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerResponse
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.PointsExpirationForecastResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * The signed-in customer, kept as one stored row and refreshed from the service after every
 * change made through it.
 */
class CustomerUseCaseImpl(
    private val dao: CustomerDao,
    private val service: CustomerService
) : CustomerUseCase {

    /**
     * Null address fields become empty strings, and currency is set to DEFAULT_CURRENCY whatever
     * the response holds.
     */
    private fun mapCustomer(src: CustomerResponse): Customer =
        Customer(
            title = src.title,
            firstName = src.firstName,
            lastName = src.lastName,
            gender = src.gender,
            mainIdentifier = src.mainIdentifier,
            login = src.login,
            birthDate = src.birthDate,
            nationality = src.nationality,
            extPhone = src.extPhone,
            apartmentNumber = src.address.apartmentNumber.orEmpty(),
            street = src.address.street.orEmpty(),
            city = src.address.city.orEmpty(),
            region = src.address.region.orEmpty(),
            email = src.address.email.orEmpty(),
            mobile = src.address.mobile.orEmpty(),
            country = src.address.country.orEmpty(),
            mainPointsBalance = src.mainPointsBalance,
            totalEarnedPoints = src.totalEarnedPoints,
            totalBurnedPoints = src.totalBurnedPoints,
            regionCode = src.regionCode,
            currency = DEFAULT_CURRENCY
        )

    /**
     * ignoreElement discards the saved value, so callers learn only whether the fetch and the save
     * succeeded. A service failure skips the save and leaves the stored customer as it was.
     */
    private fun refresh(): Completable =
        service.getCustomer()
            .map { mapCustomer(it) }
            .flatMap { dao.save(it) }
            .ignoreElement()

    override fun fetchCustomer(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        refresh()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * Without a code the service sends one to the new address and fails with OTP_REQUIRED; with
     * the code it makes the change.
     */
    override fun updateCustomerEmail(email: String, code: String?, subscribeOn: Scheduler, observeOn: Scheduler): Completable {
        val request = CustomerChangeEmailRequest(email)
        // A null code picks the one-argument call. If that call fails, for example with
        // OTP_REQUIRED, the Completable ends before andThen, so refresh runs only after a change
        // the service accepted.
        return (if (code == null) service.changeEmail(request) else service.changeEmail(code, request))
            .andThen(refresh())
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    override fun updateCustomerExtPhone(phone: String, code: String?, subscribeOn: Scheduler, observeOn: Scheduler): Completable {
        val request = ChangePhoneRequest(phone)
        // Follows the same two-step rule as the email change, chosen by whether code is null.
        return (if (code == null) service.updateExtPhone(request) else service.updateExtPhone(code, request))
            .andThen(refresh())
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * Sends the token with the platform name ANDROID; no refresh follows.
     */
    override fun updateCustomerFcmData(token: String, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        service.updateCustomer(CustomerRequest(mobileId = token, mobileSystem = MOBILE_SYSTEM))
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * A region change is a plain profile update that carries only regionCode, so it is refreshed
     * like any other update.
     */
    override fun updateCustomerRegion(region: String, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        updateCustomerData(CustomerRequest(regionCode = region), subscribeOn, observeOn)

    override fun updateCustomerData(request: CustomerRequest, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        service.updateCustomer(request)
            .andThen(refresh())
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    override fun changeProfileImage(file: File, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        Single.fromCallable {
            // fromCallable defers building the part until subscription, so it runs on subscribeOn.
            // The file is sent as form part "file" typed image/jpeg, and no refresh follows.
            MultipartBody.Part.createFormData(IMAGE_PART, file.name, RequestBody.create(MediaType.parse(IMAGE_TYPE), file))
        }
            .flatMapCompletable { service.changeProfileImage(it) }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    override fun getPointsExpiryDate(subscribeOn: Scheduler, observeOn: Scheduler): Single<List<PointsExpirationForecastResponse>> =
        service.getCustomerPointsExpirationForecast()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    override fun getCustomer(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<Customer> {
        return Flowable.create<Customer>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            emitter.setDisposable(compositeDisposable)
            // A failed refresh is reported only after the stored customer has been emitted; while none is
            // stored the stream waits for one (the widgets draw the card once the member logs in)
            var error: Throwable? = null
            // tryOnError drops an error that arrives after the Flowable has ended or been
            // cancelled, instead of passing it to RxJava's global error handler.
            var emitted = false

            refresh()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { ex ->
                        error = ex
                        if (emitted) emitter.tryOnError(ex)
                    }
                ).addTo(compositeDisposable)

            // Only the first stored row is emitted. After clear, the filter drops the empty list,
            // so subscribers keep the last customer they received.
            dao.observeAll()
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onNext = {
                        emitted = true
                        emitter.onNext(it)
                        error?.also { ex -> emitter.tryOnError(ex) }
                    }
                ).addTo(compositeDisposable)
        }, BackpressureStrategy.LATEST)
    }

    /**
     * An empty store completes the Maybe with no value rather than emitting null, even though the
     * type allows Customer?.
     */
    override fun getSavedCustomer(subscribeOn: Scheduler, observeOn: Scheduler): Maybe<Customer?> =
        dao.findAll()
            .flatMapMaybe { list -> list.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty() }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * The service sends no currency: the programme's own one stands in for a customer without it.
     */
    override fun getCustomerCurrency(subscribeOn: Scheduler, observeOn: Scheduler): Maybe<String> =
        getSavedCustomer(subscribeOn, observeOn)
            .map { customer -> customer?.currency?.takeIf { it.isNotBlank() } ?: DEFAULT_CURRENCY }

    /**
     * A running getCustomer stream then sees an empty list and emits nothing more until a customer
     * is saved again.
     */
    override fun clear(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        dao.deleteAll()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    companion object {
        const val DEFAULT_CURRENCY = "AED"
        const val MOBILE_SYSTEM = "ANDROID"
        const val IMAGE_PART = "file"
        const val IMAGE_TYPE = "image/jpeg"
    }
}
