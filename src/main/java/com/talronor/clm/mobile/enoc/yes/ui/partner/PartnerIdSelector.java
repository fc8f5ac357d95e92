/*
 * Stateless key selector that PartnerListFragment hands to simpleDiff. invoke maps a PartnerItem
 * to the id of its PartnerResponse, boxed as a Long, so a partner with id 7 yields 7L and rows are
 * matched by that id.
 */
package com.talronor.clm.mobile.enoc.yes.ui.partner;

import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PartnerIdSelector extends Lambda implements Function1 {
    
    public static final PartnerIdSelector INSTANCE;

    static {
        PartnerIdSelector partnerIdSelector = new PartnerIdSelector();
        INSTANCE = partnerIdSelector;
    }

    PartnerIdSelector() {
        super(1);
    }

    public final long getPartnerId(PartnerItem partnerItem) {
        Intrinsics.b(partnerItem, "it");
        return partnerItem.getItem().getId();
    }

    @Override
    public Object invoke(Object obj) {
        return Long.valueOf(this.getPartnerId((PartnerItem)obj));
    }
}
