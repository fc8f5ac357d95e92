/*
 * Returns a freshly constructed StubCharityService whenever Koin runs this definition, which the
 * stub module registers under CharityService. Nothing is looked up in the scope.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.charity.StubCharityService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$12 extends Lambda<StubCharityService> implements Function2<Scope, DefinitionParameters, StubCharityService> {
    public static final ServiceDiKt$stubServiceModule$1$12 INSTANCE = new ServiceDiKt$stubServiceModule$1$12();

    ServiceDiKt$stubServiceModule$1$12() {
        super(2);
    }

    @Override
    public final StubCharityService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Throws on a null scope or parameter holder before the stub is made.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubCharityService();
    }
}
