package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.p.Lifecycle;
import com.bumptech.glide.p.RequestManagerTreeNode;
import com.bumptech.glide.s.RequestOptions;

/**
 * Request manager that creates typed request builders and wraps applied options
 * in {@link GlideRequestOptions}.
 */
public class GlideRequestManager extends RequestManager {

   public GlideRequestBuilder<Drawable> load(String string) {
      return (GlideRequestBuilder) super.a(string);
   }

   @Override
   public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
      // The casts in load, e and f hold only if the base builds its requests through this factory.
      return new GlideRequestBuilder<>(this.e, this, resourceClass, this.f);
   }

   @Override
   public GlideRequestBuilder<Bitmap> e() {
      return (GlideRequestBuilder) super.e();
   }

   @Override
   public GlideRequestBuilder<Drawable> f() {
      return (GlideRequestBuilder) super.f();
   }

   @Override
   protected void a(RequestOptions options) {
      // Options that are already GlideRequestOptions pass through as they are. Any other options
      // are applied onto a new GlideRequestOptions so later chains keep the typed class.
      super.a(!(options instanceof GlideRequestOptions)
            ? new GlideRequestOptions().a(options) : options);
   }

   public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }
}
