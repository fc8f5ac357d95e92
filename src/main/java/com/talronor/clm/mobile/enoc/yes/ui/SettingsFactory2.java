package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.pointsredemption.PointsRedemptionViewModel;

import e.a0.c.Function2;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.j.a_2;
import h.b.c.m.Scope;

/**
 * Despite the class name, this builds a PointsRedemptionViewModel. It has no fields, so one
 * INSTANCE is enough.
 */
final class SettingsFactory2 extends Lambda<PointsRedemptionViewModel> implements Function2<Scope, a_2, PointsRedemptionViewModel> {
    public static final SettingsFactory2 INSTANCE = new SettingsFactory2();

    SettingsFactory2() {
        super(2);
    }

    @Override
    public final PointsRedemptionViewModel invoke(Scope receiver$0, a_2 it) {
        Intrinsics.b(receiver$0, "$receiver");
        Intrinsics.b(it, "it");
        // Each call returns a fresh view model built from AppDependencies alone.
        return new PointsRedemptionViewModel((AppDependencies) receiver$0.a(Reflection.a(AppDependencies.class), null, null));
    }
}
