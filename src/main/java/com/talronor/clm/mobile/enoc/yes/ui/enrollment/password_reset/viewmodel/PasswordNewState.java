/*
 * Holds the mutable UI state of the new-password screen: the entered password and its repeat,
 * whether an error is shown, and an optional error message. PasswordNewFragment's renderer reads
 * showError and messageError. Password and repeat must be non-null, while messageError may be
 * null. equals, hashCode and toString cover all four fields.
 */
package com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_reset.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

public final class PasswordNewState {
    private String password;
    private String repeat;
    private boolean showError;
    private String messageError;

    public PasswordNewState() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: empty password and
        // repeat, no error and a null message.
        this((String) null, (String) null, false, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public final String getMessageError() {
        return this.messageError;
    }

    public final void setMessageError(String messageError) {
        this.messageError = messageError;
    }

    public final void setShowError(boolean showError) {
        this.showError = showError;
    }

    @Override
    public String toString() {
        return "PasswordNewState(password=" + this.password + ", repeat=" + this.repeat + ", showError=" + this.showError + ", messageError=" + this.messageError + ")";
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, counting null as 0, so
        // states that are equal by equals get the same hash.
        int result = this.password != null ? this.password.hashCode() : 0;
        result = 31 * result + (this.repeat != null ? this.repeat.hashCode() : 0);
        result = 31 * result + (this.showError ? 1 : 0);
        result = 31 * result + (this.messageError != null ? this.messageError.hashCode() : 0);
        return result;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PasswordNewState(String password, String repeat, boolean showError, String messageError, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps password, showError and messageError but replaces repeat with an
        // empty string. Defaults are chosen before the four-argument constructor runs, so its
        // checks see "" for a masked string rather than the passed value.
        this((mask & 1) != 0 ? "" : password, (mask & 2) != 0 ? "" : repeat, (mask & 4) != 0 ? false : showError, (mask & 8) != 0 ? null : messageError);
    }

    public PasswordNewState(String password, String repeat, boolean showError, String messageError) {
        Intrinsics.b(password, "password");
        Intrinsics.b(repeat, "repeat");
        this.password = password;
        this.repeat = repeat;
        this.showError = showError;
        this.messageError = messageError;
    }

    public final String getPassword() {
        return this.password;
    }

    public final void setPassword(String password) {
        Intrinsics.b(password, "<set-?>");
        this.password = password;
    }

    public final String getRepeat() {
        return this.repeat;
    }

    public final void setRepeat(String repeat) {
        Intrinsics.b(repeat, "<set-?>");
        this.repeat = repeat;
    }

    public final boolean getShowError() {
        return this.showError;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PasswordNewState) {
                PasswordNewState state = (PasswordNewState) other;
                // All four fields must match, and the strings are compared in a null-aware way.
                if (Intrinsics.areEqual(this.password, state.password) && Intrinsics.areEqual(this.repeat, state.repeat) && this.showError == state.showError && Intrinsics.areEqual(this.messageError, state.messageError)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
