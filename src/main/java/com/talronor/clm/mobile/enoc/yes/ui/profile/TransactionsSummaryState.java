/*
 * Holds earned and redeemed totals plus an optional fill ratio as a mutable value object whose
 * equals, hashCode and toString cover all three fields. The ratio is a boxed Float so that null
 * can stand for an unset ratio. Through the masked constructor it defaults to null, while both
 * totals default to 0.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionsSummaryState {
    private long totalEarned;
    private long totalRedeemed;

    @Nullable
    private Float transactionsWaveFillRatio;

    public TransactionsSummaryState() {
        // Mask 7 sets bits 1, 2 and 4, so all three fields take their defaults: 0, 0 and null.
        this(0L, 0L, null, 7, null);
    }

    public final long getTotalEarned() {
        return this.totalEarned;
    }

    public final void setTotalEarned(long totalEarned) {
        this.totalEarned = totalEarned;
    }

    public final void setTransactionsWaveFillRatio(@Nullable Float ratio) {
        this.transactionsWaveFillRatio = ratio;
    }

    public final long getTotalRedeemed() {
        return this.totalRedeemed;
    }

    public final void setTotalRedeemed(long totalRedeemed) {
        this.totalRedeemed = totalRedeemed;
    }

    @Nullable
    public final Float getTransactionsWaveFillRatio() {
        return this.transactionsWaveFillRatio;
    }

    public TransactionsSummaryState(long totalEarned, long totalRedeemed, @Nullable Float ratio) {
        this.totalEarned = totalEarned;
        this.totalRedeemed = totalRedeemed;
        this.transactionsWaveFillRatio = ratio;
    }

    public TransactionsSummaryState(long totalEarned, long totalRedeemed, Float ratio, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0L : totalEarned, (mask & 2) != 0 ? 0L : totalRedeemed, (mask & 4) != 0 ? null : ratio);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof TransactionsSummaryState) {
                TransactionsSummaryState transactionsSummaryState = (TransactionsSummaryState) obj;
                // The ratio is compared with Float equality through areEqual, so two nulls match
                // and a null never matches a number.
                if (this.totalEarned != transactionsSummaryState.totalEarned || this.totalRedeemed != transactionsSummaryState.totalRedeemed || !Intrinsics.areEqual(this.transactionsWaveFillRatio, transactionsSummaryState.transactionsWaveFillRatio)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long earned = this.totalEarned;
        long redeemed = this.totalRedeemed;
        // Each long is folded to an int by XORing its upper and lower halves, then chained with
        // 31. A null ratio adds 0.
        int i2 = ((((int) (earned ^ (earned >>> 32))) * 31) + ((int) (redeemed ^ (redeemed >>> 32)))) * 31;
        Float ratio = this.transactionsWaveFillRatio;
        return i2 + (ratio != null ? ratio.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "TransactionsSummaryState(totalEarned=" + this.totalEarned + ", totalRedeemed=" + this.totalRedeemed + ", transactionsWaveFillRatio=" + this.transactionsWaveFillRatio + ")";
    }
}
