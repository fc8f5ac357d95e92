/*
 * Zero-argument function that resolves an EarningsViewModel through Koin for a lifecycle owner,
 * using the stored qualifier and parameters. EarningStructureFragment wraps it in a lazy delegate,
 * so the view model is resolved on first access.
 */
package com.talronor.clm.mobile.enoc.yes.ui.earning;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import e.a0.d.Reflection;

public final class ViewModelLoader extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    public ViewModelLoader(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // The fragment passes itself as owner and null for both the qualifier and the parameters.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(EarningsViewModel.class),
                qualifier, parameters);
    }
}
