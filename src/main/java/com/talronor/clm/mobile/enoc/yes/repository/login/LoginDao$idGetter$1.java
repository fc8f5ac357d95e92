/*
 * LoginDao hands this function to BaseDao through getIdGetter; it returns an entity's id, and the
 * constructor argument 1 is the lambda's arity.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoginDao$idGetter$1 extends Lambda<Long> implements Function1<LoginResponse, Long> {
    public static final LoginDao$idGetter$1 INSTANCE = new LoginDao$idGetter$1();

    LoginDao$idGetter$1() {
        super(1);
    }

    public final Long invoke(LoginResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getId();
    }
}
