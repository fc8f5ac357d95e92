/*
 * Holds what the charity list screen shows: the charities and whether the partner-charities label
 * is visible. The defaults are an empty list and false. Equality and hashing use both fields, and
 * the setters let callers change either field in place.
 */
package com.talronor.clm.mobile.enoc.yes.ui.charity.list;

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DonateListState {
    private List<Charity> charities;
    private boolean isCharitiesVisible;

    public DonateListState() {
        // Mask 3 sets both low bits, so both defaults apply: emptyList() and false.
        this(null, false, 3, null);
    }

    public DonateListState(List<Charity> charities, boolean isCharitiesVisible) {
        // Rejects a null list. Together with the same check in setCharities, charities is never
        // null.
        Intrinsics.checkParameterIsNotNull(charities, "charities");
        this.charities = charities;
        this.isCharitiesVisible = isCharitiesVisible;
    }

    public DonateListState(List list, boolean isCharitiesVisible, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i selects the default list and bit 2 the default flag. For example, i = 2 keeps
        // the given list but forces false, whatever flag was passed.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? false : isCharitiesVisible);
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the other object must be a
        // DonateListState with an equal list, compared null-safely by areEqual, and the same flag.
        if (this != other) {
            if (other instanceof DonateListState) {
                DonateListState donateListState = (DonateListState) other;
                if (Intrinsics.areEqual(this.charities, donateListState.charities)) {
                    if (this.isCharitiesVisible == donateListState.isCharitiesVisible) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final List<Charity> getCharities() {
        return this.charities;
    }

    public final void setCharities(List<Charity> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.charities = list;
    }

    public final void setCharitiesVisible(boolean isCharitiesVisible) {
        this.isCharitiesVisible = isCharitiesVisible;
    }

    public final boolean isCharitiesVisible() {
        return this.isCharitiesVisible;
    }

    @Override
    public int hashCode() {
        List<Charity> list = this.charities;
        // For example, an empty list hashes to 1, giving 31. Adding 1 when the label is visible
        // makes 32; otherwise the result stays 31.
        int iHashCode = (list != null ? list.hashCode() : 0) * 31;
        boolean z = this.isCharitiesVisible;
        int i = z ? 1 : 0;
        return iHashCode + i;
    }

    @Override
    public String toString() {
        return "DonateListState(charities=" + this.charities + ", isCharitiesVisible=" + this.isCharitiesVisible + ")";
    }
}
