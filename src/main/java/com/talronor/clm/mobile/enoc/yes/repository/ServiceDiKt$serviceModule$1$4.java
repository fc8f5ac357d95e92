/*
 * Factory for LoginService. It pulls the registered Retrofit from the scope it is given and
 * returns Retrofit's proxy for the interface, so login requests use that Retrofit's base URL and
 * client.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.login.LoginService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$4 extends Lambda<LoginService> implements Function2<Scope, DefinitionParameters, LoginService> {
    public static final ServiceDiKt$serviceModule$1$4 INSTANCE = new ServiceDiKt$serviceModule$1$4();

    ServiceDiKt$serviceModule$1$4() {
        super(2);
    }

    @Override
    public final LoginService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        // Retrofit checks here that the class is an interface and throws otherwise.
        Object create = retrofit.create(LoginService.class);
        // The cast holds because create returns an instance of the class passed to it.
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(LoginService::class.java)");
        return (LoginService) create;
    }
}
