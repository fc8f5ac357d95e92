/*
 * Asks Koin for a NotificationViewModel bound to the given lifecycle owner, forwarding the
 * qualifier and parameter supplier. NotificationsFragment passes itself as the owner with nulls
 * for the rest and wraps this lambda in lazy, so its first getViewModel call performs the lookup.
 */
package com.talronor.clm.mobile.enoc.yes.ui.notification;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationsFragmentViewModelProvider extends Lambda implements Function0 {
    final LifecycleOwner $this_viewModel;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public NotificationsFragmentViewModelProvider(LifecycleOwner owner, Qualifier qualifier, Function0 function0) {
        super(0);
        $this_viewModel = owner;
        $qualifier = qualifier;
        $parameters = function0;
    }

    @Override
    public final ViewModel invoke() {
        // Koin resolves the view model through the owner's ViewModelStore, so repeated requests
        // for the same owner return the same instance.
        return LifecycleOwnerExtKt.getViewModel($this_viewModel, Reflection.getOrCreateKotlinClass(NotificationViewModel.class), $qualifier, $parameters);
    }
}
