/*
 * Holds the offer list screen's state as a list of OfferResponse items plus a nullable showEmpty
 * flag. No setters exist, so a changed state means a new instance. Equality and hashing are based
 * on both field values.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.list;

import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import java.util.List;

public final class ListOffersState {
    private List<OfferResponse> data;
    /**
     * Null is kept apart from false, and equals and hashCode treat it as a separate value.
     */
    private Boolean showEmpty;

    public ListOffersState() {
        // Mask 3 sets both bits, so data becomes an empty list and showEmpty becomes null.
        this(null, null, 3, null);
    }

    public ListOffersState(List<OfferResponse> list, Boolean bool) {
        Intrinsics.b(list, "data");
        this.data = list;
        this.showEmpty = bool;
    }

    public final List<OfferResponse> getData() {
        return this.data;
    }

    public final Boolean getShowEmpty() {
        return this.showEmpty;
    }

    // Each set bit in the mask i replaces the matching argument with its default value.
    public ListOffersState(List list, Boolean bool, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : bool);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ListOffersState) {
            ListOffersState listOffersState = (ListOffersState) obj;
            // Both fields must match. An empty list and a null flag are equal only to another
            // state with exactly those values.
            return Intrinsics.areEqual(this.data, listOffersState.data) && Intrinsics.areEqual(this.showEmpty, listOffersState.showEmpty);
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<OfferResponse> list = this.data;
        int i = 0;
        // The result is dataHash * 31 + showEmptyHash, with null as 0. The default state gives 1 *
        // 31 + 0 = 31, because an empty list hashes to 1. Adding showEmpty FALSE adds 1237, giving
        // 1268.
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Boolean bool = this.showEmpty;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ListOffersState(data=" + this.data + ", showEmpty=" + this.showEmpty + ")";
    }
}
