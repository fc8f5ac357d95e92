package com.talronor.clm.mobile.enoc.yes.repository.contact;

import io.reactivex.Completable;

/**
 * Never contacts a server; every message is accepted and dropped.
 */
public final class StubContactService implements ContactService {
    @Override
    public Completable sendMessage(ContactRequest request) {
        return Completable.complete();
    }

    @Override
    public Completable sendMessageAnonymous(ContactRequest request) {
        return Completable.complete();
    }
}
