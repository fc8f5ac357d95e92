/*
 * RequestManager subclass that hands out GlideRequestBuilder instances and keeps its default
 * options as GlideRequestOptions. as is the factory here: the base asBitmap, asDrawable and load
 * build through it, which is why their results can be cast.
 */
package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that creates typed request builders and wraps applied options
 * in {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends RequestManager {

   public GlideRequestBuilder<Drawable> load(String string) {
      return (GlideRequestBuilder) super.load(string);
   }

   @Override
   public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
      // The builder is built from this manager's glide and context fields and the manager itself,
      // so its requests belong to this manager.
      return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
   }

   @Override
   public GlideRequestBuilder<Bitmap> asBitmap() {
      return (GlideRequestBuilder) super.asBitmap();
   }

   @Override
   public GlideRequestBuilder<Drawable> asDrawable() {
      return (GlideRequestBuilder) super.asDrawable();
   }

   @Override
   protected void setRequestOptions(RequestOptions options) {
      // Plain RequestOptions are copied into a new GlideRequestOptions through apply, so default
      // options keep the typed class. Options already of that type pass through unchanged.
      super.setRequestOptions(!(options instanceof GlideRequestOptions)
            ? new GlideRequestOptions().apply(options) : options);
   }

   public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }
}
