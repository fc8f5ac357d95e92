/*
 * Mutable holder for the user's country, kept as a nullable Boolean with three cases: true, false,
 * and null when nothing is known yet. CountryFragment checks the UAE button only for true.
 */
package com.talronor.clm.mobile.enoc.yes.ui.country;

import e.a0.d.Intrinsics;

public final class CountryState {
    private Boolean isUaeUserCountry;

    public CountryState() {
        this(null);
    }

    public CountryState(Boolean isUaeUserCountry) {
        this.isUaeUserCountry = isUaeUserCountry;
    }

    public final Boolean isUaeUserCountry() {
        return isUaeUserCountry;
    }

    public final void setUaeUserCountry(Boolean isUaeUserCountry) {
        this.isUaeUserCountry = isUaeUserCountry;
    }

    @Override
    public boolean equals(Object o) {
        // Two states are equal when their flags match, with two nulls counting as equal. hashCode
        // reads the same mutable flag and gives 0 for null, so changing the flag changes the hash
        // of a state already stored in a hash-based collection.
        if (this != o) {
            if (o instanceof CountryState) {
                CountryState other = (CountryState) o;
                if (Intrinsics.areEqual(isUaeUserCountry, other.isUaeUserCountry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return isUaeUserCountry != null ? isUaeUserCountry.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CountryState(isUaeUserCountry=" + isUaeUserCountry + ")";
    }
}
