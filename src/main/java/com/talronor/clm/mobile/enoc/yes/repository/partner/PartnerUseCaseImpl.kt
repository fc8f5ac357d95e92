/*
 * Each method returns a Flowable that, on subscription, starts two chains. One fetches once from
 * PartnerService and writes the result into PartnerDao. The other observes the DAO and forwards
 * its emissions. Both chains share one CompositeDisposable set as the emitter's disposable, so
 * cancelling the result stops both. BackpressureStrategy.LATEST keeps only the newest value for a
 * slow consumer.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Reads come from the local store; each request also refreshes that store from the service, so
 * the refreshed data arrives through the store's next emission.
 */
class PartnerUseCaseImpl(
    private val dao: PartnerDao,
    private val service: PartnerService
) : PartnerUseCase {

    override fun getPartner(code: String, subscribeOn: Scheduler, observeOn: Scheduler): Flowable<PartnerResponse> {
        return Flowable.create<PartnerResponse>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            emitter.setDisposable(compositeDisposable)
            // A failed refresh is reported once the store has answered: after the stored partner, or
            // at once when none is stored. Both sides run on observeOn, so they see each other's flags.
            var error: Throwable? = null
            var answered = false

            // flatMap waits for updatePartner, so a failed write is reported like a failed fetch.
            // Success needs no handler: the written partner arrives through the observation below.
            service.getPartner(code)
                .flatMap { dao.updatePartner(it) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { error = it; if (answered) emitter.onError(it) }
                ).addTo(compositeDisposable)

            // Empty results only set answered and are then filtered out, so nothing is emitted
            // until a partner with this code is stored. If several match, the first is used.
            dao.observePartnerByCode(code)
                .observeOn(observeOn)
                .doOnNext { answered = true; if (it.isEmpty()) error?.also { ex -> emitter.onError(ex) } }
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onNext = {
                        emitter.onNext(it)
                        error?.also { ex -> emitter.onError(ex) }
                    }
                ).addTo(compositeDisposable)
        }, BackpressureStrategy.LATEST)
    }

    override fun getPartners(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<List<PartnerResponse>> {
        return Flowable.create<List<PartnerResponse>>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            emitter.setDisposable(compositeDisposable)
            var error: Throwable? = null
            // Stays false until the store first emits, so an earlier refresh failure is held in
            // error and raised right after that first list.
            var emitted = false

            service.getPartners()
                .flatMapCompletable { dao.updateAllPartners(it) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { error = it; if (emitted) emitter.onError(it) }
                ).addTo(compositeDisposable)

            // Unlike getPartner, empty lists are passed on, so an empty store still emits, sets
            // emitted and lets a held error through.
            dao.observeAll()
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onNext = {
                        emitted = true
                        emitter.onNext(it)
                        error?.also { ex -> emitter.onError(ex) }
                    }
                ).addTo(compositeDisposable)
        }, BackpressureStrategy.LATEST)
    }
}
