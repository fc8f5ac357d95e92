/*
 * Label function for filter categories. It holds a context so it can resolve string resources, and
 * the category adapter uses it to produce each entry's text.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryLabelProvider extends Lambda<String> implements Function1<FilterCategory, String> {
    final Context $context;

    CategoryLabelProvider(Context context) {
        super(1);
        this.$context = context;
    }

    // Falls back to the string resource when the category has no name
    @Override
    public final String invoke(FilterCategory filterCategory) {
        Intrinsics.checkParameterIsNotNull(filterCategory, "it");
        // A non-null name always wins over nameResId; when both are null, the resource id
        // requested is 0.
        return filterCategory.getName() == null ? this.$context.getString(filterCategory.getNameResId() != null ? filterCategory.getNameResId().intValue() : 0) : filterCategory.getName();
    }
}
