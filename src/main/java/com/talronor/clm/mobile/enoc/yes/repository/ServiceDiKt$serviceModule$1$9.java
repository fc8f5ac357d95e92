/*
 * Factory for PartnerService. Retrofit is resolved by type from the Koin scope, and create yields
 * a proxy whose methods become HTTP calls that use that Retrofit's configuration.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$9 extends Lambda<PartnerService> implements Function2<Scope, DefinitionParameters, PartnerService> {
    /**
     * One shared instance, which keeps no state between calls.
     */
    public static final ServiceDiKt$serviceModule$1$9 INSTANCE = new ServiceDiKt$serviceModule$1$9();

    ServiceDiKt$serviceModule$1$9() {
        super(2);
    }

    @Override
    public final PartnerService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        // Uses the Retrofit definition from the same context. If none is declared, Koin's lookup
        // fails.
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(PartnerService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(PartnerService::class.java)");
        // The cast matches because create returns an instance of the interface it was given.
        return (PartnerService) create;
    }
}
