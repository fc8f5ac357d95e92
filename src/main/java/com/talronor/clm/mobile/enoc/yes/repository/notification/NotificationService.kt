/*
 * Retrofit endpoints for the signed-in customer's notification inbox: one fetches the whole list,
 * the other acknowledges one notification.
 */
package com.talronor.clm.mobile.enoc.yes.repository.notification

import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationService {

    /**
     * Newest first; a null ackDate marks an unread notification.
     */
    @GET("ext/me/notifications")
    fun getNotifications(): Single<List<NotificationResponse>>

    /**
     * The id fills the {id} path segment, and only success or failure of the call matters.
     */
    @PUT("ext/me/notifications/{id}/ack")
    fun acknowledgeNotification(@Path("id") id: Long): Completable
}
