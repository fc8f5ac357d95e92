package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.welcome.CountrySelectViewModel;

import e.a0.c.p;
import e.a0.d.i_2;
import e.a0.d.j;

/**
 * Builds a CountrySelectViewModel that needs only AppDependencies.
 */
final class SettingsViewModelFactory extends j<CountrySelectViewModel> implements p<h.b.c.m.a_2, h.b.c.j.a_2, CountrySelectViewModel> {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final CountrySelectViewModel invoke(h.b.c.m.a_2 $receiver, h.b.c.j.a_2 it) {
        i_2.b($receiver, "$receiver");
        i_2.b(it, "it");
        // A new instance is returned on every call.
        return new CountrySelectViewModel((AppDependencies) $receiver.a(e.a0.d.p.a(AppDependencies.class), null, null));
    }
}
