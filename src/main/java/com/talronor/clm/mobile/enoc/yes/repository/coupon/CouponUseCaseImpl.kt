/*
 * Turns coupon service responses into Coupon and IssuedCoupon rows and streams them to callers.
 * catalogue chooses the guest or signed-in endpoint, and mapCoupon and mapIssuedCoupon take the
 * price from the online plan. Each Flowable method starts one refresh that writes to a DAO, while
 * a second subscription re-emits that DAO's rows. Both subscriptions share one
 * CompositeDisposable, so cancelling the Flowable also stops the refresh. A refresh error is held
 * in a local variable until the store has emitted.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.CouponResponse
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCouponResponse
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCase
import com.talronor.clm.mobile.enoc.yes.repository.dto.PricePlanResponse
import com.talronor.clm.mobile.enoc.yes.repository.getBackgroundUrl
import com.talronor.clm.mobile.enoc.yes.repository.getImageUrl
import com.talronor.clm.mobile.enoc.yes.repository.getPartnerIconUrl
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Guests see the reward catalogue of the country they chose, signed-in users their own and the
 * coupons issued to them. Lists and details are kept in the local store and refreshed on each
 * request; searches and pages go to the service only.
 */
class CouponUseCaseImpl(
    private val appUseCase: AppUseCase,
    private val dictionaryUseCase: DictionaryUseCase,
    private val couponDao: CouponDao,
    private val issuedCouponDao: IssuedCouponDao,
    private val service: CouponService
) : CouponUseCase {

    /**
     * The app buys through the online channel "O" (in any case); with no such plan the coupon
     * costs 0 points and has no plan code.
     */
    private fun onlinePlan(plans: List<PricePlanResponse>): PricePlanResponse? =
        plans.firstOrNull { it.channel.uppercase() == CHANNEL }

    /**
     * For example, plans [{channel "o", points 500, code "P1"}] give price 500 and plan code "P1",
     * because the channel is upper-cased before it is compared.
     */
    private fun mapCoupon(src: CouponResponse): Coupon {
        val plan = onlinePlan(src.pricePlans)
        return Coupon(
            code = src.code,
            smallImageUrl = src.getImageUrl(),
            largeImageUrl = src.getBackgroundUrl(),
            startDate = src.startDate,
            endDate = src.endDate,
            name = src.name,
            description = src.description,
            category = src.category,
            partnerName = src.partnerName,
            partnerCode = src.partnerCode,
            partnerImageUrl = src.getPartnerIconUrl(),
            price = plan?.points ?: 0,
            pricePlanCode = plan?.code ?: "",
            type = src.couponType
        )
    }

    /**
     * Uses the same price rule as mapCoupon; status, type and couponNumber are copied from the
     * response unchanged.
     */
    private fun mapIssuedCoupon(src: IssuedCouponResponse): IssuedCoupon {
        val plan = onlinePlan(src.pricePlans)
        return IssuedCoupon(
            code = src.code,
            name = src.name,
            partnerName = src.partnerName,
            partnerCode = src.partnerCode,
            partnerImageUrl = src.getPartnerIconUrl(),
            smallImageUrl = src.getImageUrl(),
            largeImageUrl = src.getBackgroundUrl(),
            expiryDate = src.expiryDate,
            description = src.description,
            category = src.category,
            status = src.status,
            type = src.type,
            couponNumber = src.couponNumber,
            price = plan?.points ?: 0,
            pricePlanCode = plan?.code ?: ""
        )
    }

    /**
     * The isUserAnonymous answer picks the endpoint, and the same scheduler serves for both
     * subscribe and observe. For a guest, flatMapSingle turns the country Maybe into a Single,
     * which fails with NoSuchElementException when no country was chosen.
     */
    private fun catalogue(category: String?, partner: String?, name: String?, subscribeOn: Scheduler): Single<List<CouponResponse>> =
        appUseCase.isUserAnonymous(subscribeOn, subscribeOn)
            .flatMap { anonymous ->
                if (anonymous) {
                    appUseCase.getAnonymousUserCountry(subscribeOn, subscribeOn)
                        .flatMapSingle { country -> service.getCoupons(country, category, partner, name) }
                } else {
                    service.getUserCoupons(category, partner, name)
                }
            }

    override fun getCoupons(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<List<Coupon>> {
        // BackpressureStrategy.LATEST keeps only the newest list when the subscriber falls behind.
        return Flowable.create<List<Coupon>>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            // setDisposable ties both inner subscriptions to the Flowable, so cancelling it ends
            // the refresh and the store observer together.
            emitter.setDisposable(compositeDisposable)
            // A failed refresh is reported once the stored list has been emitted
            var error: Throwable? = null
            // emitted decides which side sends a failure. Once the store has emitted, the
            // refresh's onError ends the stream itself; before that, the next store emission sends
            // the list and then the error. For example, an offline start shows the stored
            // catalogue and then fails.
            var emitted = false

            // The stored catalogue is replaced whole, so rewards the service no longer has disappear.
            catalogue(null, null, null, subscribeOn)
                .map { list -> list.map { mapCoupon(it) } }
                .flatMapCompletable { list -> couponDao.deleteAll().andThen(couponDao.saveAll(list)).ignoreElement() }
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { error = it; if (emitted) emitter.onError(it) }
                ).addTo(compositeDisposable)

            // A successful refresh reaches the subscriber only through this observer, because the
            // refresh chain handles no success.
            couponDao.observeAll()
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

    override fun getCouponDetails(code: String, subscribeOn: Scheduler, observeOn: Scheduler): Flowable<Coupon> {
        return Flowable.create<Coupon>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            emitter.setDisposable(compositeDisposable)
            // A failed refresh is reported once the store has answered: after the stored coupon, or
            // at once when none is stored.
            var error: Throwable? = null
            // answered turns true on the first store emission, matching or not. From then on, a
            // refresh error is sent at once; before that, it waits in error.
            var answered = false

            // The details are saved over the stored coupon with the same code, if any.
            appUseCase.isUserAnonymous(subscribeOn, subscribeOn)
                .flatMap { anonymous ->
                    if (anonymous) service.getCouponDetails(code) else service.getUserCouponDetails(code)
                }
                .map { mapCoupon(it) }
                .flatMap { coupon ->
                    couponDao.findAll().flatMap { stored ->
                        stored.firstOrNull { it.code == coupon.code }?.let { coupon.id = it.id }
                        // findAll scans every stored coupon for the code on each request. The save
                        // then triggers the observer below, and that observer is how the fresh
                        // details reach the caller.
                        couponDao.save(coupon)
                    }
                }
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { error = it; if (answered) emitter.onError(it) }
                ).addTo(compositeDisposable)

            // The stored list is filtered to this code. An empty result is where a waiting error
            // is sent, because no coupon will come to carry it; filter then drops the empty list
            // so the subscriber sees only coupons.
            couponDao.observeAll()
                .map { list -> list.filter { it.code == code } }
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

    /**
     * Searches never read or write the store. For example, category "FOOD" with a null partner and
     * name reaches getCoupons or getUserCoupons with only the category set.
     */
    override fun searchCoupons(category: String?, partner: String?, name: String?, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<Coupon>> =
        catalogue(category, partner, name, subscribeOn)
            .map { list -> list.map { mapCoupon(it) } }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * Only the category is passed, so partner and name take the defaults declared for
     * searchCoupons.
     */
    override fun searchCouponsFromCategory(category: String?, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<Coupon>> =
        searchCoupons(category = category, subscribeOn = subscribeOn, observeOn = observeOn)

    override fun searchCouponsFromPartner(partner: String?, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<Coupon>> =
        searchCoupons(partner = partner, subscribeOn = subscribeOn, observeOn = observeOn)

    override fun getCustomerActiveCoupons(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<List<IssuedCoupon>> {
        return Flowable.create<List<IssuedCoupon>>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            emitter.setDisposable(compositeDisposable)
            // Uses the same two-subscription pattern as getCoupons, applied to issued coupons and
            // issuedCouponDao.
            var error: Throwable? = null
            var emitted = false

            // The first page replaces the stored coupons, so used or expired ones disappear.
            service.getCustomerCoupons()
                .map { list -> list.map { mapIssuedCoupon(it) } }
                .flatMapCompletable { list -> issuedCouponDao.deleteAll().andThen(issuedCouponDao.saveAll(list)).ignoreElement() }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { error = it; if (emitted) emitter.onError(it) }
                ).addTo(compositeDisposable)

            issuedCouponDao.observeAll()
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

    /**
     * Later pages go only to the caller and are never stored. position is the index of the first
     * coupon wanted, for example 20 after a page of 20.
     */
    override fun getCustomerActiveCouponsFromPosition(position: Int, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<IssuedCoupon>> =
        service.getCustomerCoupons(firstResult = position)
            .map { list -> list.map { mapIssuedCoupon(it) } }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * The service sends the total in the X-Total-Count header; without it the page's own size is
     * the best known count.
     */
    override fun getCustomerActiveCouponsNumber(subscribeOn: Scheduler, observeOn: Scheduler): Single<Int> =
        service.getCustomerCouponsNumber()
            .map { response -> response.headers().get(TOTAL_COUNT_HEADER)?.toIntOrNull() ?: response.body()?.size ?: 0 }
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * Clears the catalogue first; if that delete fails, the andThen never runs and the issued
     * coupons stay stored.
     */
    override fun clear(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        couponDao.deleteAll()
            .andThen(issuedCouponDao.deleteAll())
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    companion object {
        const val CHANNEL = "O"
        const val TOTAL_COUNT_HEADER = "X-Total-Count"
    }
}
