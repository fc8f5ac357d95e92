package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.tour.FirstRunViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a FirstRunViewModel that takes only AppDependencies.
 */
final class ContentViewModelFactory extends j<FirstRunViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, FirstRunViewModel> {
    public static final ContentViewModelFactory INSTANCE = new ContentViewModelFactory();

    ContentViewModelFactory() {
        super(2);
    }

    @Override
    public final FirstRunViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        return new FirstRunViewModel((AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
