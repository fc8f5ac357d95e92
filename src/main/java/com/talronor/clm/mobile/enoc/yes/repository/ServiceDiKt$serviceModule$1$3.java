/*
 * Produces EnrollmentService for the service module by resolving Retrofit from the Koin scope and
 * calling create on it. Enrollment calls therefore travel through the same configured Retrofit as
 * the other services made this way.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.enrollment.EnrollmentService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$3 extends Lambda<EnrollmentService> implements Function2<Scope, DefinitionParameters, EnrollmentService> {
    public static final ServiceDiKt$serviceModule$1$3 INSTANCE = new ServiceDiKt$serviceModule$1$3();

    ServiceDiKt$serviceModule$1$3() {
        // The arity of 2 matches Function2: the scope and the definition parameters.
        super(2);
    }

    @Override
    public final EnrollmentService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // This fails when no Retrofit definition is loaded in the context, and the error surfaces
        // from this definition.
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(EnrollmentService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(E…lmentService::class.java)");
        return (EnrollmentService) create;
    }
}
