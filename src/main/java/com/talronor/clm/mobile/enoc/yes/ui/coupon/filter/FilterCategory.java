/*
 * Value type for one selectable category: a required code, plus an optional literal name and an
 * optional string-resource id for its label. Equality and hashing cover all three fields, so two
 * entries with the same code but different labels are unequal.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCategory {
    private String code;
    private String name;
    private Integer nameResId;

    /**
     * Only code is null-checked; name and nameResId may both be null.
     */
    public FilterCategory(String str, String str2, Integer num) {
        Intrinsics.checkParameterIsNotNull(str, "code");
        this.code = str;
        this.name = str2;
        this.nameResId = num;
    }

    // Default-arguments constructor: each set bit of the mask selects the default value
    public FilterCategory(String str, String str2, Integer num, int mask, DefaultConstructorMarker marker) {
        // Bit 2 nulls name and bit 4 nulls nameResId; no bit touches code, so it must always be
        // passed. Example: mask 2, as the presenter uses it, keeps only code and nameResId.
        this(str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? null : num);
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNameResId() {
        return this.nameResId;
    }

    public final String getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterCategory) {
                FilterCategory filterCategory = (FilterCategory) obj;
                if (Intrinsics.areEqual((Object) this.code, (Object) filterCategory.code) && Intrinsics.areEqual((Object) this.name, (Object) filterCategory.name) && Intrinsics.areEqual((Object) this.nameResId, (Object) filterCategory.nameResId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.code;
        int i = 0;
        // Example: code "a" (hash 97) with both other fields null gives (97*31+0)*31+0 = 93217.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.nameResId;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "FilterCategory(code=" + this.code + ", name=" + this.name + ", nameResId=" + this.nameResId + ")";
    }
}
