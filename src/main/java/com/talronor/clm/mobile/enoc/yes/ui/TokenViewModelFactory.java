package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.maintenance.OffersViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds an OffersViewModel from TokenUseCase and AppDependencies.
 */
final class TokenViewModelFactory extends j<OffersViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, OffersViewModel> {
    public static final TokenViewModelFactory INSTANCE = new TokenViewModelFactory();

    TokenViewModelFactory() {
        super(2);
    }

    @Override
    public final OffersViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // Java evaluates these arguments left to right, so TokenUseCase is looked up first, and a
        // new view model comes back on each call.
        return new OffersViewModel((TokenUseCase) $receiver.a(e.a0.d.p.a(TokenUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
