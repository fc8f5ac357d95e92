/*
 * RequestBuilder subclass that redeclares the chainable option and load methods with
 * GlideRequestBuilder as the return type, so a chain that starts here keeps this type. Each
 * override calls the base method and casts the result. The cast holds as long as the base returns
 * this builder or a copy of it. Within this package, instances are created through the
 * package-private constructor by GlideRequestManager.as.
 */
package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose chained calls keep returning this type.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

   /**
    * The crop and fit methods below change how the decoded image is scaled and return the base
    * result cast back to this type.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> circleCrop() {
      return (GlideRequestBuilder) super.circleCrop();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> centerCrop() {
      return (GlideRequestBuilder) super.centerCrop();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> centerInside() {
      return (GlideRequestBuilder) super.centerInside();
   }

   /**
    * The copy keeps the runtime class and this builder's options, so it can be changed without
    * affecting the original.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> clone() {
      return (GlideRequestBuilder) super.clone();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
      return (GlideRequestBuilder) super.priority(priority);
   }

   /**
    * Makes the same base clone call as clone, under a name that does not override anything.
    */
   public GlideRequestBuilder<TranscodeType> copyClone() {
      return (GlideRequestBuilder) super.clone();
   }

   /**
    * The int is a resource id shown while the load runs. error below takes a resource id shown
    * when the load fails.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> placeholder(int value) {
      return (GlideRequestBuilder) super.placeholder(value);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
      return (GlideRequestBuilder) super.skipMemoryCache(flag);
   }

   /**
    * Width and height are the target size in pixels.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> override(int width, int height) {
      return (GlideRequestBuilder) super.override(width, height);
   }

   /**
    * Returns the base result, which may be a copy that holds the model.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> load(Object model) {
      return (GlideRequestBuilder) super.load(model);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
      return (GlideRequestBuilder) super.useAnimationPool(flag);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
      return (GlideRequestBuilder) super.apply(options);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
      return (GlideRequestBuilder) super.transform(transformation);
   }

   /**
    * Returns the base result, so the chain continues on the builder that holds the listener.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
      return (GlideRequestBuilder) super.listener(listener);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> error(int value) {
      return (GlideRequestBuilder) super.error(value);
   }

   /**
    * Exposes the base autoClone result, cast to this type for further chaining.
    */
   public GlideRequestBuilder<TranscodeType> copyAutoClone() {
      return (GlideRequestBuilder) super.autoClone();
   }

   @Override
   public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
      // With true, a load that is not already cached fails instead of fetching from the source.
      return (GlideRequestBuilder) super.onlyRetrieveFromCache(flag);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
      return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
      return (GlideRequestBuilder) super.decode(resourceClass);
   }

   /**
    * The value type Y is bound to the option's type parameter, so a value of the wrong type does
    * not compile.
    */
   @Override
   public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
      return (GlideRequestBuilder) super.set(option, value);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> sizeMultiplier(float value) {
      // The multiplier scales the target size: 0.5 on a 200 by 100 target loads at 100 by 50.
      return (GlideRequestBuilder) super.sizeMultiplier(value);
   }

   /**
    * Returns the base result, as with the model setter above.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> load(String string) {
      return (GlideRequestBuilder) super.load(string);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
      return (GlideRequestBuilder) super.downsample(strategy);
   }

   @Override
   public GlideRequestBuilder<TranscodeType> signature(Key value) {
      return (GlideRequestBuilder) super.signature(value);
   }

   /**
    * The arguments come straight from GlideRequestManager.as: its Glide instance, the manager
    * itself, the target class and its context.
    */
   GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }
}
