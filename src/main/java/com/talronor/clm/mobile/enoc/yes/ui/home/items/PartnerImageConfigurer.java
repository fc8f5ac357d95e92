/*
 * Holds one shared callback that CouponItem passes to Glider.loadImage for the partner image.
 * invoke hands the request builder to configurePartnerImage, which only calls copyClone on it and
 * sets no error image.
 */
package com.talronor.clm.mobile.enoc.yes.ui.home.items;

import android.graphics.drawable.Drawable;

import com.talronor.clm.mobile.enoc.yes.base.ui.glide.GlideRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PartnerImageConfigurer extends Lambda<Unit> implements Function1<GlideRequestBuilder<Drawable>, Unit> {

    public static final PartnerImageConfigurer INSTANCE = new PartnerImageConfigurer();

    PartnerImageConfigurer() {
        // Arity 1 matches the single builder argument of invoke.
        super(1);
    }

    @Override
    public Unit invoke(GlideRequestBuilder<Drawable> glideRequestBuilder) {
        configurePartnerImage(glideRequestBuilder);
        return Unit.INSTANCE;
    }

    public final void configurePartnerImage(GlideRequestBuilder<Drawable> glideRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(glideRequestBuilder, "it");
        glideRequestBuilder.copyClone();
    }
}
