/*
 * Mutable holder for the notification list the screen renders, with equality and hashing defined
 * by that list alone. NotificationsFragment's observer reads getNotifications on each emission.
 * Both the constructors and the setter reject null, so the list is always set.
 */
package com.talronor.clm.mobile.enoc.yes.ui.notification;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotificationsState {
    private List<Notification> notifications;

    /**
     * Defaults to an empty list. Passing mask 1 makes the three-argument constructor replace the
     * null with emptyList.
     */
    public NotificationsState() {
        this(null, 1, null);
    }

    /**
     * Bit 0 of i selects the default. With i=1, list is ignored and an empty list is used. With
     * i=0, list goes to the checked constructor, where a null list throws.
     */
    public NotificationsState(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    public NotificationsState(List<Notification> notifications) {
        // Rejects null, so every constructor leaves notifications non-null.
        Intrinsics.checkParameterIsNotNull(notifications, "notifications");
        this.notifications = notifications;
    }

    public final List<Notification> getNotifications() {
        return this.notifications;
    }

    public final void setNotifications(List<Notification> list) {
        // Applies the same null rule as the constructor to later replacements.
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.notifications = list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationsState)) {
            return false;
        }
        NotificationsState notificationsState = (NotificationsState) other;
        // Two states are equal when their lists are equal element by element, as List.equals
        // defines.
        return Intrinsics.areEqual(this.notifications, notificationsState.notifications);
    }

    @Override
    public int hashCode() {
        List<Notification> list = this.notifications;
        if (list != null) {
            // Uses the list's own hash, which keeps hashCode consistent with equals.
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "NotificationsState(notifications=" + this.notifications + ")";
    }
}
