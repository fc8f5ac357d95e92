/*
 * Supplies the construction step for LoginUseCaseImpl: invoke resolves LoginDao and LoginService
 * from the scope Koin passes in and hands them to the constructor in that order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.login.LoginDao;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginService;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class LoginUseCaseBean extends Lambda<LoginUseCaseImpl> implements Function2<Scope, DefinitionParameters, LoginUseCaseImpl> {
    public static final LoginUseCaseBean INSTANCE = new LoginUseCaseBean();

    LoginUseCaseBean() {
        super(2);
    }

    @Override
    public final LoginUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // LoginUseCase is registered as a single, so Koin keeps the first instance built here, and
        // the DAO and service captured in it are reused on later requests; a failed lookup throws
        // instead.
        return new LoginUseCaseImpl((LoginDao) $receiver.get(Reflection.getOrCreateKotlinClass(LoginDao.class), null, null), (LoginService) $receiver.get(Reflection.getOrCreateKotlinClass(LoginService.class), null, null));
    }
}
