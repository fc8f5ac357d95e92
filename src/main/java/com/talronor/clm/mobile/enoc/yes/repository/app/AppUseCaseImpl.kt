/*
 * Reads and writes app-wide settings as rows that AppDao finds by name, each call running on the
 * schedulers the caller passes. Writes go through save with the setting's fixed id and its value
 * as a string. Reads go through find for one-off answers or observeFlag for live booleans, and
 * they look at the first row or at whether any row exists.
 */
package com.talronor.clm.mobile.enoc.yes.repository.app

import com.talronor.clm.mobile.enoc.yes.repository.app.model.AppInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * Keeps each setting as one named AppInfo row. Every setting has its own fixed id, so saving it
 * again replaces the row.
 */
class AppUseCaseImpl(
    private val dao: AppDao
) : AppUseCase {

    /**
     * ignoreElement drops the value dao.save emits, so callers learn only success or failure.
     */
    private fun save(id: Long, name: String, value: String, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        dao.save(AppInfo(id, name, value))
            .ignoreElement()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * Callers treat an empty list as an unset setting and otherwise read its first row.
     */
    private fun find(name: String, subscribeOn: Scheduler, observeOn: Scheduler): Single<List<AppInfo>> =
        dao.find(name)
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * Emits the stored flag and again on every change; an unset flag reads as false.
     */
    private fun observeFlag(name: String, subscribeOn: Scheduler, observeOn: Scheduler): Flowable<Boolean> =
        dao.observe(name)
            .map { list -> list.firstOrNull()?.value == true.toString() }
            .distinctUntilChanged()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * Stores the string true under id 1; from then on isAppRunningFirstTime answers false.
     */
    override fun markAppRan(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        save(ID_APP_RAN, APP_RAN, true.toString(), subscribeOn, observeOn)

    /**
     * First run means no APP_RAN row at all; the stored value is not read, so any row counts as
     * ran.
     */
    override fun isAppRunningFirstTime(subscribeOn: Scheduler, observeOn: Scheduler): Single<Boolean> =
        find(APP_RAN, subscribeOn, observeOn).map { it.isEmpty() }

    /**
     * Stored as true or false; observers of hasUserUnreadMessages get the new value unless it
     * equals the last one emitted.
     */
    override fun setUserHasUnreadMessages(hasUnreadMessages: Boolean, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        save(ID_UNREAD_MESSAGES, UNREAD_MESSAGES, hasUnreadMessages.toString(), subscribeOn, observeOn)

    override fun hasUserUnreadMessages(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<Boolean> =
        observeFlag(UNREAD_MESSAGES, subscribeOn, observeOn)

    override fun setIsSingleCountryAvailable(isAvailable: Boolean, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        save(ID_SINGLE_COUNTRY, SINGLE_COUNTRY, isAvailable.toString(), subscribeOn, observeOn)

    /**
     * As with the unread flag, an unset row or any text other than true reads as false.
     */
    override fun isSingleCountryAvailable(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<Boolean> =
        observeFlag(SINGLE_COUNTRY, subscribeOn, observeOn)

    /**
     * Stored as true or false; isUserAnonymous below reads only an exact false as signed in.
     */
    override fun setUserAnonymous(isAnonymous: Boolean, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        save(ID_USER_ANONYMOUS, USER_ANONYMOUS, isAnonymous.toString(), subscribeOn, observeOn)

    /**
     * Nobody has signed in until a sign-in stores false, so an unset value reads as anonymous.
     */
    override fun isUserAnonymous(subscribeOn: Scheduler, observeOn: Scheduler): Single<Boolean> =
        find(USER_ANONYMOUS, subscribeOn, observeOn).map { list -> list.firstOrNull()?.value != false.toString() }

    /**
     * Stored as given; getAnonymousUserCountry returns whatever string was last saved.
     */
    override fun setAnonymousUserCountry(country: String, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        save(ID_ANONYMOUS_COUNTRY, ANONYMOUS_COUNTRY, country, subscribeOn, observeOn)

    /**
     * Empty until a guest has chosen a country.
     */
    override fun getAnonymousUserCountry(subscribeOn: Scheduler, observeOn: Scheduler): Maybe<String> =
        find(ANONYMOUS_COUNTRY, subscribeOn, observeOn)
            .flatMapMaybe { list -> list.firstOrNull()?.let { Maybe.just(it.value) } ?: Maybe.empty() }

    /**
     * The names are public and the ids private, and the ids must stay distinct because the id
     * picks the row that a save replaces: two names on one id would overwrite each other.
     */
    companion object {
        const val APP_RAN = "appRan"
        const val UNREAD_MESSAGES = "unreadMessages"
        const val SINGLE_COUNTRY = "singleCountry"
        const val USER_ANONYMOUS = "userAnonymous"
        const val ANONYMOUS_COUNTRY = "anonymousCountry"

        private const val ID_APP_RAN = 1L
        private const val ID_UNREAD_MESSAGES = 2L
        private const val ID_SINGLE_COUNTRY = 3L
        private const val ID_USER_ANONYMOUS = 4L
        private const val ID_ANONYMOUS_COUNTRY = 5L
    }
}
