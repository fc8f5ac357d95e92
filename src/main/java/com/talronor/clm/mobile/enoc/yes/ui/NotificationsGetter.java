/*
 * Factory behind openNotifications and its "notifications" tag; each invoke returns
 * NotificationsFragment.Companion.newInstance(), and since it keeps no state the one shared
 * INSTANCE is passed every time.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.notification.NotificationsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NotificationsGetter extends Lambda<NotificationsFragment>
        implements Function0<NotificationsFragment> {

    public static final NotificationsGetter INSTANCE = new NotificationsGetter();

    NotificationsGetter() {
        super(0);
    }

    @Override
    public final NotificationsFragment invoke() {
        return NotificationsFragment.Companion.newInstance();
    }
}
