/*
 * Supplies ResetPasswordService to the service module. The Retrofit in the Koin scope creates a
 * proxy for the interface, so reset-password calls share that Retrofit's URL, client and
 * converters.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$6 extends Lambda<ResetPasswordService> implements Function2<Scope, DefinitionParameters, ResetPasswordService> {
    /**
     * Kept as one stateless instance, which the module passes to Koin as the definition.
     */
    public static final ServiceDiKt$serviceModule$1$6 INSTANCE = new ServiceDiKt$serviceModule$1$6();

    ServiceDiKt$serviceModule$1$6() {
        super(2);
    }

    @Override
    public final ResetPasswordService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Resolution is by type only. If no Retrofit is declared, the call throws and this
        // definition fails.
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(ResetPasswordService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(R…swordService::class.java)");
        return (ResetPasswordService) create;
    }
}
