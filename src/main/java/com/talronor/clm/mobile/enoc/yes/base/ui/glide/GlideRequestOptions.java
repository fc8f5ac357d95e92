/*
 * RequestOptions subclass that redeclares the chainable setters with GlideRequestOptions as the
 * return type, so option chains built here keep that type. GlideRequestManager.setRequestOptions
 * relies on this type and converts other option sets into it. Each override casts the base result,
 * which holds as long as the base returns this object or a copy of it. lock is the one method that
 * does not cast: it calls the base and returns this.
 */
package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

   @Override
   public GlideRequestOptions centerCrop() {
      return (GlideRequestOptions) super.centerCrop();
   }

   @Override
   public GlideRequestOptions clone() {
      // The copy keeps the runtime class, so changes to it leave the original, including a locked
      // one, untouched.
      return (GlideRequestOptions) super.clone();
   }

   @Override
   public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
      return (GlideRequestOptions) super.set(option, value);
   }

   @Override
   public GlideRequestOptions sizeMultiplier(float value) {
      // The multiplier scales the target size: 0.5 on a 200 by 100 target gives 100 by 50.
      return (GlideRequestOptions) super.sizeMultiplier(value);
   }

   @Override
   public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
      return (GlideRequestOptions) super.diskCacheStrategy(strategy);
   }

   @Override
   public GlideRequestOptions placeholder(int value) {
      return (GlideRequestOptions) super.placeholder(value);
   }

   @Override
   public GlideRequestOptions apply(BaseRequestOptions<?> options) {
      // Merges the other option set into this one. GlideRequestManager uses this to turn plain
      // options into this type.
      return (GlideRequestOptions) super.apply(options);
   }

   @Override
   public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
      return (GlideRequestOptions) super.transform(transformation);
   }

   @Override
   public GlideRequestOptions circleCrop() {
      return (GlideRequestOptions) super.circleCrop();
   }

   @Override
   public GlideRequestOptions downsample(DownsampleStrategy strategy) {
      return (GlideRequestOptions) super.downsample(strategy);
   }

   @Override
   public GlideRequestOptions skipMemoryCache(boolean flag) {
      return (GlideRequestOptions) super.skipMemoryCache(flag);
   }

   @Override
   public GlideRequestOptions centerInside() {
      return (GlideRequestOptions) super.centerInside();
   }

   @Override
   public GlideRequestOptions override(int width, int height) {
      // Width and height are the target size in pixels.
      return (GlideRequestOptions) super.override(width, height);
   }

   @Override
   public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
      // With true, a load that is not already cached fails instead of fetching from the source.
      return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
   }

   @Override
   public GlideRequestOptions signature(Key value) {
      return (GlideRequestOptions) super.signature(value);
   }

   @Override
   public GlideRequestOptions error(int value) {
      return (GlideRequestOptions) super.error(value);
   }

   @Override
   public GlideRequestOptions lock() {
      // The base call marks this instance as locked. Returning this directly avoids casting the
      // base return value.
      super.lock();
      return this;
   }

   @Override
   public GlideRequestOptions useAnimationPool(boolean flag) {
      return (GlideRequestOptions) super.useAnimationPool(flag);
   }

   @Override
   public GlideRequestOptions priority(Priority priority) {
      return (GlideRequestOptions) super.priority(priority);
   }

   @Override
   public GlideRequestOptions dontAnimate() {
      // Turns off the display transition for loads that use these options.
      return (GlideRequestOptions) super.dontAnimate();
   }

   @Override
   public GlideRequestOptions decode(Class<?> resourceClass) {
      return (GlideRequestOptions) super.decode(resourceClass);
   }
}
