/*
 * Stateless Function1 shared through INSTANCE. PartnerItem passes it to Glider.load for each
 * partner icon. When invoked, it receives that load's GlideRequestBuilder and calls copyClone on
 * it. The untyped invoke below forwards to the typed one.
 */
package com.talronor.clm.mobile.enoc.yes.ui.partner;

import android.graphics.drawable.Drawable;

import com.talronor.clm.mobile.enoc.yes.base.ui.glide.GlideRequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
        // Bridges the untyped Function1 call to the typed overload and always returns Unit.INSTANCE.
        this.invoke((GlideRequestBuilder)object);
        return Unit.INSTANCE;
    }
}
