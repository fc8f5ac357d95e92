/*
 * Constructs the enrollment stub for the stub module. The scope and parameters are only
 * null-checked, so the definition works without any Retrofit or HTTP client in the context.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.enrollment.StubEnrollmentService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$3 extends Lambda<StubEnrollmentService> implements Function2<Scope, DefinitionParameters, StubEnrollmentService> {
    /**
     * Stateless and shared; the module registers this one instance.
     */
    public static final ServiceDiKt$stubServiceModule$1$3 INSTANCE = new ServiceDiKt$stubServiceModule$1$3();

    ServiceDiKt$stubServiceModule$1$3() {
        super(2);
    }

    @Override
    public final StubEnrollmentService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubEnrollmentService();
    }
}
