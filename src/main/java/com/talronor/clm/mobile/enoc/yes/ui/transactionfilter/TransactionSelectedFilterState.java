/*
 * Mutable record of the filter the user applied: a partner string, a type string and a reversal
 * flag. The no-argument constructor leaves both strings null and the flag false. Equality compares
 * the strings by value, with nulls equal to each other, and compares the flag directly.
 */
package com.talronor.clm.mobile.enoc.yes.ui.transactionfilter;

import e.a0.d.Intrinsics;

public final class TransactionSelectedFilterState {
    private String partner;
    private String type;
    private boolean isReversal;

    public TransactionSelectedFilterState() {
        this(null, null, false);
    }

    public TransactionSelectedFilterState(String partner, String type, boolean isReversal) {
        this.partner = partner;
        this.type = type;
        this.isReversal = isReversal;
    }

    public final String getPartner() {
        return partner;
    }

    public final void setPartner(String partner) {
        this.partner = partner;
    }

    public final void setReversal(boolean isReversal) {
        this.isReversal = isReversal;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final boolean isReversal() {
        return isReversal;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransactionSelectedFilterState) {
                TransactionSelectedFilterState other = (TransactionSelectedFilterState) o;
                if (Intrinsics.areEqual((Object) partner, (Object) other.partner)
                        && Intrinsics.areEqual((Object) type, (Object) other.type)
                        && isReversal == other.isReversal) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null strings count as 0 and the flag adds 1 at the end. For example, partner null, type
        // null and isReversal true give 0*31=0, then (0+0)*31=0, then 0+1=1; the default state
        // hashes to 0.
        int result = (partner != null ? partner.hashCode() : 0) * 31;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        return result + (isReversal ? 1 : 0);
    }

    @Override
    public String toString() {
        return "TransactionSelectedFilterState(partner=" + partner + ", type=" + type
                + ", isReversal=" + isReversal + ")";
    }
}
