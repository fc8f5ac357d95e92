package com.talronor.clm.mobile.enoc.yes.ui.notification

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.base.resetValue
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The notification inbox: the stored notifications, newest first, refreshed from the server when
 * the screen opens. A tap acknowledges the notification and opens its link.
 */
class NotificationViewModel(
    private val notificationUseCase: NotificationUseCase,
    provider: AppDependencies
) : BaseViewModel(provider) {

    val notificationsLiveData: MutableLiveData<NotificationsState> = mutableLiveDataOf { NotificationsState() }

    /**
     * Codes of the rows whose whole text is shown. The rows are rebuilt on every state change, so
     * the choice is kept here.
     */
    private val expandedCodes = mutableSetOf<Long>()

    init {
        notificationUseCase.getNotifications()
            .map { list -> list.map { Notification.from(it) } }
            .doOnError { handleError(it) }
            .ignoreErrors()
            .subscribeBy(onNext = { notifications ->
                notificationsLiveData.resetValue { it.notifications = notifications }
            })
            .addTo(disposables)
    }

    /**
     * Unread notifications are acknowledged (the inbox and the unread flag follow); a link opens
     * whether or not that succeeds.
     */
    fun onNotificationClick(code: Long) {
        val notification = notificationsLiveData.value?.notifications?.firstOrNull { it.code == code } ?: return
        if (!notification.isRead) {
            notificationUseCase.markRead(code)
                .ignoreErrors()
                .subscribe()
                .addTo(disposables)
        }
        if (notification.link.isNotBlank()) {
            provider.router.openLink(Uri.parse(notification.link))
        }
    }

    fun isExpanded(code: Long) = code in expandedCodes

    fun toggleExpanded(code: Long) {
        if (!expandedCodes.remove(code)) expandedCodes.add(code)
    }
}
