package com.talronor.clm.mobile.enoc.yes.ui.fuelredemption;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i_2;

import e.a0.c.Function0;
import e.a0.d.Lambda;
import e.a0.d.Reflection;
import h.b.c.k.Qualifier;

/**
 * Resolves RedemptionViewModel for the given owner. Qualifier and parameters pass through
 * unchanged.
 */
public final class EarnViewModelLazy extends Lambda implements Function0 {
    final i_2 owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public EarnViewModelLazy(i_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        i_2 owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return h.b.b.a.d.a.b_2.a(owner, Reflection.a(RedemptionViewModel.class), qualifier, parameters);
    }
}
