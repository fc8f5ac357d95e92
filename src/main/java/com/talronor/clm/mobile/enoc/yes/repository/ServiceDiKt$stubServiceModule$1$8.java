/*
 * Returns a new StubStampsService for the stub module's StampsService binding. Apart from null
 * checks on its arguments, it does nothing with the Koin scope or parameters.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.stamp.StubStampsService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$8 extends Lambda<StubStampsService> implements Function2<Scope, DefinitionParameters, StubStampsService> {
    public static final ServiceDiKt$stubServiceModule$1$8 INSTANCE = new ServiceDiKt$stubServiceModule$1$8();

    ServiceDiKt$stubServiceModule$1$8() {
        super(2);
    }

    @Override
    public final StubStampsService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Plain construction with no lookups, so no other definition has to be loaded first.
        return new StubStampsService();
    }
}
