package com.talronor.clm.mobile.enoc.yes.ui.notification

import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse
import org.threeten.bp.ZonedDateTime

/**
 * One row of the inbox. The code is the stored notification's id; a blank link means the row opens
 * nothing.
 */
data class Notification(
    val code: Long,
    val title: String,
    val text: String,
    val date: ZonedDateTime,
    val isRead: Boolean,
    val link: String
) {
    companion object {
        /** A notification the customer has not acknowledged has no ackDate. */
        fun from(response: NotificationResponse) = Notification(
            code = response.id,
            title = response.subject,
            text = response.messageBody,
            date = response.sendDate,
            isRead = response.ackDate != null,
            link = response.b2cRefLink
        )
    }
}
