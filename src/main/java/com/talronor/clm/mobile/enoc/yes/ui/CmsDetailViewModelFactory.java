package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.faq.FaqViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a FaqViewModel, which shares its dependency pair with CmsViewModelFactory.
 */
final class CmsDetailViewModelFactory extends j<FaqViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, FaqViewModel> {
    public static final CmsDetailViewModelFactory INSTANCE = new CmsDetailViewModelFactory();

    CmsDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final FaqViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // CmsUseCase is looked up first, then AppDependencies, following the argument order.
        return new FaqViewModel((CmsUseCase) $receiver.a(e.a0.d.p.a(CmsUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
