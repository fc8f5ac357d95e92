/*
 * Creates StubResetPasswordService for the stub module's ResetPasswordService binding. It
 * constructs the stub directly instead of resolving anything from Koin, so it resolves even in a
 * context with no Retrofit.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.password.StubResetPasswordService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$6 extends Lambda<StubResetPasswordService> implements Function2<Scope, DefinitionParameters, StubResetPasswordService> {
    /**
     * One shared, stateless instance, used as the definition function.
     */
    public static final ServiceDiKt$stubServiceModule$1$6 INSTANCE = new ServiceDiKt$stubServiceModule$1$6();

    ServiceDiKt$stubServiceModule$1$6() {
        super(2);
    }

    @Override
    public final StubResetPasswordService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubResetPasswordService();
    }
}
