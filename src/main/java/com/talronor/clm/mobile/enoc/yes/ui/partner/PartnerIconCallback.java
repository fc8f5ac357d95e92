package com.talronor.clm.mobile.enoc.yes.ui.partner;

import android.graphics.drawable.Drawable;

import com.talronor.clm.mobile.enoc.yes.base.ui.glide.GlideRequestBuilder;

import e.Unit;
import e.a0.c.Function1;
import e.a0.d.Intrinsics;
import e.a0.d.Lambda;

/**
 * One shared instance with no state, handed to Glider.load for every partner icon.
 */
final class PartnerIconCallback
extends Lambda
implements Function1 {
    public static final PartnerIconCallback INSTANCE = new PartnerIconCallback();

    PartnerIconCallback() {
        super(1);
    }

    public final void invoke(GlideRequestBuilder<Drawable> glideRequestBuilder) {
        Intrinsics.b(glideRequestBuilder, "it");
        glideRequestBuilder.copyClone();
    }

    @Override
    public Object invoke(Object object) {
        // Bridges the untyped Function1 call to the typed overload and always returns Unit.a.
        this.invoke((GlideRequestBuilder)object);
        return Unit.a;
    }
}
