/*
 * Builds a spinner adapter for PartnerResponse items by giving HeaderSpinnerAdapter a function
 * that reads each partner's name, one that reads its code, and the filters_partners string
 * resource.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import android.content.Context;

import com.talronor.clm.mobile.enoc.yes.d.f.filter.HeaderSpinnerAdapter;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;
import com.enoc.yesrewards.R;

import e.a0.d.Intrinsics;

public final class PartnerFilter extends HeaderSpinnerAdapter<PartnerResponse> {

    public PartnerFilter(Context context){
        // checkContext is called inside the super argument list because Java allows no statement
        // before super in a constructor.
        super(checkContext(context), PartnerNameSelector.INSTANCE, PartnerCodeSelector.INSTANCE, R.string.filters_partners, null, 16, null);
    }

    // Null check on the argument, run before the super call.
    private static Context checkContext(Context context) {
        Intrinsics.b(context, "context");
        return context;
    }
}
