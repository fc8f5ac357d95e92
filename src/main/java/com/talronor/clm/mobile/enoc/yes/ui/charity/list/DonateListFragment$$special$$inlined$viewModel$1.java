/*
 * Supplies the CharityListViewModel for DonateListFragment. When invoked, it asks Koin for a
 * CharityListViewModel tied to the captured LifecycleOwner, with the stored qualifier and
 * parameters.
 */
package com.talronor.clm.mobile.enoc.yes.ui.charity.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class DonateListFragment$$special$$inlined$viewModel$1 extends Lambda implements Function0 {
    final androidx.lifecycle.LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final Function0 parameters;

    /**
     * super(0) declares that the function takes no arguments. The fragment passes itself as the
     * owner and null for the qualifier and parameters.
     */
    public DonateListFragment$$special$$inlined$viewModel$1(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final androidx.lifecycle.ViewModel invoke() {
        androidx.lifecycle.LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Reached only through the fragment's Lazy, so the lookup happens on the first
        // getViewModel() call rather than when the fragment is built.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CharityListViewModel.class), qualifier, parameters);
    }
}
