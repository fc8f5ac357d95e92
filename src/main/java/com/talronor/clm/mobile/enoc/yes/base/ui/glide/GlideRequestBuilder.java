package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.o.DiskCacheStrategy;
import com.bumptech.glide.load.q.d.DownsampleStrategy;
import com.bumptech.glide.s.BaseRequestOptions;
import com.bumptech.glide.s.RequestListener;

/**
 * Request builder whose chained calls keep returning this type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

   /**
    * Overrides narrow the return type so chains keep GlideRequestBuilder. The casts assume the
    * base returns this builder or a copy of it. Otherwise a ClassCastException is thrown
    * mid-chain.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> K() {
      return (GlideRequestBuilder) super.K();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> I() {
      return (GlideRequestBuilder) super.I();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> J() {
      return (GlideRequestBuilder) super.J();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> clone() {
      // Object.clone keeps the runtime class, so the copy casts back safely to this type.
      return (GlideRequestBuilder) super.clone();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(Priority priority) {
      return (GlideRequestBuilder) super.a(priority);
   }

   /**
    * Returns a GlideRequestBuilder from super.c() without an override, since that method is not
    * declared to return this type.
    */
   public GlideRequestBuilder<TranscodeType> copyClone() {
      return (GlideRequestBuilder) super.c();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> b(int value) {
      return (GlideRequestBuilder) super.b(value);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> b(boolean flag) {
      return (GlideRequestBuilder) super.b(flag);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(int width, int height) {
      return (GlideRequestBuilder) super.a(width, height);
   }

   /**
    * Returns this instead of casting the base result, so the model is set on the receiver itself.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> a(Object model) {
      super.a(model);
      return this;
   }

   @Override
   public GlideRequestBuilder<TranscodeType> c(boolean flag) {
      return (GlideRequestBuilder) super.c(flag);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(BaseRequestOptions<?> options) {
      return (GlideRequestBuilder) super.a(options);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(Transformation<Bitmap> transformation) {
      return (GlideRequestBuilder) super.a(transformation);
   }

   /**
    * Returns the receiver, so the listener is added to this builder and the chain continues on it.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> a(RequestListener<TranscodeType> listener) {
      super.a(listener);
      return this;
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(int value) {
      return (GlideRequestBuilder) super.a(value);
   }

   public GlideRequestBuilder<TranscodeType> copyAutoClone() {
      return (GlideRequestBuilder) super.b();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(boolean flag) {
      return (GlideRequestBuilder) super.a(flag);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(DiskCacheStrategy strategy) {
      return (GlideRequestBuilder) super.a(strategy);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(Class<?> resourceClass) {
      return (GlideRequestBuilder) super.a(resourceClass);
   }

   @Override
   public <Y> GlideRequestBuilder<TranscodeType> a(Option<Y> option, Y value) {
      return (GlideRequestBuilder) super.a(option, value);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(float value) {
      return (GlideRequestBuilder) super.a(value);
   }

   /**
    * Returns the receiver, as with the model setter above.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> a(String string) {
      super.a(string);
      return this;
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(DownsampleStrategy strategy) {
      return (GlideRequestBuilder) super.a(strategy);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> a(g_2 value) {
      return (GlideRequestBuilder) super.a(value);
   }

   /**
    * Package-private: builders are only created by GlideRequestManager in this package.
    */
   GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }
}
