/*
 * Mutable UI state for the change-password screen: whether save is enabled and an optional error
 * text. Its equals, hashCode and toString work over both fields as for a value type.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

public final class ChangePasswordState {
    /**
     * Error has no check on construction or set and may be null. The fragment passes it as is to
     * the new-password input's setError.
     */
    private String error;
    private boolean saveButtonEnabled;

    public ChangePasswordState() {
        // Mask 3 selects both defaults: save disabled and error null.
        this(false, null, 3, null);
    }

    public ChangePasswordState(boolean saveButtonEnabled, String error) {
        this.saveButtonEnabled = saveButtonEnabled;
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        this.error = error;
    }

    /**
     * Both fields are mutable, so the hash of a stored state changes after either setter runs.
     */
    public final void setSaveButtonEnabled(boolean saveButtonEnabled) {
        this.saveButtonEnabled = saveButtonEnabled;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ChangePasswordState(boolean saveButtonEnabled, String error, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : saveButtonEnabled, (mask & 2) != 0 ? null : error);
    }

    public final boolean getSaveButtonEnabled() {
        return this.saveButtonEnabled;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChangePasswordState) {
                ChangePasswordState changePasswordState = (ChangePasswordState) other;
                // Equal only when the flag and the error both match. Identity returns true early,
                // and other types or null give false.
                if (this.saveButtonEnabled == changePasswordState.saveButtonEnabled && Intrinsics.a((Object) this.error, (Object) changePasswordState.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        boolean saveButtonEnabled = this.saveButtonEnabled;
        if (saveButtonEnabled) {
            saveButtonEnabled = true;
        }
        int enabledHash = saveButtonEnabled ? 1 : 0;
        // Worked example: enabled with a null error gives 1 * 31 + 0 = 31, and disabled with a
        // null error gives 0.
        int result = enabledHash * 31;
        String error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        return "ChangePasswordState(saveButtonEnabled=" + this.saveButtonEnabled + ", error=" + this.error + ")";
    }
}
