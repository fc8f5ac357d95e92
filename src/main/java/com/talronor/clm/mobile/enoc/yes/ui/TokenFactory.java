/*
 * Assembles a TokenViewModel from CmsUseCase, AppDependencies and TokenUseCase, all taken from the
 * Koin scope given to invoke. Nothing but the shared INSTANCE is kept, so repeated resolutions are
 * independent.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.main.more.TokenViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/* Koin definition building a TokenViewModel from the scope's dependencies. */
final class TokenFactory extends Lambda<TokenViewModel> implements Function2<Scope, DefinitionParameters, TokenViewModel> {
    public static final TokenFactory INSTANCE = new TokenFactory();

    TokenFactory() {
        // Arity 2 equals the Function2 argument count.
        super(2);
    }

    @Override
    public final TokenViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        Intrinsics.b(scope, "$receiver");
        Intrinsics.b(parametersHolder, "it");
        // Lookups follow argument order, CmsUseCase, then AppDependencies, then TokenUseCase, each
        // with no qualifier and no parameters, so the scope must register a plain definition for
        // all three.
        return new TokenViewModel((CmsUseCase) scope.get(Reflection.a(CmsUseCase.class), null, null), (AppDependencies) scope.get(Reflection.a(AppDependencies.class), null, null), (TokenUseCase) scope.get(Reflection.a(TokenUseCase.class), null, null));
    }
}
