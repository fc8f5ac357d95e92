/*
 * Declares the read-side contract for dictionary and configuration values such as validation
 * patterns, phone prefixes, categories, donation and fuel-redemption amounts, countries and
 * regions. Most methods return an RxJava Flowable and take two schedulers, one for subscribing and
 * one for observing. These default to the IO pool and the Android main thread, so a caller on the
 * UI thread can subscribe directly and handle results there. Callers that need other threading,
 * such as synchronous test runs, pass their own schedulers. Two offer-category methods instead
 * return plain lists at once, with no scheduler parameters.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.CountryRegionResponse
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Dictionary
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.PasswordPolicyResponse

import io.reactivex.Scheduler
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

interface DictionaryUseCase {
    /**
     * Default arguments are evaluated at each call, and Kotlin forbids an overriding
     * implementation from declaring its own defaults, so these Schedulers.io() and main-thread
     * values apply to every implementation.
     */
    fun getEmailRegex(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<String>
    fun getMobilePhoneNumberRegex(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<String>
    fun getMobilePhonePrefixes(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    fun getSkipLoggingIn(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Boolean>
    fun getHelpdeskServiceNumber(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<String>
    /**
     * Returns a list directly on the calling thread rather than through a Flowable, so no
     * scheduler applies here or in the filter variant below.
     */
    fun getOfferCategories(): List<OfferCategory>
    fun getFilterOfferCategories(): List<OfferCategory>
    fun getPasswordPolicy(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<PasswordPolicyResponse>
    fun getCouponCategories(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    fun getCouponTypes(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    fun getLocationTypes(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    /**
     * Donation values come as Int, while the fuel-redemption minimum and step below come as
     * String, so callers must parse those before numeric use.
     */
    fun getMinDonationAmount(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Int>
    fun getSliderStepDonation(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Int>
    fun getMinFuelRedeemAmount(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<String>
    fun getFuelRedeemSliderStepAmount(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<String>
    fun getFuelRedemptionProposals(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    fun getCountries(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    /**
     * The country code is the first parameter, so a caller passing schedulers positionally must
     * also pass a code, or else use named arguments.
     */
    fun getCountryRegions(countryCode: String = "", subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<List<CountryRegionResponse>>
    fun getRegions(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    fun getGenders(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    /**
     * Unlike the other numeric settings, this ratio is typed Double, so fractional values are
     * kept.
     */
    fun getPointsCalculationRatio(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Double>
    /**
     * Transaction codes arrive as a single String rather than a Dictionary.
     */
    fun getTransactionCodes(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<String>
    fun getTransactionBasedRules(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    fun getContactSubjects(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
    fun getYesPrivilegeOfferCategories(subscribeScheduler: Scheduler = Schedulers.io(), observeScheduler: Scheduler = AndroidSchedulers.mainThread()): Flowable<Dictionary>
}
