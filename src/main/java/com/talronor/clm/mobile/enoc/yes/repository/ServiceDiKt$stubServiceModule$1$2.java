/*
 * Returns a new StubCustomerService each time Koin runs it. The stub module binds it under
 * CustomerService, and nothing is read from the scope or the parameters.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.customer.StubCustomerService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$2 extends Lambda<StubCustomerService> implements Function2<Scope, DefinitionParameters, StubCustomerService> {
    public static final ServiceDiKt$stubServiceModule$1$2 INSTANCE = new ServiceDiKt$stubServiceModule$1$2();

    ServiceDiKt$stubServiceModule$1$2() {
        super(2);
    }

    @Override
    public final StubCustomerService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Construction takes no arguments, so this factory needs no other definition.
        return new StubCustomerService();
    }
}
