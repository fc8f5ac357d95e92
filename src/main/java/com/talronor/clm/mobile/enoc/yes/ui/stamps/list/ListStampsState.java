/*
 * Holds the stamp list screen's state: a list of StampResponse items, a nullable showEmpty flag
 * and an orderType string. Unlike the coupon and offer list states, all three fields have setters,
 * so one instance is changed in place. Since equals and hashCode read all three fields, any setter
 * call changes the instance's hash and equality.
 */
package com.talronor.clm.mobile.enoc.yes.ui.stamps.list;

import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import java.util.List;

public final class ListStampsState {
    private List<StampResponse> data;
    private Boolean showEmpty;
    /**
     * orderType is a free string. No set of allowed values is enforced here.
     */
    private String orderType;

    public ListStampsState() {
        // Mask 7 sets all three bits, so data becomes an empty list, showEmpty becomes null and
        // orderType becomes the empty string.
        this(null, null, null, 7, null);
    }

    public ListStampsState(List<StampResponse> list, Boolean bool, String str) {
        Intrinsics.b(list, "data");
        Intrinsics.b(str, "orderType");
        this.data = list;
        this.showEmpty = bool;
        this.orderType = str;
    }

    public final void setShowEmpty(Boolean bool) {
        // This setter stores whatever it is given, null included.
        this.showEmpty = bool;
    }

    public final void setOrderType(String str) {
        Intrinsics.b(str, "<set-?>");
        this.orderType = str;
    }

    public final void setData(List<StampResponse> list) {
        Intrinsics.b(list, "<set-?>");
        this.data = list;
    }

    public final String getOrderType() {
        return this.orderType;
    }

    public final List<StampResponse> getData() {
        return this.data;
    }

    public final Boolean getShowEmpty() {
        return this.showEmpty;
    }

    // Each set bit in the mask i replaces the matching argument with its default value.
    public ListStampsState(List list, Boolean bool, String str, int i, DefaultConstructorMarker marker) {
        // Bit 1 is data, bit 2 is showEmpty and bit 4 is orderType. For example, mask 4 keeps the
        // given list and flag and defaults only orderType.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : bool, (i & 4) != 0 ? "" : str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListStampsState) {
            ListStampsState listStampsState = (ListStampsState) obj;
            // All three fields must match. Two states with the same stamps but a different
            // orderType are unequal.
            return Intrinsics.areEqual(this.data, listStampsState.data) && Intrinsics.areEqual(this.showEmpty, listStampsState.showEmpty) && Intrinsics.areEqual(this.orderType, listStampsState.orderType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<StampResponse> list = this.data;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Boolean bool = this.showEmpty;
        // The hash is (dataHash * 31 + showEmptyHash) * 31 + orderTypeHash, with null as 0. An
        // empty list with showEmpty TRUE gives (31 + 1231) * 31 = 39122 before orderType's hash is
        // added.
        int hashCode2 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        String str = this.orderType;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Fields are printed in the same order that equals and hashCode use.
        return "ListStampsState(data=" + this.data + ", showEmpty=" + this.showEmpty + ", orderType=" + this.orderType + ")";
    }
}
