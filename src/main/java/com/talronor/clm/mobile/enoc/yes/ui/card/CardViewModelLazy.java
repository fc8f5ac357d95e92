/*
 * Supplies the view model for CardFragment's lazy delegate. When invoked, it asks Koin for a
 * CustomerDetailsViewModel tied to the owner, passing on the stored qualifier and parameters,
 * which CardFragment sets to null.
 */
package com.talronor.clm.mobile.enoc.yes.ui.card;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class CardViewModelLazy extends Lambda implements Function0 {
   final LifecycleOwner owner;
   final Function0 parameters;
   final Qualifier qualifier;

   public CardViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.owner = owner;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final ViewModel invoke() {
      // Runs once per Lazy, since the delegate keeps the first result.
      LifecycleOwner owner = this.owner;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CustomerDetailsViewModel.class), qualifier, parameters);
   }
}
