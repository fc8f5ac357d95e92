/*
 * Factory for the login stub. The stub module registers it under LoginService, and each invocation
 * returns a new StubLoginService without touching the Koin scope.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.login.StubLoginService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$4 extends Lambda<StubLoginService> implements Function2<Scope, DefinitionParameters, StubLoginService> {
    public static final ServiceDiKt$stubServiceModule$1$4 INSTANCE = new ServiceDiKt$stubServiceModule$1$4();

    ServiceDiKt$stubServiceModule$1$4() {
        super(2);
    }

    @Override
    public final StubLoginService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The null checks run even though the arguments go unused.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubLoginService();
    }
}
