package com.talronor.clm.mobile.enoc.yes.ui.partner;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import e.a0.c.Function0;
import e.a0.d.Lambda;
import e.a0.d.Reflection;

import h.b.b.a.d.a.LifecycleOwnerExtKt;
import h.b.c.k.Qualifier;

/**
 * Passes the owner, PartnerViewModel's class, the qualifier and the parameters unchanged to
 * LifecycleOwnerExtKt. The fragment supplies itself and two nulls.
 */
public final class ViewModelLazyInitializer extends Lambda implements Function0 {
    
    final LifecycleOwner owner;
    
    final Qualifier qualifier;
    
    final Function0 parameters;

    public ViewModelLazyInitializer(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        return LifecycleOwnerExtKt.a(this.owner, Reflection.a(PartnerViewModel.class), this.qualifier, this.parameters);
    }
}
