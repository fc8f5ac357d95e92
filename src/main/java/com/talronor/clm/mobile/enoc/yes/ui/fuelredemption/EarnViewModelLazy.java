/*
 * Supplies the RedemptionViewModel for EarnFragment's lazy delegate. When invoked, it asks Koin
 * for a view model of that class bound to the stored lifecycle owner, passing the stored qualifier
 * and parameter supplier, both of which EarnFragment sets to null.
 */
package com.talronor.clm.mobile.enoc.yes.ui.fuelredemption;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class EarnViewModelLazy extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final Qualifier qualifier;
    final Function0 parameters;

    public EarnViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The owning Lazy invokes this on its first read and reuses the result on later reads.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.a(RedemptionViewModel.class), qualifier, parameters);
    }
}
