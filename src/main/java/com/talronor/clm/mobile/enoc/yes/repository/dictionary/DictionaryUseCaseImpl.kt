/*
 * Turns server parameters, dictionaries and country regions into Flowables for the app. Each
 * public getter names a parameter or dictionary code and goes through parameter, dictionary or the
 * regions chain, which refresh the local store from DictionaryService before answering. Getters
 * that need a number or a flag parse the parameter's text value. The subscribe scheduler runs the
 * fetch and store work, and the observe scheduler delivers the result. Because each regions fetch
 * wipes every stored region first, the fallback only finds the country fetched last: fetching A,
 * then B, then asking for A offline fails.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.CountryRegionResponse
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Dictionary
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Parameter
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.PasswordPolicyResponse
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Parameters, dictionaries and regions are fetched from the service and kept in the local store;
 * when the service cannot be reached the stored values answer instead. Each stream emits one
 * value, or fails when neither the service nor the store has it.
 */
class DictionaryUseCaseImpl(
    private val dictionaryDao: DictionaryDao,
    private val parameterDao: ParameterDao,
    private val countryRegionDao: CountryRegionDao,
    private val service: DictionaryService
) : DictionaryUseCase {

    /**
     * Every call fetches the whole parameter list and replaces the stored one. deleteAll runs
     * before saveAll so that parameters the server dropped also leave the store. onErrorResumeNext
     * also catches store failures, and when nothing is stored it rethrows the original error so
     * the caller sees why the fetch failed.
     */
    private fun parameters(): Single<List<Parameter>> =
        service.getParameters()
            .flatMap { list -> parameterDao.deleteAll().andThen(parameterDao.saveAll(list)) }
            .onErrorResumeNext { error: Throwable ->
                parameterDao.findAll().flatMap { stored -> if (stored.isEmpty()) Single.error(error) else Single.just(stored) }
            }

    /**
     * list.first throws NoSuchElementException for an absent name. Because map sits after the
     * fallback, a missing name fails the stream even when other parameters were fetched.
     * subscribeOn moves the whole upstream wherever it sits, so the fetch runs on subscribeOn and
     * only delivery moves to observeOn.
     */
    private fun parameter(name: String, subscribeOn: Scheduler, observeOn: Scheduler): Flowable<String> =
        parameters()
            .map { list -> list.first { it.name == name }.value }
            .toFlowable()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * The values are stored through the dictionary's valuesPersisted relation, which replaces the
     * stored ones, and read back from it.
     */
    private fun dictionary(code: String, subscribeOn: Scheduler, observeOn: Scheduler): Flowable<Dictionary> =
        service.getDictionary(code)
            .flatMap { values ->
                dictionaryDao.findAll().flatMap { stored ->
                    val dictionary = stored.firstOrNull { it.dictionaryCode == code } ?: Dictionary(dictionaryCode = code)
                    // Looking the code up in findAll reuses the stored Dictionary, with its id,
                    // instead of creating a second one for the same code. A code never stored gets
                    // a new Dictionary.
                    dictionary.values = values
                    // Clearing first makes the relation hold only this fetch: 3 stored values and
                    // 2 fetched leave 2, not 5.
                    dictionary.valuesPersisted.clear()
                    dictionary.valuesPersisted.addAll(values)
                    // A failure here or in the fetch falls to the onErrorResumeNext below. That
                    // handler rebuilds values from the stored dictionary's valuesPersisted, or
                    // passes the original error on when that code was never stored.
                    dictionaryDao.save(dictionary)
                }
            }
            .onErrorResumeNext { error: Throwable ->
                dictionaryDao.findAll().flatMap { stored ->
                    stored.firstOrNull { it.dictionaryCode == code }
                        ?.let { Single.just(it.apply { values = valuesPersisted.toList() }) }
                        ?: Single.error(error)
                }
            }
            .toFlowable()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * Like the other parameter getters, this fetches the full parameter list again on every
     * subscription.
     */
    override fun getEmailRegex(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<String> =
        parameter(EMAIL_REGEX, subscribeScheduler, observeScheduler)

    override fun getMobilePhoneNumberRegex(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<String> =
        parameter(MOBILE_PHONE_NUMBER_REGEX, subscribeScheduler, observeScheduler)

    override fun getMobilePhonePrefixes(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(MOBILE_PHONE_PREFIXES, subscribeScheduler, observeScheduler)

    /**
     * Kotlin's toBoolean is true only for "true" in any letter case, so "yes" or "1" gives false
     * rather than an error.
     */
    override fun getSkipLoggingIn(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Boolean> =
        parameter(SKIP_LOGGING_IN, subscribeScheduler, observeScheduler).map { it.toBoolean() }

    override fun getHelpdeskServiceNumber(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<String> =
        parameter(HELPDESK_SERVICE_NUMBER, subscribeScheduler, observeScheduler)

    /**
     * Every category the home screen shows, the special and YES privileges ones included.
     */
    override fun getOfferCategories(): List<OfferCategory> = OfferCategory.values().toList()

    /**
     * Only the categories an offer can have; special offers and YES privileges are filtered apart.
     */
    override fun getFilterOfferCategories(): List<OfferCategory> =
        OfferCategory.values().filter { it != OfferCategory.SPECIAL && it != OfferCategory.YES_PRIVILEGES }

    /**
     * Unlike the other getters there is no store fallback, and the channel is the service's
     * default "O".
     */
    override fun getPasswordPolicy(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<PasswordPolicyResponse> =
        service.getPasswordPolicy()
            .toFlowable()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)

    override fun getCouponCategories(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(COUPON_CATEGORIES, subscribeScheduler, observeScheduler)

    override fun getCouponTypes(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(COUPON_TYPES, subscribeScheduler, observeScheduler)

    override fun getLocationTypes(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(LOCATION_TYPES, subscribeScheduler, observeScheduler)

    /**
     * toInt fails the stream with NumberFormatException on text that is not a whole number, for
     * example "10.5".
     */
    override fun getMinDonationAmount(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Int> =
        parameter(MIN_DONATION_AMOUNT, subscribeScheduler, observeScheduler).map { it.toInt() }

    override fun getSliderStepDonation(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Int> =
        parameter(SLIDER_STEP_DONATION, subscribeScheduler, observeScheduler).map { it.toInt() }

    override fun getMinFuelRedeemAmount(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<String> =
        parameter(MIN_FUEL_REDEEM_AMOUNT, subscribeScheduler, observeScheduler)

    override fun getFuelRedeemSliderStepAmount(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<String> =
        parameter(FUEL_REDEEM_SLIDER_STEP_AMOUNT, subscribeScheduler, observeScheduler)

    override fun getFuelRedemptionProposals(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(FUEL_REDEMPTION_PROPOSALS, subscribeScheduler, observeScheduler)

    override fun getCountries(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(COUNTRIES, subscribeScheduler, observeScheduler)

    /**
     * The stored regions are replaced by the asked country's.
     */
    override fun getCountryRegions(countryCode: String, subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<List<CountryRegionResponse>> =
        service.getCountryRegions(countryCode)
            .flatMap { list -> countryRegionDao.deleteAll().andThen(countryRegionDao.saveAll(list)) }
            .onErrorResumeNext { error: Throwable ->
                countryRegionDao.findAll()
                    .map { stored -> stored.filter { it.countryCode == countryCode } }
                    .flatMap { stored -> if (stored.isEmpty()) Single.error(error) else Single.just(stored) }
            }
            .toFlowable()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)

    override fun getRegions(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(REGIONS, subscribeScheduler, observeScheduler)

    override fun getGenders(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(GENDERS, subscribeScheduler, observeScheduler)

    override fun getPointsCalculationRatio(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Double> =
        parameter(POINTS_CALCULATION_RATIO, subscribeScheduler, observeScheduler).map { it.toDouble() }

    override fun getTransactionCodes(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<String> =
        parameter(TRANSACTION_CODES, subscribeScheduler, observeScheduler)

    override fun getTransactionBasedRules(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(TRANSACTION_BASED_RULES, subscribeScheduler, observeScheduler)

    override fun getContactSubjects(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(CONTACT_SUBJECTS, subscribeScheduler, observeScheduler)

    override fun getYesPrivilegeOfferCategories(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Flowable<Dictionary> =
        dictionary(YES_PRIVILEGE_OFFER_CATEGORIES, subscribeScheduler, observeScheduler)

    companion object {
        /**
         * Parameter names.
         */
        const val EMAIL_REGEX = "emailRegex"
        // Parameter names are matched exactly, case included, against each Parameter.name in
        // parameter().
        const val MOBILE_PHONE_NUMBER_REGEX = "mobilePhoneNumberRegex"
        const val SKIP_LOGGING_IN = "skipLoggingIn"
        const val HELPDESK_SERVICE_NUMBER = "helpdeskServiceNumber"
        const val MIN_DONATION_AMOUNT = "minDonationAmount"
        const val SLIDER_STEP_DONATION = "sliderStepDonation"
        const val MIN_FUEL_REDEEM_AMOUNT = "minFuelRedeemAmount"
        const val FUEL_REDEEM_SLIDER_STEP_AMOUNT = "fuelRedeemSliderStepAmount"
        const val POINTS_CALCULATION_RATIO = "pointsCalculationRatio"
        const val TRANSACTION_CODES = "transactionCodes"

        /**
         * Dictionary codes.
         */
        const val MOBILE_PHONE_PREFIXES = "mobilePhonePrefixes"
        // Dictionary codes go into the service path and are matched exactly against stored
        // dictionaryCode values, so a stored dictionary is found only under the code it was
        // fetched with.
        const val COUPON_CATEGORIES = "couponCategories"
        const val COUPON_TYPES = "couponTypes"
        const val LOCATION_TYPES = "locationTypes"
        const val FUEL_REDEMPTION_PROPOSALS = "fuelRedemptionProposals"
        const val COUNTRIES = "countries"
        // StubDictionaryService compares against the literal "regions", so changing this value
        // without changing that literal leaves the stub answering an empty list.
        const val REGIONS = "regions"
        const val GENDERS = "genders"
        const val TRANSACTION_BASED_RULES = "transactionBasedRules"
        const val CONTACT_SUBJECTS = "contactSubjects"
        const val YES_PRIVILEGE_OFFER_CATEGORIES = "yesPrivilegeOfferCategories"
    }
}
