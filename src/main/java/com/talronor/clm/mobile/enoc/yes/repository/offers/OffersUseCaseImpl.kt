/*
 * Serves offers from two sources: the service, reached through searchOffers for lists and through
 * the details endpoints for one offer, and the local store watched through the dao. getOffer and
 * getOffers start a refresh that writes to the store and separately watch that store, so fresh
 * data reaches subscribers through the store's change. Both hold back a refresh failure until
 * something has been emitted, so a stored copy is shown before the error. The shortcut search
 * methods each call searchOffers with one filter set.
 */
package com.talronor.clm.mobile.enoc.yes.repository.offers

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Guests get the offers of the country they chose, signed-in users their own. Lists and details
 * are kept in the local store and refreshed on each request; searches go to the service only.
 */
class OffersUseCaseImpl(
    private val appUseCase: AppUseCase,
    private val dao: OffersDao,
    private val service: OffersService
) : OffersUseCase {

    /**
     * Saves the offer over the stored one with the same code, if any.
     */
    private fun update(offer: OfferResponse): Completable =
        dao.findAll()
            .flatMap { stored ->
                stored.firstOrNull { it.code == offer.code }?.let { offer.id = it.id }
                // The matching stored offer's id was copied onto the fetched one, so save targets
                // that row instead of adding a second offer with the same code. With no match, the
                // id stays as it came from the service.
                dao.save(offer)
            }
            .ignoreElement()

    /**
     * Emits the stored offer with the requested code, and again each time the store changes, while
     * a details fetch updates it in the background.
     */
    override fun getOffer(code: String?, subscribeOn: Scheduler, observeOn: Scheduler): Flowable<OfferResponse> {
        // A null code becomes the empty string, used both for the request and for matching stored
        // offers.
        val offerCode = code.orEmpty()
        return Flowable.create<OfferResponse>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            emitter.setDisposable(compositeDisposable)
            // A failed refresh is reported only after the stored offer, if any, has been emitted
            var error: Throwable? = null
            // Set once the store has answered, whether with the offer or with no match. Both
            // readers run after observeOn.
            var loaded = false

            // The anonymity check picks the details endpoint, and update merges the result into
            // the store by code.
            appUseCase.isUserAnonymous(subscribeOn, subscribeOn)
                .flatMap { anonymous ->
                    if (anonymous) service.getOfferDetails(offerCode) else service.getUserOfferDetails(offerCode)
                }
                .flatMapCompletable { update(it) }
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { if (loaded) emitter.onError(it) else error = it }
                ).addTo(compositeDisposable)

            // Worked cases: if the store is empty and the fetch fails first, the error is kept
            // until the store emits an empty list, then sent. If the store holds the offer, the
            // offer is emitted before any held error. Empty lists never reach onNext.
            dao.observeAll()
                .map { list -> list.filter { it.code == offerCode } }
                .observeOn(observeOn)
                .doOnNext { if (it.isEmpty()) { loaded = true; error?.also { ex -> emitter.onError(ex) } } }
                .filter { it.isNotEmpty() }
                .map { it.first() }
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onNext = {
                        emitter.onNext(it)
                        loaded = true
                        error?.also { ex -> emitter.onError(ex) }
                    }
                ).addTo(compositeDisposable)
        }, BackpressureStrategy.LATEST)
    }

    /**
     * Replaces the stored list with the current user's search result and emits each list the store
     * reports.
     */
    override fun getOffers(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<List<OfferResponse>> {
        return Flowable.create<List<OfferResponse>>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            emitter.setDisposable(compositeDisposable)
            // Same hold-back as in getOffer: a search or save error waits until the first stored
            // list has been emitted.
            var error: Throwable? = null
            var loaded = false

            // The stored list is replaced whole, so offers the service no longer has disappear.
            searchOffers(subscribeOn = subscribeOn, observeOn = subscribeOn)
                .flatMapCompletable { list -> dao.deleteAll().andThen(dao.saveAll(list)).ignoreElement() }
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { if (loaded) emitter.onError(it) else error = it }
                ).addTo(compositeDisposable)

            // Every list the store reports is emitted, empty ones included, in the store's own
            // order.
            dao.observeAll()
                .observeOn(observeOn)
                .subscribeOn(subscribeOn)
                .subscribeBy(
                    onNext = {
                        emitter.onNext(it)
                        loaded = true
                        error?.also { ex -> emitter.onError(ex) }
                    }
                ).addTo(compositeDisposable)
        }, BackpressureStrategy.LATEST)
    }

    /**
     * A false specialOffer leaves the filter out, so the search is not narrowed to other offers;
     * only true asks for special offers alone.
     */
    override fun searchOffers(
        name: String?,
        category: String?,
        partner: String?,
        specialOffer: Boolean,
        yesPrivileges: Boolean?,
        yesPrivilegesCategory: String?,
        subscribeOn: Scheduler,
        observeOn: Scheduler
    ): Single<List<OfferResponse>> {
        // yesPrivileges, unlike specialOffer, is passed on as given, so false there does reach the
        // service as a filter.
        val special = if (specialOffer) true else null
        // The anonymity check and the country lookup run on subscribeOn, so the whole chain stays
        // there until the final observeOn.
        return appUseCase.isUserAnonymous(subscribeOn, subscribeOn)
            .flatMap { anonymous ->
                if (anonymous) {
                    // For guests, the country stored for the anonymous user is the first argument.
                    // Signed-in users call an endpoint that takes no country.
                    appUseCase.getAnonymousUserCountry(subscribeOn, subscribeOn)
                        .flatMapSingle { country ->
                            service.getOffers(country, category, partner, name, special, yesPrivileges, yesPrivilegesCategory)
                        }
                } else {
                    service.getUserOffers(category, partner, name, special, yesPrivileges, yesPrivilegesCategory)
                }
            }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
    }

    /**
     * Sets only the partner filter; the other filters keep searchOffers' defaults.
     */
    override fun searchOffersFromPartner(partner: String?, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<OfferResponse>> =
        searchOffers(partner = partner, subscribeOn = subscribeOn, observeOn = observeOn)

    /**
     * Sets only the category filter; the other filters keep searchOffers' defaults.
     */
    override fun searchOffersFromCategory(category: String?, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<OfferResponse>> =
        searchOffers(category = category, subscribeOn = subscribeOn, observeOn = observeOn)

    /**
     * Asks for YES privileges, narrowed by yesPrivilegesCategory when it is given.
     */
    override fun searchOffersFromYesPrivileges(yesPrivilegesCategory: String?, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<OfferResponse>> =
        searchOffers(yesPrivileges = true, yesPrivilegesCategory = yesPrivilegesCategory, subscribeOn = subscribeOn, observeOn = observeOn)

    /**
     * specialOffer true becomes a true special filter in searchOffers.
     */
    override fun getSpecialOffers(subscribeOn: Scheduler, observeOn: Scheduler): Single<List<OfferResponse>> =
        searchOffers(specialOffer = true, subscribeOn = subscribeOn, observeOn = observeOn)

    /**
     * Empties only the stored offers; a later getOffer or getOffers fetches them again.
     */
    override fun clear(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        dao.deleteAll()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
}
