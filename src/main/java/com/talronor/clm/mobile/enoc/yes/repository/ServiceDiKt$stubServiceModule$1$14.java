/*
 * Factory that the stub module registers under PasswordChangeService. It constructs
 * StubPasswordChangeService directly and returns it, leaving the Koin scope and parameters
 * untouched apart from the null checks, so no network definitions have to be present.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.me.password.StubPasswordChangeService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$14 extends Lambda<StubPasswordChangeService> implements Function2<Scope, DefinitionParameters, StubPasswordChangeService> {
    public static final ServiceDiKt$stubServiceModule$1$14 INSTANCE = new ServiceDiKt$stubServiceModule$1$14();

    ServiceDiKt$stubServiceModule$1$14() {
        // The arity of 2 covers the Koin scope and the definition parameters.
        super(2);
    }

    @Override
    public final StubPasswordChangeService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubPasswordChangeService();
    }
}
