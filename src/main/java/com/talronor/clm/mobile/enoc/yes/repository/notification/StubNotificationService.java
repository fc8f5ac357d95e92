/*
 * Answers the notification endpoints locally, without any network traffic.
 */
package com.talronor.clm.mobile.enoc.yes.repository.notification;

import com.talronor.clm.mobile.enoc.yes.repository.StubServiceDatabase;
import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Serves the fixed notifications of StubServiceDatabase.INSTANCE; acknowledging changes nothing.
 */
public final class StubNotificationService implements NotificationService {
    /**
     * Single.just takes the list when this method is called, not at subscription, so each call
     * reads the stub data once.
     */
    @Override
    public Single<List<NotificationResponse>> getNotifications() {
        return Single.just(StubServiceDatabase.INSTANCE.notifications());
    }

    /**
     * Completes at once for any id. Nothing here changes the served notifications, so a following
     * refresh returns the same ackDate values.
     */
    @Override
    public Completable acknowledgeNotification(long id) {
        return Completable.complete();
    }
}
