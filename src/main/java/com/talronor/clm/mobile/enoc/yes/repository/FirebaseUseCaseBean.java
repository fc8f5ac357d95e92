/*
 * Produces the FirebaseUseCase instance that Koin registers under its own class, resolving
 * CustomerUseCase from the scope and passing it to the constructor.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class FirebaseUseCaseBean extends Lambda<FirebaseUseCase> implements Function2<Scope, DefinitionParameters, FirebaseUseCase> {
    public static final FirebaseUseCaseBean INSTANCE = new FirebaseUseCaseBean();

    FirebaseUseCaseBean() {
        super(2);
    }

    @Override
    public final FirebaseUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // CustomerUseCase is a single from the same module, so this shares the instance other
        // callers receive and may trigger its creation here.
        return new FirebaseUseCase((CustomerUseCase) $receiver.get(Reflection.getOrCreateKotlinClass(CustomerUseCase.class), null, null));
    }
}
