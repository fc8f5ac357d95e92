/*
 * Produces the redemption stub for the stub module: a new StubRedemptionService from its
 * no-argument constructor. It makes no lookups in the Koin scope and does not use the parameters.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.redemption.StubRedemptionService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$16 extends Lambda<StubRedemptionService> implements Function2<Scope, DefinitionParameters, StubRedemptionService> {
    /**
     * Shared instance that the stub module passes as the definition function.
     */
    public static final ServiceDiKt$stubServiceModule$1$16 INSTANCE = new ServiceDiKt$stubServiceModule$1$16();

    ServiceDiKt$stubServiceModule$1$16() {
        super(2);
    }

    @Override
    public final StubRedemptionService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubRedemptionService();
    }
}
