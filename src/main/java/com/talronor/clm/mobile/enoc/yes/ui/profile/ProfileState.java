/*
 * Bundles a user's name, identifier, points and cash balances, expiry date, coupons, points
 * history with a selected month, recent transactions, a visibility flag and a currency into one
 * mutable value object. Every field feeds equals, hashCode and toString, so calling any setter
 * changes equality and the hash, and a state stored as a hash key must not be mutated while
 * stored. The twelve-argument constructor and the reference setters reject null for every
 * reference field except expirationDate. The masked constructor fills in defaults for the
 * arguments whose bits are set.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.Transaction;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse;

import org.threeten.bp.LocalDate;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ProfileState {

    /**
     * Set only through the constructor, yet it still takes part in equals, hashCode and toString.
     */
    @NotNull
    private List<Coupon> activeCoupons;
    private float cashValue;

    @NotNull
    private String currency;

    @Nullable
    private LocalDate expirationDate;

    @NotNull
    private String identifier;
    /**
     * Defaults to true through the masked constructor, unlike isTransactionsVisible, which
     * defaults to false.
     */
    private boolean isPointsType;
    private boolean isTransactionsVisible;

    @NotNull
    private List<Transaction> latestTransactions;

    @NotNull
    private List<TransactionAggregateResponse> pointsHistory;
    private long pointsValue;

    /**
     * Defaults to a freshly built TransactionAggregateResponse rather than null, so it can be read
     * before any month is chosen.
     */
    @NotNull
    private TransactionAggregateResponse selectedMonth;

    @NotNull
    private String userName;

    public ProfileState() {
        // Mask 4095 has all twelve low bits set (0xFFF), so every field takes its default from the
        // masked constructor and the null and zero arguments here are never used.
        this(null, null, false, 0L, 0.0f, null, null, null, null, null, false, null, 4095, null);
    }

    public final float getCashValue() {
        return this.cashValue;
    }

    public final void setCashValue(float cashValue) {
        this.cashValue = cashValue;
    }

    @Nullable
    public final LocalDate getExpirationDate() {
        return this.expirationDate;
    }

    public final void setExpirationDate(@Nullable LocalDate localDateTime) {
        this.expirationDate = localDateTime;
    }

    @NotNull
    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(@NotNull String str) {
        // Throws if str is null, which keeps userName non-null. The other reference setters below
        // check their argument the same way.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.userName = str;
    }

    @NotNull
    public final String getIdentifier() {
        return this.identifier;
    }

    public final void setIdentifier(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.identifier = str;
    }

    @NotNull
    public final List<Transaction> getLatestTransactions() {
        return this.latestTransactions;
    }

    public final void setLatestTransactions(@NotNull List<Transaction> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.latestTransactions = list;
    }

    public final long getPointsValue() {
        return this.pointsValue;
    }

    public final void setPointsValue(long pointsValue) {
        this.pointsValue = pointsValue;
    }

    @NotNull
    public final TransactionAggregateResponse getSelectedMonth() {
        return this.selectedMonth;
    }

    public final void setSelectedMonth(@NotNull TransactionAggregateResponse transactionAggregateResponse) {
        Intrinsics.checkParameterIsNotNull(transactionAggregateResponse, "<set-?>");
        this.selectedMonth = transactionAggregateResponse;
    }

    @NotNull
    public final List<TransactionAggregateResponse> getPointsHistory() {
        return this.pointsHistory;
    }

    public final void setPointsHistory(@NotNull List<TransactionAggregateResponse> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.pointsHistory = list;
    }

    public final boolean isPointsType() {
        return this.isPointsType;
    }

    public final void setPointsType(boolean pointsType) {
        this.isPointsType = pointsType;
    }

    public final boolean isTransactionsVisible() {
        return this.isTransactionsVisible;
    }

    public final void setTransactionsVisible(boolean transactionsVisible) {
        this.isTransactionsVisible = transactionsVisible;
    }

    @NotNull
    public final String getCurrency() {
        return this.currency;
    }

    public final void setCurrency(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.currency = str;
    }

    /**
     * Checks the seven non-null reference arguments before assigning any field, so a null argument
     * fails construction before any state is set. Only expirationDate may be null.
     */
    public ProfileState(@NotNull String userName, @NotNull String identifier, boolean isPointsType, long pointsValue, float cashValue, @Nullable LocalDate expirationDate, @NotNull List<Coupon> activeCoupons, @NotNull List<TransactionAggregateResponse> pointsHistory, @NotNull TransactionAggregateResponse selectedMonth, @NotNull List<Transaction> latestTransactions, boolean isTransactionsVisible, @NotNull String currency) {
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(identifier, "identifier");
        Intrinsics.checkParameterIsNotNull(activeCoupons, "activeCoupons");
        Intrinsics.checkParameterIsNotNull(pointsHistory, "pointsHistory");
        Intrinsics.checkParameterIsNotNull(selectedMonth, "selectedMonth");
        Intrinsics.checkParameterIsNotNull(latestTransactions, "latestTransactions");
        Intrinsics.checkParameterIsNotNull(currency, "currency");
        this.userName = userName;
        this.identifier = identifier;
        this.isPointsType = isPointsType;
        this.pointsValue = pointsValue;
        this.cashValue = cashValue;
        this.expirationDate = expirationDate;
        this.activeCoupons = activeCoupons;
        this.pointsHistory = pointsHistory;
        this.selectedMonth = selectedMonth;
        this.latestTransactions = latestTransactions;
        this.isTransactionsVisible = isTransactionsVisible;
        this.currency = currency;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileState) {
                ProfileState profileState = (ProfileState) obj;
                // Compares field by field in declaration order and stops at the first difference.
                // cashValue uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ,
                // which matches the floatToIntBits hash below.
                if (!Intrinsics.areEqual(this.userName, profileState.userName) || !Intrinsics.areEqual(this.identifier, profileState.identifier) || this.isPointsType != profileState.isPointsType || this.pointsValue != profileState.pointsValue || Float.compare(this.cashValue, profileState.cashValue) != 0 || !Intrinsics.areEqual(this.expirationDate, profileState.expirationDate) || !Intrinsics.areEqual(this.activeCoupons, profileState.activeCoupons) || !Intrinsics.areEqual(this.pointsHistory, profileState.pointsHistory) || !Intrinsics.areEqual(this.selectedMonth, profileState.selectedMonth) || !Intrinsics.areEqual(this.latestTransactions, profileState.latestTransactions) || this.isTransactionsVisible != profileState.isTransactionsVisible || !Intrinsics.areEqual(this.currency, profileState.currency)) {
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
        String str = this.userName;
        // Builds a 31-multiplier chain over all twelve fields in the same order as equals, where a
        // null reference contributes 0 and a boolean contributes 1 or 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.identifier;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        boolean pointsType = this.isPointsType;
        int i2 = pointsType ? 1 : 0;
        int i3 = (hashCode2 + i2) * 31;
        long points = this.pointsValue;
        // The long is folded into an int by XORing its high and low 32 bits: pointsValue 1 gives
        // 1, and 2^32 also gives 1 because 2^32 XOR 1 truncates to 1. cashValue contributes its
        // raw bit pattern.
        int floatToIntBits = (((i3 + ((int) (points ^ (points >>> 32)))) * 31) + Float.floatToIntBits(this.cashValue)) * 31;
        LocalDate date = this.expirationDate;
        int iHashCode3 = (floatToIntBits + (date != null ? date.hashCode() : 0)) * 31;
        List<Coupon> list = this.activeCoupons;
        int iHashCode4 = (iHashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        List<TransactionAggregateResponse> list2 = this.pointsHistory;
        int iHashCode5 = (iHashCode4 + (list2 != null ? list2.hashCode() : 0)) * 31;
        TransactionAggregateResponse transactionAggregateResponse = this.selectedMonth;
        int iHashCode6 = (iHashCode5 + (transactionAggregateResponse != null ? transactionAggregateResponse.hashCode() : 0)) * 31;
        List<Transaction> list3 = this.latestTransactions;
        int iHashCode7 = (iHashCode6 + (list3 != null ? list3.hashCode() : 0)) * 31;
        boolean transactionsVisible = this.isTransactionsVisible;
        int i4 = (iHashCode7 + (transactionsVisible ? 1 : 0)) * 31;
        String str3 = this.currency;
        return i4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field, including the full contents of the three lists, so the string grows
        // with the size of the histories.
        return "ProfileState(userName=" + this.userName + ", identifier=" + this.identifier + ", isPointsType=" + this.isPointsType + ", pointsValue=" + this.pointsValue + ", cashValue=" + this.cashValue + ", expirationDate=" + this.expirationDate + ", activeCoupons=" + this.activeCoupons + ", pointsHistory=" + this.pointsHistory + ", selectedMonth=" + this.selectedMonth + ", latestTransactions=" + this.latestTransactions + ", isTransactionsVisible=" + this.isTransactionsVisible + ", currency=" + this.currency + ")";
    }

    public ProfileState(String str, String str2, boolean pointsType, long pointsValue, float cashValue, LocalDate date, List list, List list2, TransactionAggregateResponse transactionAggregateResponse, List list3, boolean transactionsVisible, String str3, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit from 1 up to 2048 replaces the matching argument with its default: empty
        // strings, true for isPointsType, zeros, a null date, empty lists, a new
        // TransactionAggregateResponse and false for isTransactionsVisible. For example, mask 5
        // (bits 1 and 4) sets userName to "" and isPointsType to true and keeps the other
        // arguments. The marker is unused.
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? "" : str2, (mask & 4) != 0 ? true : pointsType, (mask & 8) != 0 ? 0L : pointsValue, (mask & 16) != 0 ? 0.0f : cashValue, (mask & 32) != 0 ? null : date, (mask & 64) != 0 ? CollectionsKt.emptyList() : list, (mask & 128) != 0 ? CollectionsKt.emptyList() : list2, (mask & 256) != 0 ? new TransactionAggregateResponse() : transactionAggregateResponse, (mask & 512) != 0 ? CollectionsKt.emptyList() : list3, (mask & 1024) != 0 ? false : transactionsVisible, (mask & 2048) != 0 ? "" : str3);
    }
}
