package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.earning.EarningsViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.a_2;
import h.b.c.m.Scope;

/**
 * Despite the class name, this builds an EarningsViewModel. It is stateless, so INSTANCE is
 * shared.
 */
final class CmsDetailFactory extends Lambda<EarningsViewModel> implements Function2<Scope, a_2, EarningsViewModel> {
    public static final CmsDetailFactory INSTANCE = new CmsDetailFactory();

    CmsDetailFactory() {
        super(2);
    }

    @Override
    public final EarningsViewModel invoke(Scope receiver$0, a_2 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // This takes the same inputs as CmsFactory, CmsUseCase then AppDependencies, but feeds a
        // different view model.
        return new EarningsViewModel((CmsUseCase) receiver$0.a(Reflection.a(CmsUseCase.class), null, null), (AppDependencies) receiver$0.a(Reflection.a(AppDependencies.class), null, null));
    }
}
