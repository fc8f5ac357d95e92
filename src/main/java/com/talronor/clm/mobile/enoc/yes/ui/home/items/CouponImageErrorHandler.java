package com.talronor.clm.mobile.enoc.yes.ui.home.items;

import android.graphics.drawable.Drawable;

import com.talronor.clm.mobile.enoc.yes.base.ui.glide.GlideRequestBuilder;
import com.enoc.yesrewards.R;

import e.Unit;
import e.a0.c.Function1;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;

/**
 * Stateless one-argument lambda shared through INSTANCE and used for coupon image requests.
 */
final class CouponImageErrorHandler extends Lambda implements Function1<GlideRequestBuilder<Drawable>, Unit> {

    public static final CouponImageErrorHandler INSTANCE = new CouponImageErrorHandler();

    CouponImageErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(GlideRequestBuilder<Drawable> glideRequestBuilder) {
        applyErrorPlaceholder(glideRequestBuilder);
        return Unit.INSTANCE;
    }

    public final void applyErrorPlaceholder(GlideRequestBuilder<Drawable> glideRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(glideRequestBuilder, "it");
        // Passes drawable_error_coupon to the builder's timeout, then calls copyAutoClone on the
        // result.
        glideRequestBuilder.timeout(R.drawable.drawable_error_coupon).copyAutoClone();
    }
}
