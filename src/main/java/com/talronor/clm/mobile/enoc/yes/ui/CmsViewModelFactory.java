package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.main.more.about.AboutViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds an AboutViewModel from CmsUseCase and AppDependencies. CmsDetailViewModelFactory asks for
 * the same pair.
 */
final class CmsViewModelFactory extends j<AboutViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, AboutViewModel> {
    public static final CmsViewModelFactory INSTANCE = new CmsViewModelFactory();

    CmsViewModelFactory() {
        super(2);
    }

    @Override
    public final AboutViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        // The second argument is checked but plays no part in building the view model.
        i_2.b(it, "it");
        return new AboutViewModel((CmsUseCase) $receiver.a(e.a0.d.p.a(CmsUseCase.class), null, null), (AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
