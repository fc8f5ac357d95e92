/*
 * Mutable view state for a transaction filter: three flags for which kinds of transaction to show,
 * the partners offered for filtering, and the partner currently selected. By default redeemed and
 * earned items are shown, reversals are hidden, no partners are offered and none is selected.
 * Equality and hashing cover all five fields, so two states match only when their flags, their
 * partner lists element by element, and their selections all agree.
 */
package com.talronor.clm.mobile.enoc.yes.ui.transactionfilter;

import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;

import e.a0.d.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TransactionFilterViewState {
    private boolean showRedeem;
    private boolean showEarned;
    private boolean showReversal;
    private List<PartnerResponse> filterPartners;
    private PartnerResponse selectedPartner;

    public TransactionFilterViewState() {
        this(true, true, false, CollectionsKt.emptyList(), null);
    }

    public TransactionFilterViewState(boolean showRedeem, boolean showEarned, boolean showReversal,
                                      List<PartnerResponse> filterPartners, PartnerResponse selectedPartner) {
        this.showRedeem = showRedeem;
        this.showEarned = showEarned;
        this.showReversal = showReversal;
        // The list reference is kept exactly as passed in, so later changes the caller makes to
        // that list show through this state.
        this.filterPartners = filterPartners;
        this.selectedPartner = selectedPartner;
    }

    public final List<PartnerResponse> getFilterPartners() {
        return filterPartners;
    }

    public final void setSelectedPartner(PartnerResponse selectedPartner) {
        this.selectedPartner = selectedPartner;
    }

    public final void setFilterPartners(List<PartnerResponse> filterPartners) {
        this.filterPartners = filterPartners;
    }

    public final void setShowEarned(boolean showEarned) {
        this.showEarned = showEarned;
    }

    public final PartnerResponse getSelectedPartner() {
        return selectedPartner;
    }

    public final void setShowRedeem(boolean showRedeem) {
        this.showRedeem = showRedeem;
    }

    public final void setShowReversal(boolean showReversal) {
        this.showReversal = showReversal;
    }

    public final boolean getShowEarned() {
        return showEarned;
    }

    public final boolean getShowRedeem() {
        return showRedeem;
    }

    public final boolean getShowReversal() {
        return showReversal;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TransactionFilterViewState) {
                TransactionFilterViewState other = (TransactionFilterViewState) o;
                if (showRedeem == other.showRedeem && showEarned == other.showEarned
                        && showReversal == other.showReversal
                        && Intrinsics.areEqual(filterPartners, other.filterPartners)
                        && Intrinsics.areEqual(selectedPartner, other.selectedPartner)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31. For the default state: redeem true
        // gives 1*31=31, earned adds 1 and gives 32*31=992, reversal adds 0 and gives
        // 992*31=30752, the empty list's hash of 1 gives 30753*31=953343, and the null partner
        // adds 0, giving 953343.
        int result = (showRedeem ? 1 : 0) * 31;
        result = (result + (showEarned ? 1 : 0)) * 31;
        result = (result + (showReversal ? 1 : 0)) * 31;
        result = (result + (filterPartners != null ? filterPartners.hashCode() : 0)) * 31;
        return result + (selectedPartner != null ? selectedPartner.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TransactionFilterViewState(showRedeem=" + showRedeem + ", showEarned=" + showEarned
                + ", showReversal=" + showReversal + ", filterPartners=" + filterPartners
                + ", selectedPartner=" + selectedPartner + ")";
    }
}
