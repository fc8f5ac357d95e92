package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.fuelredemption.RedemptionViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.a_2;
import h.b.c.m.Scope;

/**
 * Builds a RedemptionViewModel. With no fields, one INSTANCE serves every caller.
 */
final class RedemptionFactory2 extends Lambda<RedemptionViewModel> implements Function2<Scope, a_2, RedemptionViewModel> {
    public static final RedemptionFactory2 INSTANCE = new RedemptionFactory2();

    RedemptionFactory2() {
        super(2);
    }

    @Override
    public final RedemptionViewModel invoke(Scope receiver$0, a_2 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // RedemptionUseCase comes first and AppDependencies second, as the constructor requires.
        // The parameter it is not passed to the view model.
        return new RedemptionViewModel((RedemptionUseCase) receiver$0.a(Reflection.a(RedemptionUseCase.class), null, null), (AppDependencies) receiver$0.a(Reflection.a(AppDependencies.class), null, null));
    }
}
