/*
 * Declares three named destination constants for notifications, with no fields or behaviour.
 */
package com.talronor.clm.mobile.enoc.yes.ui.notification;

public enum NotificationDestination {
    Notification,
    Settings,
    Coupon
}
