/*
 * Lazy initializer that asks Koin for the PartnerViewModel tied to the stored LifecycleOwner,
 * using the stored qualifier and parameters. PartnerListFragment passes itself with null for both.
 * Because a Lazy wraps it, the lookup runs only on the first getViewModel call.
 */
package com.talronor.clm.mobile.enoc.yes.ui.partner;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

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
        return LifecycleOwnerExtKt.getViewModel(this.owner, Reflection.a(PartnerViewModel.class), this.qualifier, this.parameters);
    }
}
