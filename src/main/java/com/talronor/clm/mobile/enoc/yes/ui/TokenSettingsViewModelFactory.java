package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.splash.TokenCheckViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a TokenCheckViewModel. It needs the same two dependencies as the Offers and DeepLink
 * factories.
 */
final class TokenSettingsViewModelFactory extends j<TokenCheckViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, TokenCheckViewModel> {
    public static final TokenSettingsViewModelFactory INSTANCE = new TokenSettingsViewModelFactory();

    TokenSettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final TokenCheckViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // A new instance is made on every call, and nothing is cached.
        return new TokenCheckViewModel((TokenUseCase) $receiver.a(e.a0.d.p.a(TokenUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
