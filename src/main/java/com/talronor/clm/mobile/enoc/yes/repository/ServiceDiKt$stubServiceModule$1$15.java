/*
 * Supplies StubContactService to Koin under ContactService by calling its constructor. The scope
 * is never queried, so this definition resolves even when no Retrofit is loaded.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.contact.StubContactService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$15 extends Lambda<StubContactService> implements Function2<Scope, DefinitionParameters, StubContactService> {
    public static final ServiceDiKt$stubServiceModule$1$15 INSTANCE = new ServiceDiKt$stubServiceModule$1$15();

    ServiceDiKt$stubServiceModule$1$15() {
        super(2);
    }

    @Override
    public final StubContactService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // Both arguments are null-checked and then ignored.
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // A fresh instance is built on every invocation of the factory.
        return new StubContactService();
    }
}
