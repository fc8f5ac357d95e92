/*
 * Stateless singleton function that keys a NotificationItemView by its notification's code.
 * NotificationsFragment passes it to simpleDiff as the item identity.
 */
package com.talronor.clm.mobile.enoc.yes.ui.notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotificationsFragmentIdSelector extends Lambda implements Function1 {
    public static final NotificationsFragmentIdSelector INSTANCE = new NotificationsFragmentIdSelector();

    NotificationsFragmentIdSelector() {
        super(1);
    }

    public final long invoke(NotificationItemView it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Items whose notifications share a code produce the same key.
        return it.getData().getCode();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((NotificationItemView) o);
    }
}
