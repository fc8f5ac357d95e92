/*
 * Zero-argument Kotlin function that asks a Koin scope for an OkHttpClient.Builder each time it is
 * invoked. GlideModule wraps it in a lazy holder, so the lookup runs once per module.
 */
package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class OkHttpBuilderProvider extends Lambda implements Function0 {
   final Scope scope;
   final Qualifier qualifier;
   /**
    * GlideModule passes null here and for the qualifier, which selects the unqualified definition
    * without injection parameters.
    */
   final Function0 parameters;

   public OkHttpBuilderProvider(Scope scope, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.scope = scope;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }

   @Override
   public final Object invoke() {
      Scope scope = this.scope;
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      // Each invoke repeats the lookup, and the scope's definition decides whether the same
      // builder comes back.
      return scope.get(Reflection.a(OkHttpClient.Builder.class), qualifier, parameters);
   }
}
