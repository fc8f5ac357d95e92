/*
 * Builds the partner stub for Koin by calling the StubPartnerService constructor directly. The
 * scope and parameters are checked for null but never used, so no Retrofit is involved.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.partner.StubPartnerService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$11 extends Lambda<StubPartnerService> implements Function2<Scope, DefinitionParameters, StubPartnerService> {
    /**
     * Stateless instance that the stub module shares as this definition's function.
     */
    public static final ServiceDiKt$stubServiceModule$1$11 INSTANCE = new ServiceDiKt$stubServiceModule$1$11();

    ServiceDiKt$stubServiceModule$1$11() {
        super(2);
    }

    @Override
    public final StubPartnerService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubPartnerService();
    }
}
