package com.talronor.clm.mobile.enoc.yes.ui.earning;

import androidx.lifecycle.i_2;
import androidx.lifecycle.s;

import e.a0.c.Function0;
import e.a0.d.Lambda;
import e.a0.d.Reflection;

/**
 * Initializer for the fragment's lazy view model. It resolves PointsEarningStructureViewModel for
 * owner with the stored qualifier and parameters, which the fragment passes as null.
 */
public final class ViewModelLoader extends Lambda implements Function0 {
    final i_2 owner;
    final h.b.c.k.a_2 qualifier;
    final Function0 parameters;

    public ViewModelLoader(i_2 owner, h.b.c.k.a_2 qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final s invoke() {
        i_2 owner = this.owner;
        h.b.c.k.a_2 qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return h.b.b.a.d.a.b_2.a(owner, Reflection.getOrCreateKotlinClass(PointsEarningStructureViewModel.class),
                qualifier, parameters);
    }
}
