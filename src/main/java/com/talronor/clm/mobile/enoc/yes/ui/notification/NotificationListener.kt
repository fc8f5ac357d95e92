package com.talronor.clm.mobile.enoc.yes.ui.notification

/**
 * Told when a row of the inbox is tapped, with that notification's code.
 */
interface NotificationListener {
    fun onNotificationClick(code: Long)
}
