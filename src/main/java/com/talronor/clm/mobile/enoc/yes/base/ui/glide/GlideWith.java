package com.talronor.clm.mobile.enoc.yes.base.ui.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideWith {
   // Returns the app's typed request manager for the given context.
   public static final GlideRequestManager with(Context context) {
      // The cast throws ClassCastException unless Glide hands out GlideRequestManager instances.
      return (GlideRequestManager) Glide.with(context);
   }
}
