/*
 * Lazy factory that the change-password fragment hands to LazyKt.lazy. It obtains a
 * PasswordChangeViewModel through Koin, scoped to the given lifecycle owner, with an optional
 * qualifier and parameter supplier.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import e.a0.d.Reflection;

public final class ChangePasswordViewModelLazyInitializer extends Lambda implements Function0 {
    final LifecycleOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    /**
     * The fragment passes null for both the qualifier and the parameters, so the default
     * definition is resolved with no parameters.
     */
    final Function0 parameters;

    public ChangePasswordViewModelLazyInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    // Obtains the ChangePasswordViewModel bound to the owner.
    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.owner;
        org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Koin's view model extension goes through the owner's view model store, so repeated
        // lookups for the same owner return the same instance.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.a(PasswordChangeViewModel.class), qualifier, parameters);
    }
}
