/*
 * Gives Koin its ContactService. The shared Retrofit is looked up in the scope, and its create
 * method returns a generated implementation whose methods issue HTTP requests through that
 * Retrofit.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

final class ServiceDiKt$serviceModule$1$15 extends Lambda<ContactService> implements Function2<Scope, DefinitionParameters, ContactService> {
    /**
     * The instance holds no state, and the module registers this single instance as the definition
     * function.
     */
    public static final ServiceDiKt$serviceModule$1$15 INSTANCE = new ServiceDiKt$serviceModule$1$15();

    ServiceDiKt$serviceModule$1$15() {
        super(2);
    }

    @Override
    public final ContactService invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(parametersHolder, "it");
        Retrofit retrofit = (Retrofit) scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Object create = retrofit.create(ContactService.class);
        // The cast matches the requested interface, since create returns an object that implements
        // the class it is given.
        Intrinsics.checkExpressionValueIsNotNull(create, "get<Retrofit>().create(ContactService::class.java)");
        return (ContactService) create;
    }
}
