/*
 * Mutable holder for one chosen set of filters: a search name, a category code, a partner code and
 * the special-offers-only flag, all kept as strings and a boolean rather than as the objects the
 * view state holds. Equality, hashing and toString cover all four fields.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FiltersSelectedState {
    private String category;
    private String name;
    private String partner;
    private boolean specialOnly;

    public FiltersSelectedState() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: three nulls and
        // false.
        this(null, null, null, false, 15, null);
    }

    /**
     * The argument order is name, category, partner, flag; name comes first even though category
     * is the first field declared.
     */
    public FiltersSelectedState(String str, String str2, String str3, boolean z) {
        this.name = str;
        this.category = str2;
        this.partner = str3;
        this.specialOnly = z;
    }

    // Default-arguments constructor: each set bit of the mask selects the default value
    public FiltersSelectedState(String str, String str2, String str3, boolean z, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls name, bit 2 nulls category, bit 4 nulls partner, and bit 8 clears the flag.
        this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? null : str3, (mask & 8) != 0 ? false : z);
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final void setPartner(String str) {
        this.partner = str;
    }

    public final boolean getSpecialOnly() {
        return this.specialOnly;
    }

    public final void setSpecialOnly(boolean z) {
        this.specialOnly = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FiltersSelectedState) {
                FiltersSelectedState filtersSelectedState = (FiltersSelectedState) obj;
                // Strings compare by value through areEqual, which treats two nulls as equal.
                if (Intrinsics.areEqual((Object) this.name, (Object) filtersSelectedState.name) && Intrinsics.areEqual((Object) this.category, (Object) filtersSelectedState.category) && Intrinsics.areEqual((Object) this.partner, (Object) filtersSelectedState.partner) && this.specialOnly == filtersSelectedState.specialOnly) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.category;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.partner;
        if (str3 != null) {
            i = str3.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        boolean z = this.specialOnly;
        // The flag adds 1 when true and 0 when false, so the all-default instance hashes to
        // ((0*31+0)*31+0)*31+0 = 0.
        return i2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FiltersSelectedState(name=" + this.name + ", category=" + this.category + ", partner=" + this.partner + ", specialOnly=" + this.specialOnly + ")";
    }
}
