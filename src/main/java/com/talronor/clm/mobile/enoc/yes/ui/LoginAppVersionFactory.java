/*
 * Assembles a LoginViewModel from three scope-resolved collaborators: LoginUseCase,
 * AppVersionUseCase and AppDependencies. Koin runs invoke with the current scope; the class itself
 * holds nothing but the shared INSTANCE, so repeated resolutions don't affect each other.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.appVersion.AppVersionUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.login.LoginViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a LoginViewModel from the scope's dependencies. */
final class LoginAppVersionFactory extends Lambda<LoginViewModel> implements Function2<Scope, DefinitionParameters, LoginViewModel> {
    public static final LoginAppVersionFactory INSTANCE = new LoginAppVersionFactory();

    LoginAppVersionFactory() {
        // Arity 2 tells Lambda how many arguments invoke takes, as Function2 requires.
        super(2);
    }

    @Override
    public final LoginViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Arguments are evaluated left to right, so LoginUseCase is looked up before
        // AppVersionUseCase and AppDependencies; each lookup uses no qualifier and no parameters,
        // so the scope needs an unqualified definition of each type.
        return new LoginViewModel((LoginUseCase) scope.get(Reflection.a(LoginUseCase.class), null, null), (AppVersionUseCase) scope.get(Reflection.a(AppVersionUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null));
    }
}
