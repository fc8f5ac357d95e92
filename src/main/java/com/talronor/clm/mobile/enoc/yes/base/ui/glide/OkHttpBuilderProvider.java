package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import e.a0.c.Function0;
import e.a0.d.Lambda;
import e.a0.d.Reflection;

import f.OkHttpClient;

import h.b.c.k.Qualifier;
import h.b.c.m.Scope;

/**
 * Looks up the OkHttp builder in the given Koin scope when invoked.
 */
public final class OkHttpBuilderProvider extends Lambda implements Function0 {
   final Scope scope;
   final Qualifier qualifier;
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
      // GlideModule passes null for both qualifier and parameters, so the lookup is by type alone.
      return scope.a(Reflection.a(OkHttpClient.Builder.class), qualifier, parameters);
   }
}
