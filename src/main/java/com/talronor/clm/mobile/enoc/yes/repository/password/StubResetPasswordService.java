package com.talronor.clm.mobile.enoc.yes.repository.password;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Never contacts a server: every reset request answers with the e-mail it was given, with or
 * without a code, and every new password is accepted.
 */
public final class StubResetPasswordService implements ResetPasswordService {
    @Override
    public Single<String> sendPasswordResetRequest(ResetPasswordEmailRequest request) {
        return Single.just(request.getEmail());
    }

    @Override
    public Single<String> sendPasswordResetRequest(String otpToken, ResetPasswordEmailRequest request) {
        return Single.just(request.getEmail());
    }

    @Override
    public Completable setNewPassword(PasswordChangeRequest request) {
        return Completable.complete();
    }
}
