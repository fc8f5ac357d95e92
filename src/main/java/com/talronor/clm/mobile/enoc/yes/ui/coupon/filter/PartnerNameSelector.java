/*
 * Maps a PartnerResponse to its name as a one-argument function, kept as one shared instance that
 * PartnerFilter passes to its spinner adapter.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;

import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PartnerNameSelector extends Lambda<String> implements Function1<PartnerResponse, String> {

    public static final PartnerNameSelector INSTANCE = new PartnerNameSelector();

    PartnerNameSelector() {
        // The 1 passed to Lambda is the function's arity, which matches the single argument invoke
        // takes.
        super(1);
    }

    @Override
    public final String invoke(PartnerResponse it) {
        Intrinsics.b(it, "it");
        return it.getName();
    }
}
