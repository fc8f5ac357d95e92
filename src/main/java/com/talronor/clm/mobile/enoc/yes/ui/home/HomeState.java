/*
 * Mutable pair of the customer's balance text and a notification-dot flag, observed by
 * HomeFragment to redraw its bottom bar. The constructors require a non-null balance, and the
 * no-argument constructor gives an empty balance with no dot. equals and hashCode compare both
 * fields, so two states with the same balance and flag are equal.
 */
package com.talronor.clm.mobile.enoc.yes.ui.home;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HomeState {
    private String customerBalance;
    private boolean showNotificationDot;

    public final String getCustomerBalance() {
        return this.customerBalance;
    }

    public final void setCustomerBalance(String customerBalance) {
        Intrinsics.b(customerBalance, "<set-?>");
        this.customerBalance = customerBalance;
    }

    public final void setShowNotificationDot(boolean showNotificationDot) {
        this.showNotificationDot = showNotificationDot;
    }

    public final boolean getShowNotificationDot() {
        return this.showNotificationDot;
    }

    public HomeState(String customerBalance, boolean showNotificationDot) {
        Intrinsics.b(customerBalance, "customerBalance");
        this.customerBalance = customerBalance;
        this.showNotificationDot = showNotificationDot;
    }

    // Bits set in mask mark the arguments that take their default value
    public HomeState(String customerBalance, boolean showNotificationDot, int mask, DefaultConstructorMarker marker) {
        // For example, the no-argument constructor passes mask 3, so both bits are set and the
        // state starts as "" with the dot hidden.
        this((mask & 1) != 0 ? "" : customerBalance, (mask & 2) != 0 ? false : showNotificationDot);
    }

    public HomeState() {
        this((String) null, false, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public int hashCode() {
        String customerBalance = this.customerBalance;
        // The balance hash is multiplied by 31, and then 1 is added when the dot is shown,
        // otherwise 0. For example, an empty balance has hash 0, so a state with the dot shown
        // hashes to 1.
        int result = (customerBalance != null ? customerBalance.hashCode() : 0) * 31;
        int dot = this.showNotificationDot ? 1 : 0;
        return result + (dot != 0 ? 1 : dot);
    }

    @Override
    public String toString() {
        return "HomeState(customerBalance=" + this.customerBalance + ", showNotificationDot=" + this.showNotificationDot + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be a HomeState with
        // an equal balance and the same dot flag, which matches the two fields hashCode uses.
        if (this != other) {
            if (other instanceof HomeState) {
                HomeState state = (HomeState) other;
                if (Intrinsics.a(this.customerBalance, state.customerBalance) && this.showNotificationDot == state.showNotificationDot) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
