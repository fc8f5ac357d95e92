/*
 * Builds a TokenCheckViewModel from a TokenUseCase and AppDependencies resolved in the Koin scope,
 * resolving the same use-case type that the deep-link and offers factories use.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.splash.TokenCheckViewModel;

import kotlin.jvm.functions.Function2;
import e.a0.d.i_2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

final class TokenSettingsViewModelFactory extends Lambda<TokenCheckViewModel> implements Function2<Scope, DefinitionParameters, TokenCheckViewModel> {
    public static final TokenSettingsViewModelFactory INSTANCE = new TokenSettingsViewModelFactory();

    TokenSettingsViewModelFactory() {
        // The 2 tells Lambda how many arguments invoke takes.
        super(2);
    }

    @Override
    public final TokenCheckViewModel invoke(Scope $receiver, DefinitionParameters it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // Lookups run use case first; if the TokenUseCase has no definition, Koin throws before
        // AppDependencies is resolved.
        return new TokenCheckViewModel((TokenUseCase) $receiver.get(e.a0.d.p.a(TokenUseCase.class), null, null), (AppDependencies) $receiver.get(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
