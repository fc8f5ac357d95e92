/*
 * Creates the CMS stub for the stub module with its no-argument constructor. Unlike the network
 * CmsService factory, it needs no Retrofit.Builder, HTTP client or content URL.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.ccms.StubCmsService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ServiceDiKt$stubServiceModule$1$13 extends Lambda<StubCmsService> implements Function2<Scope, DefinitionParameters, StubCmsService> {
    public static final ServiceDiKt$stubServiceModule$1$13 INSTANCE = new ServiceDiKt$stubServiceModule$1$13();

    ServiceDiKt$stubServiceModule$1$13() {
        super(2);
    }

    @Override
    public final StubCmsService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Each call yields a new instance; reuse comes from the Single binding.
        return new StubCmsService();
    }
}
