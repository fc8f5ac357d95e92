package com.talronor.clm.mobile.enoc.yes.repository.notification

import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's notification inbox. By default the work runs on the io scheduler and results
 * arrive on the Android main thread.
 */
interface NotificationUseCase {

    /**
     * Fetches the inbox and sets the app's unread flag when any notification is not acknowledged.
     */
    fun checkUnreadNotification(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable

    /**
     * Stored notifications, newest first, refreshed from the service on each subscription.
     */
    fun getNotifications(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Flowable<List<NotificationResponse>>

    fun markRead(id: Long, subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable

    fun clear(subscribeOn: Scheduler = Schedulers.io(), observeOn: Scheduler = AndroidSchedulers.mainThread()): Completable
}
