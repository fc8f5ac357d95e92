/*
 * Builds EnrollmentUseCaseImpl for the EnrollmentUseCase registration, taking its only dependency,
 * EnrollmentService, from the Koin scope passed to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.enrollment.EnrollmentService;
import com.talronor.clm.mobile.enoc.yes.repository.enrollment.EnrollmentUseCaseImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class EnrollmentUseCaseBean extends Lambda<EnrollmentUseCaseImpl> implements Function2<Scope, DefinitionParameters, EnrollmentUseCaseImpl> {
    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final EnrollmentUseCaseBean INSTANCE = new EnrollmentUseCaseBean();

    EnrollmentUseCaseBean() {
        super(2);
    }

    /**
     * Both arguments are null-checked before use; the scope lookup then throws if
     * EnrollmentService has no definition, so no use case is returned in that case.
     */
    @Override
    public final EnrollmentUseCaseImpl invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new EnrollmentUseCaseImpl((EnrollmentService) $receiver.get(Reflection.getOrCreateKotlinClass(EnrollmentService.class), null, null));
    }
}
