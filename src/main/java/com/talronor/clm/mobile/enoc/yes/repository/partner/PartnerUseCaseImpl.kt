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
            // A failed refresh is reported only after the stored partner has been emitted
            var error: Throwable? = null

            service.getPartner(code)
                .flatMap { dao.updatePartner(it) }
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onError = { error = it }
                ).addTo(compositeDisposable)

            dao.observePartnerByCode(code)
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .observeOn(observeOn)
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

            service.getPartners()
                .flatMapCompletable { dao.updateAllPartners(it) }
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onError = { error = it }
                ).addTo(compositeDisposable)

            dao.observeAll()
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onNext = {
                        emitter.onNext(it)
                        error?.also { ex -> emitter.onError(ex) }
                    }
                ).addTo(compositeDisposable)
        }, BackpressureStrategy.LATEST)
    }
}
