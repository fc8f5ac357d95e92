package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a DeepLinkViewModel. It asks for the same dependencies as TokenViewModelFactory.
 */
final class SessionViewModelFactory extends j<DeepLinkViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, DeepLinkViewModel> {
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    SessionViewModelFactory() {
        super(2);
    }

    @Override
    public final DeepLinkViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        return new DeepLinkViewModel((TokenUseCase) $receiver.a(e.a0.d.p.a(TokenUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
