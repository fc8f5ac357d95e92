/*
 * Singleton one-argument function that maps a filter category to its code; the category adapter
 * passes it to its base class as the key that spinner entries are matched by.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategoryCodeProvider extends Lambda<String> implements Function1<FilterCategory, String> {
    public static final CategoryCodeProvider INSTANCE = new CategoryCodeProvider();

    CategoryCodeProvider() {
        super(1);
    }

    @Override
    public final String invoke(FilterCategory filterCategory) {
        Intrinsics.checkParameterIsNotNull(filterCategory, "it");
        return filterCategory.getCode();
    }
}
