package com.talronor.clm.mobile.enoc.yes.repository.me.password;

import io.reactivex.Completable;

/**
 * Never contacts a server; every change is accepted.
 */
public final class StubPasswordChangeService implements PasswordChangeService {
    @Override
    public Completable changePassword(PasswordChangeRequest request) {
        return Completable.complete();
    }
}
