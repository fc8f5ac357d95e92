/*
 * Builds the offers stub that the stub module binds under OffersService. The factory only
 * constructs StubOffersService; it never queries the scope or reads the parameters.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.offers.StubOffersService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$7 extends Lambda<StubOffersService> implements Function2<Scope, DefinitionParameters, StubOffersService> {
    public static final ServiceDiKt$stubServiceModule$1$7 INSTANCE = new ServiceDiKt$stubServiceModule$1$7();

    ServiceDiKt$stubServiceModule$1$7() {
        super(2);
    }

    @Override
    public final StubOffersService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Both arguments must be non-null or this throws, even though neither is used.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubOffersService();
    }
}
