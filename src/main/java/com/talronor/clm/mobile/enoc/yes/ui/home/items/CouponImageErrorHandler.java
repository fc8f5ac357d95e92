/*
 * Holds one shared callback that CouponItem passes to Glider.loadImage for coupon images. invoke
 * forwards the request builder to applyErrorPlaceholder and returns Unit, so a failed load shows
 * drawable_error_coupon.
 */
package com.talronor.clm.mobile.enoc.yes.ui.home.items;

import android.graphics.drawable.Drawable;

import com.talronor.clm.mobile.enoc.yes.base.ui.glide.GlideRequestBuilder;
import com.enoc.yesrewards.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CouponImageErrorHandler extends Lambda<Unit> implements Function1<GlideRequestBuilder<Drawable>, Unit> {

    public static final CouponImageErrorHandler INSTANCE = new CouponImageErrorHandler();

    CouponImageErrorHandler() {
        // Arity 1 matches the single builder argument taken by invoke.
        super(1);
    }

    @Override
    public Unit invoke(GlideRequestBuilder<Drawable> glideRequestBuilder) {
        applyErrorPlaceholder(glideRequestBuilder);
        return Unit.INSTANCE;
    }

    public final void applyErrorPlaceholder(GlideRequestBuilder<Drawable> glideRequestBuilder) {
        // A null builder fails here, reported under the parameter name it.
        Intrinsics.checkParameterIsNotNull(glideRequestBuilder, "it");
        // Sets drawable_error_coupon as the error image, then calls copyAutoClone on the
        // result.
        glideRequestBuilder.error(R.drawable.drawable_error_coupon).copyAutoClone();
    }
}
