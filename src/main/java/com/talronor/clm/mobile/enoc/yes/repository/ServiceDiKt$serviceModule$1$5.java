/*
 * Creates AppVersionService for Koin from the already-registered Retrofit. The scope is queried by
 * type with no qualifier, and Retrofit's create supplies the implementation that turns each method
 * call into an HTTP request.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.appVersion.AppVersionService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$5 extends Lambda<AppVersionService> implements Function2<Scope, DefinitionParameters, AppVersionService> {
    public static final ServiceDiKt$serviceModule$1$5 INSTANCE = new ServiceDiKt$serviceModule$1$5();

    ServiceDiKt$serviceModule$1$5() {
        super(2);
    }

    @Override
    public final AppVersionService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The check runs before the lookup, so a null scope throws here rather than failing inside
        // Koin.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(AppVersionService.class);
        // A null proxy throws, with the source expression as the exception message.
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(A…rsionService::class.java)");
        return (AppVersionService) create;
    }
}
