/*
 * Supplies StubAppVersionService to the stub module's AppVersionService binding by calling its
 * constructor. The scope and parameters are null-checked and otherwise ignored, so no network
 * definitions are required.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.appVersion.StubAppVersionService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$5 extends Lambda<StubAppVersionService> implements Function2<Scope, DefinitionParameters, StubAppVersionService> {
    public static final ServiceDiKt$stubServiceModule$1$5 INSTANCE = new ServiceDiKt$stubServiceModule$1$5();

    ServiceDiKt$stubServiceModule$1$5() {
        super(2);
    }

    @Override
    public final StubAppVersionService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Each call creates a new instance, and the Single binding makes Koin keep the first one.
        return new StubAppVersionService();
    }
}
