package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.stamps.list.StampsListViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.a_2;
import h.b.c.m.Scope;

/**
 * Builds a StampsListViewModel. StampsFactory2 uses the same inputs for StampCardViewModel.
 */
final class StampsDetailFactory extends Lambda<StampsListViewModel> implements Function2<Scope, a_2, StampsListViewModel> {
    public static final StampsDetailFactory INSTANCE = new StampsDetailFactory();

    StampsDetailFactory() {
        super(2);
    }

    @Override
    public final StampsListViewModel invoke(Scope receiver$0, a_2 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // StampsUseCase comes first, then AppDependencies, as the constructor requires. Each call
        // yields a fresh instance.
        return new StampsListViewModel((StampsUseCase) receiver$0.a(Reflection.a(StampsUseCase.class), null, null), (AppDependencies) receiver$0.a(Reflection.a(AppDependencies.class), null, null));
    }
}
