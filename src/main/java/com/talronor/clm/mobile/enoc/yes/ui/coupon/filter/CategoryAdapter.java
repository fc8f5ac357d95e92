/*
 * Spinner adapter for filter categories: it gives its header-adapter base a label function
 * (literal name or string resource), the singleton code function, and the category header string
 * resource.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import android.content.Context;

import com.talronor.clm.mobile.enoc.yes.d.f.filter.HeaderSpinnerAdapter;
import com.enoc.yesrewards.R;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends HeaderSpinnerAdapter<FilterCategory> {
    public CategoryAdapter(Context context) {
        super(context, new CategoryLabelProvider(context), CategoryCodeProvider.INSTANCE, Integer.valueOf(R.string.filters_category), null, 16, null);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
