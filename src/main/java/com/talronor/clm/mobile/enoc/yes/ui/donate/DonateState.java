/*
 * Holds the changing part of the donate screen as one mutable value: the anonymous and button
 * flags, the chosen point count, the list of other charities, the all-points flag and a saved
 * progress value. Equality and hashing cover all six fields. The list is never null, because the
 * constructor and its setter both check it.
 */
package com.talronor.clm.mobile.enoc.yes.ui.donate;

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.Charity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class DonateState {
    private boolean anonymous;
    private boolean buttonEnabled;
    private boolean isAllPointsChecked;
    private List<Charity> otherCharities;
    private int points;
    private int progressBeforeAllPoints;

    public DonateState() {
        // Mask 63 sets all six default bits, so the null list here is replaced by an empty list
        // and every other field starts at false or 0.
        this(false, false, 0, null, false, 0, 63, null);
    }

    /**
     * The parameter order is anonymous, buttonEnabled, points, otherCharities, allPointsChecked,
     * progressBeforeAllPoints, which is not the order the fields are declared in. A null list
     * throws before any field is set.
     */
    public DonateState(boolean z, boolean z2, int i, List<Charity> otherCharities, boolean z3, int i2) {
        Intrinsics.checkParameterIsNotNull(otherCharities, "otherCharities");
        this.anonymous = z;
        this.buttonEnabled = z2;
        this.points = i;
        this.otherCharities = otherCharities;
        this.isAllPointsChecked = z3;
        this.progressBeforeAllPoints = i2;
    }

    public final boolean getAnonymous() {
        return this.anonymous;
    }

    public final void setAnonymous(boolean z) {
        this.anonymous = z;
    }

    public final boolean getButtonEnabled() {
        return this.buttonEnabled;
    }

    public final void setButtonEnabled(boolean z) {
        this.buttonEnabled = z;
    }

    public final int getPoints() {
        return this.points;
    }

    public final void setPoints(int i) {
        this.points = i;
    }

    public final List<Charity> getOtherCharities() {
        return this.otherCharities;
    }

    public final void setOtherCharities(List<Charity> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.otherCharities = list;
    }

    public final boolean getAllPointsChecked() {
        return this.isAllPointsChecked;
    }

    public final void setAllPointsChecked(boolean z) {
        this.isAllPointsChecked = z;
    }

    public final int getProgressBeforeAllPoints() {
        return this.progressBeforeAllPoints;
    }

    public final void setProgressBeforeAllPoints(int i) {
        this.progressBeforeAllPoints = i;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DonateState) {
                DonateState other = (DonateState) o;
                // The list is compared with equals, which for lists means the same elements in the
                // same order.
                if (this.anonymous == other.anonymous && this.buttonEnabled == other.buttonEnabled && this.points == other.points && Intrinsics.areEqual(this.otherCharities, other.otherCharities) && this.isAllPointsChecked == other.isAllPointsChecked && this.progressBeforeAllPoints == other.progressBeforeAllPoints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, and each step multiplies by 31 in int arithmetic that wraps on
        // overflow. With all defaults, where an empty list hashes to 1, the result is (1*31 +
        // 0)*31 + 0 = 961. Every field has a setter, so the hash changes whenever a setter changes
        // a value.
        int i = (this.anonymous ? 1 : 0) * 31;
        int i1 = ((i + (this.buttonEnabled ? 1 : 0)) * 31 + this.points) * 31;
        List<Charity> list = this.otherCharities;
        int i2 = (i1 + (list != null ? list.hashCode() : 0)) * 31;
        return (i2 + (this.isAllPointsChecked ? 1 : 0)) * 31 + this.progressBeforeAllPoints;
    }

    @Override
    public String toString() {
        return "DonateState(isAnonymous=" + this.anonymous + ", isButtonEnabled=" + this.buttonEnabled + ", points=" + this.points + ", otherCharities=" + this.otherCharities + ", isAllPointsChecked=" + this.isAllPointsChecked + ", progressBeforeAllPoints=" + this.progressBeforeAllPoints + ")";
    }

    public DonateState(boolean z, boolean z2, int i, List list, boolean z3, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Each bit of i3 picks the default for one parameter, from 1 for anonymous up to 32 for
        // progressBeforeAllPoints. For example, i3 = 8 swaps only the list for an empty one and
        // keeps the other five values as passed.
        this((i3 & 1) != 0 ? false : z, (i3 & 2) != 0 ? false : z2, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? CollectionsKt.emptyList() : list, (i3 & 16) != 0 ? false : z3, (i3 & 32) == 0 ? i2 : 0);
    }
}
