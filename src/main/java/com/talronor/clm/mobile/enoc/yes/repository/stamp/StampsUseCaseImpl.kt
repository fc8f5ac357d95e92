/*
 * Serves stamp data from the local store while refreshing it from the network. Each query returns
 * a Flowable that passes on what the DAO's observable stream delivers, and at the same time runs a
 * remote fetch chosen by whether the user is anonymous. It writes that result back through the
 * DAO, so the observer emits the fresh data. Two subscriptions share one CompositeDisposable and
 * the error and emitted flags, which decide when a refresh failure reaches the caller. clear only
 * deletes from the store.
 */
package com.talronor.clm.mobile.enoc.yes.repository.stamp

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class StampsUseCaseImpl(
    private val appUseCase: AppUseCase,
    private val dao: StampsDao,
    private val service: StampsService
) : StampsUseCase {

    override fun getStamp(code: String, subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<StampResponse> {
        // LATEST keeps only the newest value not yet taken when the subscriber is slow, so quick
        // successive DAO updates may be skipped.
        return Flowable.create<StampResponse>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            // Tying both inner subscriptions to the emitter means cancelling the returned Flowable
            // disposes the refresh and the DAO observer together.
            emitter.setDisposable(compositeDisposable)

            // A failed refresh is reported only after the stored value has been emitted, at once when it comes later
            var error: Throwable? = null
            // Both flags are read and written in callbacks delivered through
            // observeOn(observeScheduler). If the stored stamp is emitted and the network then
            // fails, the error goes out at once. If the network fails first, it waits for the next
            // stored emission. tryOnError does nothing harmful if the stream has already ended or
            // been cancelled.
            var emitted = false
            appUseCase
                .isUserAnonymous(subscribeOn = subscribeScheduler)
                .flatMap {
                    // The anonymous flag picks the public endpoint or the user-specific one.
                    if (it) service.getStampDetails(code) else service.getUserStampDetails(code)
                }
                .flatMapCompletable {
                    // The response never reaches the caller directly; writing it is what makes
                    // observeByCode emit the refreshed stamp, which is why this chain has only an
                    // onError handler.
                    dao.updateStamp(it)
                }
                .observeOn(observeScheduler)
                .subscribeBy(
                    onError = { error = it; if (emitted) emitter.tryOnError(it) }
                ).addTo(compositeDisposable)

            // Emits the stored stamp first, then again whenever the refresh or anything else
            // updates it. A refresh error recorded before that ends the stream right after the next such
            // emission.
            dao.observeByCode(code)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(
                    onNext = {
                        emitter.onNext(it)
                        emitted = true
                        error?.also { ex ->
                            emitter.tryOnError(ex)
                        }

                    }
                )
                .addTo(compositeDisposable)
        }, BackpressureStrategy.LATEST)
    }

    override fun getStamps(
        orderType: String,
        maxResults: Int?,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Flowable<List<StampResponse>> {
        return Flowable.create<List<StampResponse>>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            emitter.setDisposable(compositeDisposable)
            // A failed refresh is reported only after the stored list has been emitted, at once when it comes later
            var error: Throwable? = null
            var emitted = false

            appUseCase
                .isUserAnonymous(subscribeOn = subscribeScheduler)
                .flatMap { anonymous ->
                    if (anonymous) {
                        // The country value is ignored by the lambda, so this call only has to
                        // succeed before getStamps runs; if it fails, the refresh fails with that
                        // error.
                        appUseCase.getAnonymousUserCountry(subscribeOn = subscribeScheduler)
                            .flatMapSingle {
                                service.getStamps(maxResults = maxResults, orderType = orderType)
                            }
                    } else {
                        service.getUserStamps(maxResults = maxResults, orderType = orderType)
                    }
                }
                .flatMapCompletable {
                    dao.removeAllStamps()
                    dao.updateAllStamps(it)
                }
                .observeOn(observeScheduler)
                .subscribeBy(
                    onError = { error = it; if (emitted) emitter.tryOnError(it) }
                ).addTo(compositeDisposable)

            // This watches the whole store rather than one code, so any stamp change re-emits the
            // full list; the error and emitted handling matches getStamp.
            dao.observeAll()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(
                    onNext = {
                        emitter.onNext(it)
                        emitted = true
                        error?.also { ex ->
                            emitter.tryOnError(ex)
                        }
                    }
                ).addTo(compositeDisposable)
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Deletion runs on subscribeScheduler only once the returned Completable is subscribed, and
     * completion is delivered on observeScheduler.
     */
    override fun clear(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Completable {
        return dao.deleteAll()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
    }

    companion object {
        const val ORDER_TYPE_ASCENDING: String = "ASCENDING"
        const val ORDER_TYPE_DESCENDING: String = "DESCENDING"

        const val ORDER_FIELD_ID: String = "id"
        const val ORDER_FIELD_CARD_NAME: String = "stampCardName"
    }
}
