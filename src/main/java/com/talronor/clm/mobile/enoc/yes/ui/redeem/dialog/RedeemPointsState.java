/*
 * Mutable holder for the redeem dialog's display state: the PIN, the timer progress, whether a new
 * PIN may be generated, and the money amount. Equality, hashing and toString use all four fields,
 * so two states with the same values are equal.
 */
package com.talronor.clm.mobile.enoc.yes.ui.redeem.dialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemPointsState {
     private double money;
     private String pin;
     private int timerValue;

     private boolean canGenerate;

    public RedeemPointsState() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four arguments are replaced by their defaults:
        // the default PIN, timer 0, generation disabled and money 0.0.
        this(null, 0, false, 0.0, 15, null);
    }


    public RedeemPointsState( String str, int i, boolean z, double d) {
        // A null PIN is rejected with an exception, so the PIN is never null after construction.
        Intrinsics.checkParameterIsNotNull(str, "pin");
        this.pin = str;
        this.timerValue = i;
        this.canGenerate = z;
        this.money = d;
    }

    /**
     * Bit 1 replaces the PIN, bit 2 the timer, bit 4 canGenerate and bit 8 money with their
     * defaults. For example, mask 5 keeps the passed timer and money but defaults the PIN and
     * canGenerate.
     */
    public RedeemPointsState( String str, int i, boolean z, double d, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? false : z, (i2 & 8) != 0 ? 0.0d : d);
    }

    public final void setMoney(double d) {
        this.money = d;
    }

    public final void setTimerValue(int i) {
        this.timerValue = i;
    }

    public final void setPin( String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.pin = str;
    }

    public final void setCanGenerate(boolean z) {
        this.canGenerate = z;
    }


    public final boolean getCanGenerate() {
        return this.canGenerate;
    }

    public final double getMoney() {
        return this.money;
    }

    public final String getPin() {
        return this.pin;
    }

    public final int getTimerValue() {
        return this.timerValue;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            boolean z = false;
            if (!(obj instanceof RedeemPointsState)) {
                return false;
            }
            RedeemPointsState redeemPointsState = (RedeemPointsState) obj;
            // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
            // keeps equals consistent with hashCode.
            if (Intrinsics.areEqual((Object) this.pin, (Object) redeemPointsState.pin) && this.timerValue == redeemPointsState.timerValue && this.canGenerate == redeemPointsState.canGenerate && Double.compare(this.money, redeemPointsState.money) == 0) {
                z = true;
            }
            return z;
        }
        return true;
    }

    public int hashCode() {
        String str = this.pin;
        int hashCode = (((str != null ? str.hashCode() : 0) * 31) + this.timerValue) * 31;
        boolean z = this.canGenerate;
        if (z) {
            z = true;
        }
        int i = (hashCode + (z ? 1 : 0)) * 31;
        // Folds the 64 bits of money into an int by XOR-ing the high half into the low half, the
        // same value that Double.hashCode gives.
        long doubleToLongBits = Double.doubleToLongBits(this.money);
        return i + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    public String toString() {
        return "RedeemPointsState(pin=" + this.pin + ", timerValue=" + this.timerValue + ", canGenerate=" + this.canGenerate + ", money=" + this.money + ")";
    }
}
