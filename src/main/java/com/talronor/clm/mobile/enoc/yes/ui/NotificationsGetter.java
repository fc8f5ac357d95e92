package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.notification.NotificationsFragment;

import e.a0.c.Function0;
import e.a0.d.Lambda;

/**
 * The factory runs on each invoke; the getter itself holds nothing and is shared.
 */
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
