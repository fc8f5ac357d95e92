/*
 * Supplies NotificationService to Koin by fetching the registered Retrofit from the given scope
 * and having it generate a proxy for the interface. Notification calls therefore share that
 * Retrofit's setup.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$17 extends Lambda<NotificationService> implements Function2<Scope, DefinitionParameters, NotificationService> {
    public static final ServiceDiKt$serviceModule$1$17 INSTANCE = new ServiceDiKt$serviceModule$1$17();

    ServiceDiKt$serviceModule$1$17() {
        super(2);
    }

    /**
     * Koin runs this when NotificationService is first needed. The module marks the definition
     * Single, so the proxy is made once per context.
     */
    @Override
    public final NotificationService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        // This throws if the class fails Retrofit's checks, for example by not being an interface.
        Object create = retrofit.create(NotificationService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(N…ationService::class.java)");
        return (NotificationService) create;
    }
}
