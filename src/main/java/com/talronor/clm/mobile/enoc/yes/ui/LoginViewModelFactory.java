/*
 * Creates an EnrollmentViewModel from a LoginUseCase, an EnrollmentUseCase and AppDependencies,
 * each obtained from the Koin scope given to invoke.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.enrollment.EnrollmentUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.account.register.EnrollmentViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class LoginViewModelFactory extends Lambda<EnrollmentViewModel> implements Function2<Scope, DefinitionParameters, EnrollmentViewModel> {
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    LoginViewModelFactory() {
        // The 2 is the Lambda arity, one per invoke parameter.
        super(2);
    }

    @Override
    public final EnrollmentViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // The LoginUseCase is resolved before the EnrollmentUseCase; every lookup passes a null
        // qualifier, so only the unqualified definitions of these types are chosen.
        return new EnrollmentViewModel((LoginUseCase) $receiver.get(e.a0.d.p.a(LoginUseCase.class), null, null), (EnrollmentUseCase) $receiver.get(e.a0.d.p.a(EnrollmentUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
