/*
 * Factory behind the NotificationService binding in the stub module. It constructs
 * StubNotificationService directly and ignores the scope and parameters, so resolving
 * notifications needs no server-facing configuration.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.notification.StubNotificationService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$17 extends Lambda<StubNotificationService> implements Function2<Scope, DefinitionParameters, StubNotificationService> {
    public static final ServiceDiKt$stubServiceModule$1$17 INSTANCE = new ServiceDiKt$stubServiceModule$1$17();

    ServiceDiKt$stubServiceModule$1$17() {
        super(2);
    }

    @Override
    public final StubNotificationService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // A null scope or parameter holder throws here, before the stub is created.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        return new StubNotificationService();
    }
}
