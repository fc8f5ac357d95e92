/*
 * Creates ResetPasswordUseCaseImpl for the ResetPasswordUseCase registration, with
 * ResetPasswordService resolved from the Koin scope as its only dependency.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordService;
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ResetPasswordUseCaseBean extends Lambda<ResetPasswordUseCaseImpl> implements Function2<Scope, DefinitionParameters, ResetPasswordUseCaseImpl> {
    /**
     * One stateless instance, set as the single's definition.
     */
    public static final ResetPasswordUseCaseBean INSTANCE = new ResetPasswordUseCaseBean();

    ResetPasswordUseCaseBean() {
        super(2);
    }

    @Override
    public final ResetPasswordUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // This service comes from the password package, not the me.password package that
        // PasswordChangeUseCaseBean uses, so the two password use cases do not share a service
        // type.
        return new ResetPasswordUseCaseImpl((ResetPasswordService) $receiver.get(Reflection.getOrCreateKotlinClass(ResetPasswordService.class), null, null));
    }
}
