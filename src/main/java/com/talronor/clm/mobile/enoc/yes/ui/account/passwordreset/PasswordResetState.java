/*
 * Holds the mutable state of the password reset form: the entered email and one-time code, whether
 * continuing is enabled, an optional error text and an OTP error flag. Email and otp reject null
 * in the constructor and in their setters, so both getters return a string, while error may be
 * null. equals, hashCode and toString take all five fields, so two states with the same contents
 * compare equal.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

public final class PasswordResetState {
    private String email;
    private boolean continueEnabled;
    /**
     * Nullable; null is the default and the setter stores it without a check.
     */
    private String error;
    private String otp;
    private boolean otpError;

    /**
     * Mask 31 (binary 11111) sets all five bits, so email and otp become "", both flags false and
     * error null.
     */
    public PasswordResetState() {
        this(null, null, false, null, false, 31, null);
    }

    public PasswordResetState(String email, String otp, boolean continueEnabled, String error, boolean otpError) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(otp, "otp");
        this.email = email;
        this.otp = otp;
        this.continueEnabled = continueEnabled;
        this.error = error;
        this.otpError = otpError;
    }

    // Arguments whose bit is set in mask are replaced by their default values.
    public PasswordResetState(String email, String otp, boolean continueEnabled, String error, boolean otpError, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: mask 2 replaces only otp with "" and keeps the given email,
        // flag, error and otp flag; defaults go in before the null checks run.
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : otp, (mask & 4) != 0 ? false : continueEnabled, (mask & 8) != 0 ? (String) null : error, (mask & 16) != 0 ? false : otpError);
    }

    public final void setEmail(String email) {
        Intrinsics.checkParameterIsNotNull(email, "<set-?>");
        this.email = email;
    }

    public final void setContinueEnabled(boolean continueEnabled) {
        this.continueEnabled = continueEnabled;
    }

    public final boolean isContinueEnabled() {
        return this.continueEnabled;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setOtpError(boolean otpError) {
        this.otpError = otpError;
    }

    public final String getError() {
        return this.error;
    }

    /**
     * Rejects null, so clearing the code means passing "", as ClearOtpAction does.
     */
    public final void setOtp(String otp) {
        Intrinsics.checkParameterIsNotNull(otp, "<set-?>");
        this.otp = otp;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final boolean isOtpError() {
        return this.otpError;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PasswordResetState) {
                PasswordResetState other = (PasswordResetState) o;
                // areEqual is null-safe, which error needs, and compares strings by content.
                if (Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.otp, other.otp)
                        && this.continueEnabled == other.continueEnabled
                        && Intrinsics.areEqual(this.error, other.error) && this.otpError == other.otpError) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier fold in the field order equals uses; editing any field changes the
        // hash.
        int result = this.email != null ? this.email.hashCode() : 0;
        result = result * 31 + (this.otp != null ? this.otp.hashCode() : 0);
        result = result * 31 + (this.continueEnabled ? 1 : 0);
        result = result * 31 + (this.error != null ? this.error.hashCode() : 0);
        result = result * 31 + (this.otpError ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PasswordResetState(email=" + this.email + ", otp=" + this.otp + ", continueEnabled=" + this.continueEnabled + ", error=" + this.error + ", otpError=" + this.otpError + ")";
    }
}
