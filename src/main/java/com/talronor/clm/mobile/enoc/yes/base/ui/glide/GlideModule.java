/*
 * Glide application module that sends Glide's URL image loading through an OkHttp client built
 * from a builder supplied by Koin. The constructor creates a lazy holder backed by
 * OkHttpBuilderProvider over Koin's root scope, so the builder is resolved only when
 * registerComponents first reads it. registerComponents then builds a client and replaces Glide's
 * GlideUrl-to-InputStream loader with an OkHttp-backed factory. applyOptions sets Glide's log
 * level.
 */
package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import kotlin.Lazy;
import kotlin.LazyKt;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import e.a0.d.Reflection;
import kotlin.reflect.KProperty;

import okhttp3.OkHttpClient;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

import java.io.InputStream;

public final class GlideModule extends AppGlideModule implements KoinComponent {
   // Property metadata of the lazily injected OkHttp builder.
   static final KProperty[] $$delegatedProperties;
   /**
    * The Kotlin lazy holder keeps the first builder the provider returns, so Koin is asked only
    * once per module instance.
    */
   private final Lazy okHttpLazy;

   /**
    * The first call forces the lazy holder, which is the point where the Koin lookup happens.
    */
   private final OkHttpClient.Builder getOkHttp() {
      Lazy lazy = this.okHttpLazy;
      KProperty property = $$delegatedProperties[0];
      return (OkHttpClient.Builder) lazy.getValue();
   }

   @Override
   public void registerComponents(Context context, Glide glide, Registry registry) {
      Intrinsics.b(context, "context");
      Intrinsics.b(glide, "glide");
      Intrinsics.b(registry, "registry");
      // build() creates a new client from the builder's current settings, so whatever the
      // Koin-defined builder carries also applies to image downloads.
      OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(this.getOkHttp().build());
      // replace removes Glide's existing loaders for this model and data pair, so every GlideUrl
      // load goes through the OkHttp factory.
      registry.replace(GlideUrl.class, InputStream.class, factory);
   }

   @Override
   public void applyOptions(Context context, GlideBuilder builder) {
      Intrinsics.b(context, "context");
      Intrinsics.b(builder, "builder");
      builder.setLogLevel(6);
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl okHttpReference = new PropertyReference1Impl(Reflection.a(GlideModule.class), "okHttp", "getOkHttp()Lokhttp3/OkHttpClient$Builder;");
      Reflection.a(okHttpReference);
      properties[0] = okHttpReference;
      $$delegatedProperties = properties;
   }

   public GlideModule() {
      // getKoin needs a started global Koin instance, so Koin must be set up before Glide
      // constructs this module. Only the scope is captured here, and nothing is resolved yet.
      Scope scope = getKoin().getRootScope();
      this.okHttpLazy = LazyKt.lazy(new OkHttpBuilderProvider(scope, null, null));
   }
}
