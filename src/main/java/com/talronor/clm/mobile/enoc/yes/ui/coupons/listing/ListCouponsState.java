/*
 * Holds the coupon list screen's state as a coupon list plus a nullable showEmpty flag. Both
 * fields are set only in the constructors, and equals, hashCode and toString all work from the
 * field values.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupons.listing;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import java.util.List;

public final class ListCouponsState {
    private List<Coupon> data;
    /**
     * Null is a third state apart from true and false, and equals and hashCode keep it distinct.
     */
    private Boolean showEmpty;

    public ListCouponsState() {
        // Mask 3 has both bits set, so the list defaults to an empty list and showEmpty to null.
        this(null, null, 3, null);
    }

    public ListCouponsState(List<Coupon> list, Boolean bool) {
        Intrinsics.b(list, "data");
        this.data = list;
        this.showEmpty = bool;
    }

    public final List<Coupon> getData() {
        return this.data;
    }

    public final Boolean getShowEmpty() {
        return this.showEmpty;
    }

    // Each set bit in the mask i replaces the matching argument with its default value.
    public ListCouponsState(List list, Boolean bool, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : bool);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListCouponsState) {
            ListCouponsState listCouponsState = (ListCouponsState) obj;
            return Intrinsics.areEqual(this.data, listCouponsState.data) && Intrinsics.areEqual(this.showEmpty, listCouponsState.showEmpty);
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<Coupon> list = this.data;
        int i = 0;
        // The result is dataHash * 31 + showEmptyHash, with null counting as 0. For the default
        // state an empty list hashes to 1, so the result is 31. With showEmpty TRUE, 1231 is
        // added, giving 1262.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Boolean bool = this.showEmpty;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ListCouponsState(data=" + this.data + ", showEmpty=" + this.showEmpty + ")";
    }
}
