package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel.FuelViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a FuelViewModel, which takes only AppDependencies.
 */
final class ProfileDetailViewModelFactory extends j<FuelViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, FuelViewModel> {
    public static final ProfileDetailViewModelFactory INSTANCE = new ProfileDetailViewModelFactory();

    ProfileDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final FuelViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // The lookup passes null for both extra arguments, as every factory here does.
        return new FuelViewModel((AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
