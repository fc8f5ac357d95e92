/*
 * Supplies the PasswordNewViewModel for a lazy property. The constructor captures a lifecycle
 * owner, a qualifier and a parameter supplier, and each invoke passes them to Koin's getViewModel.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_reset.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_new.PasswordNewViewModel;

public final class ViewModelLazy extends Lambda implements Function0 {
    final LifecycleOwner $owner;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public ViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$owner = owner;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        LifecycleOwner owner = this.$owner;
        // Resolution goes through the owner given at construction; PasswordNewFragment passes
        // itself with no qualifier or parameters.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.a(PasswordNewViewModel.class), this.$qualifier, this.$parameters);
    }
}
