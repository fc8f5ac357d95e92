/*
 * Combines a remote refresh with a local store to serve charity campaigns as streams. Each getter
 * first asks whether the user is anonymous, picks the country-based or user-based service call,
 * and maps the responses into Charity rows. It then writes those rows through the DAO while also
 * relaying what the DAO observes. The observed store is what callers see, and a refresh failure is
 * passed on only after at least one stored value has gone out.
 */
package com.talronor.clm.mobile.enoc.yes.repository.charity

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.CharityResponse
import com.talronor.clm.mobile.enoc.yes.repository.getBackgroundUrl
import com.talronor.clm.mobile.enoc.yes.repository.getImageUrl
import com.talronor.clm.mobile.enoc.yes.repository.getPartnerIconUrl
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

/**
 * Holds no state of its own, so every stream is built fresh from the three injected collaborators
 * on each call.
 */
class CharityUseCaseImpl(
    private val appUseCase: AppUseCase,
    private val dao: CharityDao,
    private val service: CharityService
): CharityUseCase {

    private fun mapCharityOffer(src: CharityResponse): Charity {
        // Picks the first price plan whose channel, upper-cased, equals "O". The upper-casing
        // means a lower-case "o" also matches.
        val points = src.pricePlan.firstOrNull { (it.channel as String).uppercase() == "O"}
        // With no matching plan, the campaign gets 0 points and an empty plan code, so callers
        // never see a null price.
        return Charity(
            code = src.code,
            description = src.description,
            startDate = src.startDate,
            endDate = src.endDate,
            name = src.name,
            foundationCode = src.foundationCode,
            foundationName = src.foundationName,
            foundationImageUrl = src.getPartnerIconUrl(),
            price = points?.points ?: 0,
            pricePlanCode = points?.code ?: "",
            smallImageUrl = src.getImageUrl(),
            largeImageUrl = src.getBackgroundUrl()
        )
    }

    override fun clear(
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Completable {
        // Deleting from the store makes the observing streams below emit again, so open screens
        // see the emptied list.
        return dao.deleteAll()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
    }

    /**
     * If the refresh fails before the store has emitted, the error is stored and raised right
     * after the next stored list. For example, with cached rows and no network, the subscriber
     * gets the cached list and then the error.
     */
    override fun getCharityCampaigns(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<List<Charity>> {
        return Flowable.create<List<Charity>>({
            val disposable = CompositeDisposable()
            var error: Throwable? = null
            var emitted = false

            // Registering the composite means cancelling the returned Flowable disposes both the
            // refresh and the store observation.
            it.setDisposable(disposable)

            // Refresh from the service into the local store; a failure is reported once a stored value has been emitted.
            disposable.add(appUseCase.isUserAnonymous(subscribeOn = subscribeScheduler).flatMap { isAnonymous ->
                if (isAnonymous) {
                    // Anonymous users have no account-bound list, so the campaigns are fetched for
                    // their saved country instead.
                    appUseCase.getAnonymousUserCountry(subscribeOn = subscribeScheduler).flatMapSingle { country ->
                        service.getCharities(country)
                    }
                } else {
                    // Signed-in users get their own list without a country argument.
                    service.getUserCharities()
                }

            }.map { list -> list.map { offer -> mapCharityOffer(offer) } }
             .flatMap { list -> dao.saveAll(list)
             }.observeOn(observeScheduler
             ).subscribeBy(
                onError = { e ->
                    error = e
                    if (emitted) it.onError(e)
                }
            ))

            // Each store change is forwarded, including the one caused by saveAll above. The
            // stored error is checked after forwarding, so the caller gets the list before the
            // failure.
            disposable.add(dao.observeAll()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(
                    onNext = { list ->
                        emitted = true
                        it.onNext(list)
                        error?.let { e -> it.onError(e) }
                    }
                ))
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Applies the same refresh-then-observe pattern to one campaign. The fetched details replace
     * the stored row via updateCharity rather than saveAll.
     */
    override fun getCharity(charityCode: String, subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Charity> {
        return Flowable.create<Charity>({
            val disposable = CompositeDisposable()
            var error: Throwable? = null
            var emitted = false

            it.setDisposable(disposable)

            // Refresh the details into the local store; a failure is reported once a stored value has been emitted.
            disposable.add(appUseCase.isUserAnonymous(subscribeOn = subscribeScheduler).flatMap { isAnonymous ->
                if (isAnonymous) {
                    service.getCharityDetails(charityCode)
                } else {
                    service.getUserCharityDetails(charityCode)
                }
            }.map { charity -> mapCharityOffer(charity) }
                .flatMapCompletable { dao.updateCharity(it) }
                .observeOn(observeScheduler)
                .subscribeBy(
                    onError = { e ->
                        error = e
                        if (emitted) it.onError(e)
                    }
                ))

            // Only changes to the row with this code reach the subscriber.
            disposable.add(dao.observeByCode(charityCode)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(
                    onNext = { value ->
                        emitted = true
                        it.onNext(value)
                        error?.let { e -> it.onError(e) }
                    }
                ))
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Finds the stored campaign by code, then lists its foundation's other campaigns. If the code
     * is not stored, first throws and the stream errors. For example, campaign A of foundation F
     * with F holding A, B and C emits [B, C].
     */
    override fun getCharityConnectedCampaigns(
        charityCode: String,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Flowable<List<Charity>> {
        return dao.findAll()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .map { all -> all.first { it.code ==  charityCode}}
            .flatMapPublisher { charity -> getPartnerConnectedCampaigns(charity.foundationCode, subscribeScheduler, observeScheduler) }
            .map { list -> list.filter { it.code != charityCode } }
    }


    /**
     * Like getCharityCampaigns, but narrowed to one partner both in the service request and in the
     * local view.
     */
    override fun getPartnerConnectedCampaigns(
        partnerCode: String,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Flowable<List<Charity>> {
        return Flowable.create<List<Charity>>({
            val disposable = CompositeDisposable()
            var error: Throwable? = null
            var emitted = false

            it.setDisposable(disposable)

            // Refresh the partner's campaigns into the local store; a failure is reported once a stored value has been emitted.
            disposable.add(appUseCase.isUserAnonymous(subscribeOn = subscribeScheduler).flatMap { isAnonymous ->
                if (isAnonymous) {
                    appUseCase.getAnonymousUserCountry(subscribeOn = subscribeScheduler).flatMapSingle { country ->
                        service.getCharities(country, partnerCode)
                    }
                } else {
                    service.getUserCharities(partnerCode)
                }
            }.map { list -> list.map { offer -> mapCharityOffer(offer) } }
                .flatMap { list -> dao.saveAll(list)
                }.observeOn(observeScheduler
                ).subscribeBy(
                    onError = { e ->
                        error = e
                        if (emitted) it.onError(e)
                    }
                ))

            // observeAll returns every stored campaign, including other partners' rows saved by
            // other calls, so the list is filtered here by foundation code.
            disposable.add(dao.observeAll()
                .map { list -> list.filter { it.foundationCode == partnerCode} }
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(
                    onNext = { list ->
                        emitted = true
                        it.onNext(list)
                        error?.let { e -> it.onError(e) }
                    }
                ))
        }, BackpressureStrategy.LATEST)
    }
}
