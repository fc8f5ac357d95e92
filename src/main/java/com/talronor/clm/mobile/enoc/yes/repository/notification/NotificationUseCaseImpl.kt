/*
 * Keeps the customer's notification inbox in the local store in step with the service, and keeps
 * the app's unread flag in line with it. Every path that calls the service ends in refresh, which
 * wipes the stored notifications, saves the fetched list and sets the flag. getNotifications
 * watches the store, so a refresh reaches subscribers through the store's change rather than
 * directly. markRead acknowledges and then refreshes; clear empties the store and the flag without
 * calling the service.
 */
package com.talronor.clm.mobile.enoc.yes.repository.notification

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase
import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class NotificationUseCaseImpl(
    private val appUseCase: AppUseCase,
    private val dao: NotificationDao,
    private val service: NotificationService
) : NotificationUseCase {

    /**
     * Replaces the stored inbox with the service's and sets the unread flag from it: a notification
     * without an ackDate is unread.
     */
    private fun refresh(subscribeOn: Scheduler): Completable =
        service.getNotifications()
            .flatMap { list -> dao.deleteAll().andThen(dao.saveAll(list)) }
            .flatMapCompletable { list ->
                appUseCase.setUserHasUnreadMessages(list.any { it.ackDate == null }, subscribeOn, subscribeOn)
            }
            .subscribeOn(subscribeOn)

    /**
     * Runs refresh once; subscribers get only completion, or the error from the fetch, the save or
     * the flag update.
     */
    override fun checkUnreadNotification(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        refresh(subscribeOn)
            .observeOn(observeOn)

    override fun getNotifications(subscribeOn: Scheduler, observeOn: Scheduler): Flowable<List<NotificationResponse>> {
        return Flowable.create<List<NotificationResponse>>({ emitter ->
            val compositeDisposable = CompositeDisposable()
            // Disposing the returned Flowable disposes both inner subscriptions through this
            // composite.
            emitter.setDisposable(compositeDisposable)
            // A failed refresh is reported only after the stored list has been emitted, at once when it comes later
            var error: Throwable? = null
            // Both callbacks that read and write error and emitted run after observeOn, so with
            // the default main-thread scheduler they never run at the same time.
            var emitted = false

            // The fetched list is not emitted from here; it reaches the subscriber only because
            // refresh rewrites the store watched below. Only its failure is handled here.
            refresh(subscribeOn)
                .observeOn(observeOn)
                .subscribeBy(
                    onError = { if (emitted) emitter.onError(it) else error = it }
                ).addTo(compositeDisposable)

            // Newest sendDate comes first, for example 10:00 before 09:00. Kotlin ranks a null
            // sendDate below any date, so such notifications come last.
            dao.observeAll()
                .map { list -> list.sortedByDescending { it.sendDate } }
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
     * Acknowledges the notification, then refreshes the inbox so the stored copy and the unread
     * flag follow.
     */
    override fun markRead(id: Long, subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        service.acknowledgeNotification(id)
            .andThen(refresh(subscribeOn))
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * Works only on the device: the service keeps its notifications, so the next refresh brings
     * them back and sets the flag again.
     */
    override fun clear(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        dao.deleteAll()
            .andThen(appUseCase.setUserHasUnreadMessages(false, subscribeOn, subscribeOn))
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)
}
