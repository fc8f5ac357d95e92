package com.talronor.clm.mobile.enoc.yes.repository.appVersion;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Never contacts a server: the stored version is always the app's own, and updates are accepted.
 */
public final class StubAppVersionService implements AppVersionService {
    @Override
    public Single<AppVersionRequest> getAppVersion() {
        return Single.just(new AppVersionRequest("ANDROID", "1.0.9"));
    }

    @Override
    public Completable updateAppVersion(AppVersionRequest request) {
        return Completable.complete();
    }
}
