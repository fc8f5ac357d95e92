/*
 * Holds the mutable UI state of a login screen: username, password, an optional login error and
 * whether the login button is enabled. Username and password must be non-null, while loginError
 * may be null. Equality, hashing and the string form all cover the four fields.
 */
package com.talronor.clm.mobile.enoc.yes.ui.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

public final class LoginState {
    private String username;
    private String password;
    private String loginError;
    private boolean loginButtonEnabled;

    public LoginState() {
        // Gives the same values as the mask constructor with all four bits set (mask 15): empty
        // strings, no error and a disabled button.
        this("", "", null, false);
    }

    public LoginState(String username, String password, String loginError, boolean loginButtonEnabled) {
        Intrinsics.b(username, "username");
        Intrinsics.b(password, "password");
        this.username = username;
        this.password = password;
        this.loginError = loginError;
        this.loginButtonEnabled = loginButtonEnabled;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public LoginState(String username, String password, String loginError, boolean loginButtonEnabled, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) resets username to "" and loginError to null, while
        // keeping the passed password and button flag.
        this((mask & 1) != 0 ? "" : username, (mask & 2) != 0 ? "" : password, (mask & 4) != 0 ? null : loginError, (mask & 8) != 0 ? false : loginButtonEnabled);
    }

    public final void setLoginError(String loginError) {
        this.loginError = loginError;
    }

    public final void setLoginButtonEnabled(boolean loginButtonEnabled) {
        this.loginButtonEnabled = loginButtonEnabled;
    }

    public final boolean getLoginButtonEnabled() {
        return loginButtonEnabled;
    }

    public final String getLoginError() {
        return loginError;
    }

    public final void setPassword(String password) {
        Intrinsics.b(password, "<set-?>");
        this.password = password;
    }

    public final String getPassword() {
        return password;
    }

    public final void setUsername(String username) {
        Intrinsics.b(username, "<set-?>");
        this.username = username;
    }

    public final String getUsername() {
        return username;
    }

    @Override
    public boolean equals(Object other) {
        // True for the same object, or for another LoginState whose four fields all match, with
        // the strings compared in a null-aware way.
        return (this == other) || (other instanceof LoginState
                && Intrinsics.areEqual(username, ((LoginState) other).username)
                && Intrinsics.areEqual(password, ((LoginState) other).password)
                && Intrinsics.areEqual(loginError, ((LoginState) other).loginError)
                && loginButtonEnabled == ((LoginState) other).loginButtonEnabled);
    }

    @Override
    public int hashCode() {
        // Fields are combined in the same order equals checks them, each step multiplying by 31
        // and counting null as 0, so equal states hash alike.
        int result = username != null ? username.hashCode() : 0;
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (loginError != null ? loginError.hashCode() : 0);
        result = 31 * result + (loginButtonEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginState(username=" + username + ", password=" + password
                + ", loginError=" + loginError + ", loginButtonEnabled=" + loginButtonEnabled + ")";
    }
}
