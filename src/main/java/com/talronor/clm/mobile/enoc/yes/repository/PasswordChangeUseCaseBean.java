/*
 * Creates PasswordChangeUseCaseImpl for the PasswordChangeUseCase registration, with
 * PasswordChangeService resolved from the Koin scope as its only constructor argument.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.me.password.PasswordChangeService;
import com.talronor.clm.mobile.enoc.yes.repository.me.password.PasswordChangeUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PasswordChangeUseCaseBean extends Lambda<PasswordChangeUseCaseImpl> implements Function2<Scope, DefinitionParameters, PasswordChangeUseCaseImpl> {
    public static final PasswordChangeUseCaseBean INSTANCE = new PasswordChangeUseCaseBean();

    PasswordChangeUseCaseBean() {
        super(2);
    }

    /**
     * Runs when PasswordChangeUseCase is first requested; the service lookup uses no qualifier or
     * parameters and throws if the service type has no definition. It is separate from
     * ResetPasswordUseCaseBean, which resolves ResetPasswordService from another package.
     */
    @Override
    public final PasswordChangeUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new PasswordChangeUseCaseImpl((PasswordChangeService) $receiver.get(Reflection.getOrCreateKotlinClass(PasswordChangeService.class), null, null));
    }
}
