/*
 * Defines how coupons are loaded, searched, paged, counted and cleared, leaving the threading to
 * the caller. Every method takes a subscribeOn scheduler that defaults to Schedulers.io() and an
 * observeOn scheduler that defaults to the Android main thread, so by default the work runs in the
 * background and results arrive on the UI thread. Tests can pass other schedulers instead.
 * Flowable results may emit several values over time, Single results emit exactly one value or an
 * error, and clear signals only completion.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface CouponUseCase {

    fun getCoupons(subscribeOn: Scheduler = Schedulers.io(),
                   observeOn: Scheduler = AndroidSchedulers.mainThread()) : Flowable<List<Coupon>>

    fun getCouponDetails(code: String,
                         subscribeOn: Scheduler = Schedulers.io(),
                         observeOn: Scheduler = AndroidSchedulers.mainThread()) : Flowable<Coupon>

    /**
     * category, partner and name have the same names and nullability as the query filters of
     * CouponService.getCoupons.
     */
    fun searchCoupons(category: String? = null,
                      partner: String? = null,
                      name: String? = null,
                      subscribeOn: Scheduler = Schedulers.io(),
                      observeOn: Scheduler = AndroidSchedulers.mainThread()) : Single<List<Coupon>>

    fun searchCouponsFromCategory(category: String? = null,
                              subscribeOn: Scheduler = Schedulers.io(),
                              observeOn: Scheduler = AndroidSchedulers.mainThread()) : Single<List<Coupon>>

    fun searchCouponsFromPartner(partner: String? = null,
                                 subscribeOn: Scheduler = Schedulers.io(),
                                 observeOn: Scheduler = AndroidSchedulers.mainThread()) : Single<List<Coupon>>

    fun getCustomerActiveCoupons(subscribeOn: Scheduler = Schedulers.io(),
                                 observeOn: Scheduler = AndroidSchedulers.mainThread()) : Flowable<List<IssuedCoupon>>

    /**
     * This returns a one-shot Single for a single page starting at position, unlike the Flowable
     * of getCustomerActiveCoupons.
     */
    fun getCustomerActiveCouponsFromPosition(position: Int,
                                             subscribeOn: Scheduler = Schedulers.io(),
                                             observeOn: Scheduler = AndroidSchedulers.mainThread()) : Single<List<IssuedCoupon>>

    /**
     * This yields a plain Int, whereas CouponService.getCustomerCouponsNumber returns a Response
     * holding a list.
     */
    fun getCustomerActiveCouponsNumber(subscribeOn: Scheduler = Schedulers.io(),
                                             observeOn: Scheduler = AndroidSchedulers.mainThread()) : Single<Int>

    /**
     * The Completable carries no value; subscribers learn only whether clearing finished or
     * failed.
     */
    fun clear(subscribeOn: Scheduler = Schedulers.io(),
              observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable
}
