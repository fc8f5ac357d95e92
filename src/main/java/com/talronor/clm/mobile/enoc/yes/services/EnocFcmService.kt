package com.talronor.clm.mobile.enoc.yes.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase
import com.talronor.clm.mobile.enoc.yes.ui.FragmentNavigator as EnocFragmentManager
import com.talronor.clm.mobile.enoc.yes.ui.MainActivity
import com.talronor.clm.mobile.enoc.yes.util.formatHtml
import com.enoc.yesrewards.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject

class EnocFcmService : FirebaseMessagingService() {

    private val customerUseCase: CustomerUseCase by inject()

    private val fragmentManager: EnocFragmentManager by inject()

    private val appUseCase: AppUseCase by inject()

    private fun showNotification(message: String, title: String, refLink: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are closed instead of
        // stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // The extra is left out when the link is null or blank.
        refLink?.let { if (!it.isBlank()) intent.putExtra("notification_ref_link", it) }

        // FLAG_ONE_SHOT lets this PendingIntent fire only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, "YES")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26 on; the "YES" id must match the builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("YES", "YES", NotificationManager.IMPORTANCE_DEFAULT)
            channel.setShowBadge(true)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the previous one.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Only messages with a non-empty "message" data entry set the unread flag and show a
     * notification; every message is still passed to super afterwards.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data["message"]?.let {
            if (it.isNotEmpty()) {
                appUseCase.setUserHasUnreadMessages(true)
                    .subscribe()
                showNotification(
                    remoteMessage.data["message"].toString().formatHtml().toString(),
                    remoteMessage.data["title"].orEmpty(),
                    remoteMessage.data["b2cRefLink"]
                )
            }
        }

        super.onMessageReceived(remoteMessage)
    }

    @SuppressLint("CheckResult")
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Upload errors are dropped, so a failed token update is not retried here.
        customerUseCase.updateCustomerFcmData(token).ignoreErrors()
            .subscribeBy {}
    }
}
