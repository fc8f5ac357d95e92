/*
 * Mutable holder for what the earn pin view shows: the pin text, a timer fill percentage and
 * whether generating is allowed. The defaults are an empty pin, a fill of 0 and generating
 * enabled. equals and hashCode both use all three fields, so two states with the same values are
 * equal and hash alike.
 */
package com.talronor.clm.mobile.enoc.yes.ui.fuelredemption;

import e.a0.d.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

public final class EarnState {
    private boolean canGenerate;
    private int generateTimerPercentFill;
    private String pin;

    public EarnState() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments take their defaults: pin "", fill 0,
        // canGenerate true.
        this(null, 0, false, 7, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EarnState) {
                EarnState earnState = (EarnState) obj;
                // Fields are compared in the order pin, fill, canGenerate, and the first
                // difference returns false.
                if (Intrinsics.areEqual(this.pin, earnState.pin)) {
                    if (this.generateTimerPercentFill == earnState.generateTimerPercentFill) {
                        if (this.canGenerate == earnState.canGenerate) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        String pin = this.pin;
        // Combines the fields as (pinHash*31 + fill)*31 + (canGenerate ? 1 : 0); for pin "", fill
        // 50 and canGenerate true this gives (0*31 + 50)*31 + 1 = 1551.
        int hashCode = (((pin != null ? pin.hashCode() : 0) * 31) + this.generateTimerPercentFill) * 31;
        boolean canGenerate = this.canGenerate;
        if (canGenerate) {
            canGenerate = true;
        }
        i = canGenerate ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EarnState(pin=");
        stringBuilder.append(this.pin);
        stringBuilder.append(", generateTimerPercentFill=");
        stringBuilder.append(this.generateTimerPercentFill);
        stringBuilder.append(", canGenerate=");
        stringBuilder.append(this.canGenerate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * generateTimerPercentFill is stored as given, with no range check.
     */
    public EarnState(String pin, int generateTimerPercentFill, boolean canGenerate) {
        Intrinsics.b(pin, "pin");
        this.pin = pin;
        this.generateTimerPercentFill = generateTimerPercentFill;
        this.canGenerate = canGenerate;
    }

    public final void setPin(String pin) {
        Intrinsics.b(pin, "<set-?>");
        this.pin = pin;
    }

    public final void setGenerateTimerPercentFill(int generateTimerPercentFill) {
        this.generateTimerPercentFill = generateTimerPercentFill;
    }

    public final void setCanGenerate(boolean canGenerate) {
        this.canGenerate = canGenerate;
    }

    public final String getPin() {
        return this.pin;
    }

    public final int getGenerateTimerPercentFill() {
        return this.generateTimerPercentFill;
    }

    public final boolean getCanGenerate() {
        return this.canGenerate;
    }

    // Bits of mask mark the arguments that fall back to their defaults.
    public EarnState(String pin, int generateTimerPercentFill, boolean canGenerate, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with fill 40 keeps the given pin and canGenerate and replaces the fill
        // with 0.
        this((mask & 1) != 0 ? "" : pin, (mask & 2) != 0 ? 0 : generateTimerPercentFill, (mask & 4) != 0 ? true : canGenerate);
    }
}
