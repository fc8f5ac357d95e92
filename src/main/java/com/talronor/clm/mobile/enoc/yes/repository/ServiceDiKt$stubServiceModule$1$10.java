/*
 * Factory that the stub module binds under DictionaryService. It ignores the Koin scope and
 * parameters and constructs a fresh StubDictionaryService, so resolving it depends on no other
 * definitions.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.StubDictionaryService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$10 extends Lambda<StubDictionaryService> implements Function2<Scope, DefinitionParameters, StubDictionaryService> {
    public static final ServiceDiKt$stubServiceModule$1$10 INSTANCE = new ServiceDiKt$stubServiceModule$1$10();

    ServiceDiKt$stubServiceModule$1$10() {
        super(2);
    }

    @Override
    public final StubDictionaryService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Each call returns a new object; the Single definition in the stub module is what limits
        // it to one per context.
        return new StubDictionaryService();
    }
}
