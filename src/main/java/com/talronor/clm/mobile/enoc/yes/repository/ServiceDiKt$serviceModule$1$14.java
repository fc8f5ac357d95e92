/*
 * Makes PasswordChangeService for the service module by resolving the Retrofit registered in Koin
 * and letting it create a proxy for the interface. The service therefore uses the same base URL
 * and HTTP client as the other services built from that Retrofit.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.me.password.PasswordChangeService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$14 extends Lambda<PasswordChangeService> implements Function2<Scope, DefinitionParameters, PasswordChangeService> {
    public static final ServiceDiKt$serviceModule$1$14 INSTANCE = new ServiceDiKt$serviceModule$1$14();

    ServiceDiKt$serviceModule$1$14() {
        super(2);
    }

    @Override
    public final PasswordChangeService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // The lookup is by type with no qualifier. If no Retrofit is declared, the call fails and
        // this definition fails with it.
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(PasswordChangeService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(P…hangeService::class.java)");
        return (PasswordChangeService) create;
    }
}
