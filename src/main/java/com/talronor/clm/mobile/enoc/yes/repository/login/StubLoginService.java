/*
 * LoginService that checks its three arguments only for null and at once emits a LoginResponse
 * built by its no-argument constructor, so none of its fields come from a server.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class StubLoginService implements LoginService {
    @Override // com.talronor.clm.mobile.enoc.yes.repository.login.LoginService
    public Single<LoginResponse> login(String username, String password, String channel) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        Single<LoginResponse> just = Single.just(new LoginResponse());
        Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(LoginResponse())");
        return just;
    }
}
