package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.g_2;
import com.bumptech.glide.load.o.DiskCacheStrategy;
import com.bumptech.glide.load.q.d.DownsampleStrategy;
import com.bumptech.glide.s.BaseRequestOptions;
import com.bumptech.glide.s.RequestOptions;

/**
 * Request options whose chained calls keep returning this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

   /**
    * Each override only narrows the return type. The cast assumes the base method returns this
    * object or a copy of it; any other type would throw ClassCastException.
    */
   @Override
   public GlideRequestOptions I() {
      return (GlideRequestOptions) super.I();
   }

   /**
    * Object.clone keeps the runtime class, so the copy can be cast back to this type.
    */
   @Override
   public GlideRequestOptions clone() {
      return (GlideRequestOptions) super.clone();
   }

   @Override
   public <Y> GlideRequestOptions a(Option<Y> option, Y value) {
      return (GlideRequestOptions) super.a(option, value);
   }

   @Override
   public GlideRequestOptions a(float value) {
      return (GlideRequestOptions) super.a(value);
   }

   @Override
   public GlideRequestOptions a(DiskCacheStrategy strategy) {
      return (GlideRequestOptions) super.a(strategy);
   }

   @Override
   public GlideRequestOptions b(int value) {
      return (GlideRequestOptions) super.b(value);
   }

   @Override
   public GlideRequestOptions a(BaseRequestOptions<?> options) {
      return (GlideRequestOptions) super.a(options);
   }

   @Override
   public GlideRequestOptions a(Transformation<Bitmap> transformation) {
      return (GlideRequestOptions) super.a(transformation);
   }

   @Override
   public GlideRequestOptions K() {
      return (GlideRequestOptions) super.K();
   }

   @Override
   public GlideRequestOptions a(DownsampleStrategy strategy) {
      return (GlideRequestOptions) super.a(strategy);
   }

   @Override
   public GlideRequestOptions b(boolean flag) {
      return (GlideRequestOptions) super.b(flag);
   }

   @Override
   public GlideRequestOptions J() {
      return (GlideRequestOptions) super.J();
   }

   @Override
   public GlideRequestOptions a(int width, int height) {
      return (GlideRequestOptions) super.a(width, height);
   }

   @Override
   public GlideRequestOptions a(boolean flag) {
      return (GlideRequestOptions) super.a(flag);
   }

   @Override
   public GlideRequestOptions a(g_2 value) {
      return (GlideRequestOptions) super.a(value);
   }

   @Override
   public GlideRequestOptions a(int value) {
      return (GlideRequestOptions) super.a(value);
   }

   /**
    * Returns this instance itself, whatever the base call returns, so the chain stays on the
    * receiver.
    */
   @Override
   public GlideRequestOptions H() {
      super.H();
      return this;
   }

   @Override
   public GlideRequestOptions c(boolean flag) {
      return (GlideRequestOptions) super.c(flag);
   }

   @Override
   public GlideRequestOptions a(Priority priority) {
      return (GlideRequestOptions) super.a(priority);
   }

   @Override
   public GlideRequestOptions a() {
      return (GlideRequestOptions) super.a();
   }

   @Override
   public GlideRequestOptions a(Class<?> resourceClass) {
      return (GlideRequestOptions) super.a(resourceClass);
   }
}
