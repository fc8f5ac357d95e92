package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.charity.list.CharityListViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a CharityListViewModel from CharityUseCase and AppDependencies.
 */
final class CharityViewModelFactory extends j<CharityListViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, CharityListViewModel> {
    public static final CharityViewModelFactory INSTANCE = new CharityViewModelFactory();

    CharityViewModelFactory() {
        super(2);
    }

    @Override
    public final CharityListViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        // Both arguments are checked before any lookup, so if a check throws, no lookup runs.
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        return new CharityListViewModel((CharityUseCase) $receiver.a(e.a0.d.p.a(CharityUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
