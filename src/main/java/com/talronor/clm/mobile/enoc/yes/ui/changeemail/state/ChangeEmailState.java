/*
 * Mutable UI state for the change-email screen. It holds the typed email and whether saving is
 * allowed, and its equals, hashCode and toString work over both fields as for a value type.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changeemail.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

public final class ChangeEmailState {
    /**
     * Both fields change through setters, so a state used as a hash key gets a different hash
     * after a setter call.
     */
    private String email;
    private boolean saveButtonEnabled;

    public ChangeEmailState() {
        // Mask 3 sets both default bits, so a new state starts with email "" and the save button
        // disabled.
        this(null, false, 3, null);
    }

    public ChangeEmailState(String email, boolean saveButtonEnabled) {
        Intrinsics.b(email, "email");
        this.email = email;
        this.saveButtonEnabled = saveButtonEnabled;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setSaveButtonEnabled(boolean saveButtonEnabled) {
        this.saveButtonEnabled = saveButtonEnabled;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ChangeEmailState(String email, boolean saveButtonEnabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? false : saveButtonEnabled);
    }

    public final void setEmail(String email) {
        Intrinsics.b(email, "<set-?>");
        this.email = email;
    }

    public final boolean getSaveButtonEnabled() {
        return this.saveButtonEnabled;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChangeEmailState) {
                ChangeEmailState changeEmailState = (ChangeEmailState) other;
                // Two states are equal only when saveButtonEnabled matches and the emails compare
                // equal. Identity returns true early, and any other type, including null, gives
                // false.
                if (Intrinsics.a((Object) this.email, (Object) changeEmailState.email) && this.saveButtonEnabled == changeEmailState.saveButtonEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String email = this.email;
        // Worked example: email "ab" hashes to 3105, and times 31 that gives 96255. Adding 1 when
        // saving is enabled gives 96256. A null email counts as 0.
        int hashCode = (email != null ? email.hashCode() : 0) * 31;
        boolean saveButtonEnabled = this.saveButtonEnabled;
        if (saveButtonEnabled) {
            saveButtonEnabled = true;
        }
        return hashCode + (saveButtonEnabled ? 1 : 0);
    }

    public String toString() {
        return "ChangeEmailState(email=" + this.email + ", saveButtonEnabled=" + this.saveButtonEnabled + ")";
    }
}
