/*
 * Holds the mutable form state behind registration: the entered names, mobile number and prefix,
 * email, password, birthday, terms, gender, promoter and promo codes and OTP code, most paired
 * with a validity flag or nullable error text, plus two enable flags and the list of phone
 * prefixes to choose from. Values and flags are independent fields with plain accessors; nothing
 * here recomputes a flag when its value changes, so callers keep them in step. Ten text and list
 * fields reject null in both the main constructor and their setters, while passwordError,
 * birthday, birthdayError and promoterIdentifierNo accept it. equals, hashCode and toString cover
 * all 26 fields.
 */
package com.talronor.clm.mobile.enoc.yes.ui.account.register;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDate;

import java.util.List;

public final class RegisterState {
    private String email;
    private boolean emailValid;
    private String firstName;
    private boolean firstNameValid;
    private String gender;
    private String lastName;
    private boolean lastNameValid;
    private String mobile;
    private boolean mobileValid;
    /**
     * Dictionary entries offered as mobile prefixes; never null once constructed, and the class
     * itself never adds to it, so it changes here only as a whole list through its setter.
     */
    private List<DictionaryResponse> mobilePhonePrefixes;
    private String otpCode;
    private boolean otpRegistrationEnabled;
    /**
     * Error flag for the OTP entry, separate from otpCode and changed only through its setter.
     */
    private boolean otpShowError;
    private String password;
    private String passwordError;
    private boolean passwordValid;
    /**
     * The chosen prefix is kept apart from mobile and is compared and hashed on its own, so the
     * same digits under another prefix give an unequal state.
     */
    private String prefix;
    private String promoCode;
    private boolean promoCodeValid;
    /**
     * Nullable, unlike promoCode: its setter skips the null check the other required text setters
     * make.
     */
    private String promoterIdentifierNo;
    /**
     * Changed only from outside; no member here derives it from the validity flags.
     */
    private boolean registrationEnabled;
    private boolean terms;
    private boolean termsValid;
    /**
     * Threeten backport date, null until a value is set; equals compares it by date value.
     */
    private LocalDate birthday;
    private boolean birthdayValid;
    /**
     * Nullable error text; nothing here ties it to birthdayValid, so each is set on its own.
     */
    private String birthdayError;

    /**
     * Blank starting form; because it goes through the mask constructor, the main constructor's
     * null checks still run and pass on the defaults.
     */
    public RegisterState() {
        // 67108863 is 2^26 - 1, which sets all 26 mask bits, so every argument takes its default.
        // Text fields are empty and flags are false except promoCodeValid, which starts true.
        // passwordError, birthday, birthdayError and promoterIdentifierNo are null, and the prefix
        // list comes from emptyList().
        this(null, false, null, false, null, false, null, false, null, null, false, null, null, false, null, false, false, null, null, null, false, false, null, false, false, null, 67108863, null);
    }

    /**
     * Stores each argument as given after ten null checks, which throw before any field is
     * assigned, so a failing call yields no object. Its parameter order (firstName first,
     * mobilePhonePrefixes last) differs from the field declarations, and the mask constructor,
     * equals, hashCode and toString follow this parameter order.
     */
    public RegisterState(String firstName, boolean firstNameValid, String lastName, boolean lastNameValid, String mobile, boolean mobileValid, String email, boolean emailValid, String password, String prefix, boolean passwordValid, String passwordError, LocalDate birthday, boolean birthdayValid, String birthdayError, boolean terms, boolean termsValid, String gender, String promoterIdentifierNo, String promoCode, boolean promoCodeValid, boolean registrationEnabled, String otpCode, boolean otpShowError, boolean otpRegistrationEnabled, List<DictionaryResponse> mobilePhonePrefixes) {
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(mobile, "mobile");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(prefix, "prefix");
        Intrinsics.checkParameterIsNotNull(gender, "gender");
        Intrinsics.checkParameterIsNotNull(promoCode, "promoCode");
        Intrinsics.checkParameterIsNotNull(otpCode, "otpCode");
        // The prefix list is checked as well; this constructor supplies no empty default, so
        // callers pass emptyList() or a real list.
        Intrinsics.checkParameterIsNotNull(mobilePhonePrefixes, "mobilePhonePrefixes");
        this.firstName = firstName;
        this.firstNameValid = firstNameValid;
        this.lastName = lastName;
        this.lastNameValid = lastNameValid;
        this.mobile = mobile;
        this.mobileValid = mobileValid;
        this.email = email;
        this.emailValid = emailValid;
        this.password = password;
        this.prefix = prefix;
        this.passwordValid = passwordValid;
        this.passwordError = passwordError;
        this.birthday = birthday;
        this.birthdayValid = birthdayValid;
        this.birthdayError = birthdayError;
        this.terms = terms;
        this.termsValid = termsValid;
        this.gender = gender;
        this.promoterIdentifierNo = promoterIdentifierNo;
        this.promoCode = promoCode;
        this.promoCodeValid = promoCodeValid;
        this.registrationEnabled = registrationEnabled;
        this.otpCode = otpCode;
        this.otpShowError = otpShowError;
        this.otpRegistrationEnabled = otpRegistrationEnabled;
        // The list reference itself is kept, not a copy, so later changes by whoever holds that
        // list show up in this state, its equality and its hash.
        this.mobilePhonePrefixes = mobilePhonePrefixes;
    }

    // Arguments whose bit is set in mask are replaced by their default values.
    public RegisterState(String firstName, boolean firstNameValid, String lastName, boolean lastNameValid, String mobile, boolean mobileValid, String email, boolean emailValid, String password, String prefix, boolean passwordValid, String passwordError, LocalDate birthday, boolean birthdayValid, String birthdayError, boolean terms, boolean termsValid, String gender, String promoterIdentifierNo, String promoCode, boolean promoCodeValid, boolean registrationEnabled, String otpCode, boolean otpShowError, boolean otpRegistrationEnabled, List mobilePhonePrefixes, int mask, DefaultConstructorMarker marker) {
        // Parameter i, counting from 0, is tied to bit 2^i: mask 5 (1 + 4) replaces firstName and
        // lastName with "" and keeps the rest, and 33554432 (2^25) swaps in an empty list for
        // mobilePhonePrefixes. Defaults are substituted before the main constructor's null checks,
        // so a null argument whose bit is set does not throw.
        this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? false : firstNameValid, (mask & 4) != 0 ? "" : lastName, (mask & 8) != 0 ? false : lastNameValid, (mask & 16) != 0 ? "" : mobile, (mask & 32) != 0 ? false : mobileValid, (mask & 64) != 0 ? "" : email, (mask & 128) != 0 ? false : emailValid, (mask & 256) != 0 ? "" : password, (mask & 512) != 0 ? "" : prefix, (mask & 1024) != 0 ? false : passwordValid, (mask & 2048) != 0 ? (String) null : passwordError, (mask & 4096) != 0 ? null : birthday, (mask & 8192) != 0 ? false : birthdayValid, (mask & 16384) != 0 ? (String) null : birthdayError, (mask & 32768) != 0 ? false : terms, (mask & 65536) != 0 ? false : termsValid, (mask & 131072) != 0 ? "" : gender, (mask & 262144) != 0 ? null : promoterIdentifierNo, (mask & 524288) != 0 ? "" : promoCode, (mask & 1048576) != 0 ? true : promoCodeValid, (mask & 2097152) != 0 ? false : registrationEnabled, (mask & 4194304) != 0 ? "" : otpCode, (mask & 8388608) != 0 ? false : otpShowError, (mask & 16777216) != 0 ? false : otpRegistrationEnabled, (mask & 33554432) != 0 ? CollectionsKt.emptyList() : mobilePhonePrefixes);
    }

    public final LocalDate getBirthday() {
        return this.birthday;
    }

    /**
     * Accepts null, which puts birthday back to its default; birthdayValid and birthdayError keep
     * their current values.
     */
    public final void setBirthday(LocalDate birthday) {
        this.birthday = birthday;
    }

    /**
     * No null check: null is a valid value here, as with passwordError.
     */
    public final void setBirthdayError(String birthdayError) {
        this.birthdayError = birthdayError;
    }

    /**
     * Rejects null, reporting the generic "<set-?>" parameter name; pass an empty list to clear
     * the choices.
     */
    public final void setMobilePhonePrefixes(List<DictionaryResponse> mobilePhonePrefixes) {
        Intrinsics.checkParameterIsNotNull(mobilePhonePrefixes, "<set-?>");
        this.mobilePhonePrefixes = mobilePhonePrefixes;
    }

    public final void setBirthdayValid(boolean birthdayValid) {
        this.birthdayValid = birthdayValid;
    }

    public final String getBirthdayError() {
        return this.birthdayError;
    }

    /**
     * Like the other setters for required text, throws on null instead of storing it, so getEmail
     * cannot return null.
     */
    public final void setEmail(String email) {
        Intrinsics.checkParameterIsNotNull(email, "<set-?>");
        this.email = email;
    }

    public final void setEmailValid(boolean emailValid) {
        this.emailValid = emailValid;
    }

    public final boolean isBirthdayValid() {
        return this.birthdayValid;
    }

    public final void setFirstName(String firstName) {
        Intrinsics.checkParameterIsNotNull(firstName, "<set-?>");
        this.firstName = firstName;
    }

    public final void setFirstNameValid(boolean firstNameValid) {
        this.firstNameValid = firstNameValid;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setGender(String gender) {
        Intrinsics.checkParameterIsNotNull(gender, "<set-?>");
        this.gender = gender;
    }

    public final void setLastNameValid(boolean lastNameValid) {
        this.lastNameValid = lastNameValid;
    }

    public final boolean isEmailValid() {
        return this.emailValid;
    }

    public final void setLastName(String lastName) {
        Intrinsics.checkParameterIsNotNull(lastName, "<set-?>");
        this.lastName = lastName;
    }

    public final void setMobileValid(boolean mobileValid) {
        this.mobileValid = mobileValid;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setMobile(String mobile) {
        Intrinsics.checkParameterIsNotNull(mobile, "<set-?>");
        this.mobile = mobile;
    }

    public final void setOtpRegistrationEnabled(boolean otpRegistrationEnabled) {
        this.otpRegistrationEnabled = otpRegistrationEnabled;
    }

    public final boolean isFirstNameValid() {
        return this.firstNameValid;
    }

    /**
     * To clear the code pass "", since null throws here.
     */
    public final void setOtpCode(String otpCode) {
        Intrinsics.checkParameterIsNotNull(otpCode, "<set-?>");
        this.otpCode = otpCode;
    }

    public final void setOtpShowError(boolean otpShowError) {
        this.otpShowError = otpShowError;
    }

    public final String getGender() {
        return this.gender;
    }

    public final void setPassword(String password) {
        Intrinsics.checkParameterIsNotNull(password, "<set-?>");
        this.password = password;
    }

    public final void setPasswordValid(boolean passwordValid) {
        this.passwordValid = passwordValid;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * Stores null as given, unlike setPassword.
     */
    public final void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
    }

    public final void setPromoCodeValid(boolean promoCodeValid) {
        this.promoCodeValid = promoCodeValid;
    }

    public final boolean isLastNameValid() {
        return this.lastNameValid;
    }

    public final void setPrefix(String prefix) {
        Intrinsics.checkParameterIsNotNull(prefix, "<set-?>");
        this.prefix = prefix;
    }

    public final void setRegistrationEnabled(boolean registrationEnabled) {
        this.registrationEnabled = registrationEnabled;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final void setPromoCode(String promoCode) {
        Intrinsics.checkParameterIsNotNull(promoCode, "<set-?>");
        this.promoCode = promoCode;
    }

    public final void setTerms(boolean terms) {
        this.terms = terms;
    }

    /**
     * Returns the stored list itself; changes made through it, where the list allows them, alter
     * this state without any setter call.
     */
    public final List<DictionaryResponse> getMobilePhonePrefixes() {
        return this.mobilePhonePrefixes;
    }

    /**
     * Stores null without a check, unlike setPromoCode.
     */
    public final void setPromoterIdentifierNo(String promoterIdentifierNo) {
        this.promoterIdentifierNo = promoterIdentifierNo;
    }

    public final void setTermsValid(boolean termsValid) {
        this.termsValid = termsValid;
    }

    public final boolean isMobileValid() {
        return this.mobileValid;
    }

    public final String getOtpCode() {
        return this.otpCode;
    }

    public final boolean isOtpRegistrationEnabled() {
        return this.otpRegistrationEnabled;
    }

    public final boolean isOtpShowError() {
        return this.otpShowError;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPasswordError() {
        return this.passwordError;
    }

    public final boolean isPasswordValid() {
        return this.passwordValid;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getPromoCode() {
        return this.promoCode;
    }

    public final boolean isPromoCodeValid() {
        return this.promoCodeValid;
    }

    public final String getPromoterIdentifierNo() {
        return this.promoterIdentifierNo;
    }

    public final boolean isRegistrationEnabled() {
        return this.registrationEnabled;
    }

    public final boolean isTermsValid() {
        return this.termsValid;
    }

    // The view model reads and writes the flags under their field names (firstNameValid, terms,
    // ...), the screens under the is-names above.
    public final boolean getFirstNameValid() { return this.firstNameValid; }
    /**
     * Reads the same field as isLastNameValid; changing one getter alone would make the callers of
     * the two names disagree.
     */
    public final boolean getLastNameValid() { return this.lastNameValid; }
    public final boolean getMobileValid() { return this.mobileValid; }
    public final boolean getEmailValid() { return this.emailValid; }
    public final boolean getPasswordValid() { return this.passwordValid; }
    public final boolean getPromoCodeValid() { return this.promoCodeValid; }
    public final boolean getBirthdayValid() { return this.birthdayValid; }
    public final boolean getTerms() { return this.terms; }
    public final boolean getTermsValid() { return this.termsValid; }
    public final boolean getRegistrationEnabled() { return this.registrationEnabled; }
    public final boolean getOtpShowError() { return this.otpShowError; }
    public final boolean getOtpRegistrationEnabled() { return this.otpRegistrationEnabled; }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RegisterState) {
                RegisterState other = (RegisterState) o;
                // areEqual is null-safe, which the four nullable fields need; text compares by
                // content, birthday by date value and the prefix list element by element in order.
                if (Intrinsics.areEqual(this.firstName, other.firstName) && this.firstNameValid == other.firstNameValid
                        && Intrinsics.areEqual(this.lastName, other.lastName) && this.lastNameValid == other.lastNameValid
                        && Intrinsics.areEqual(this.mobile, other.mobile) && this.mobileValid == other.mobileValid
                        && Intrinsics.areEqual(this.email, other.email) && this.emailValid == other.emailValid
                        && Intrinsics.areEqual(this.password, other.password)
                        && Intrinsics.areEqual(this.prefix, other.prefix)
                        && this.passwordValid == other.passwordValid
                        && Intrinsics.areEqual(this.passwordError, other.passwordError)
                        && Intrinsics.areEqual(this.birthday, other.birthday) && this.birthdayValid == other.birthdayValid
                        && Intrinsics.areEqual(this.birthdayError, other.birthdayError)
                        && this.terms == other.terms && this.termsValid == other.termsValid
                        && Intrinsics.areEqual(this.gender, other.gender)
                        && Intrinsics.areEqual(this.promoterIdentifierNo, other.promoterIdentifierNo)
                        && Intrinsics.areEqual(this.promoCode, other.promoCode)
                        && this.promoCodeValid == other.promoCodeValid
                        && this.registrationEnabled == other.registrationEnabled
                        && Intrinsics.areEqual(this.otpCode, other.otpCode)
                        && this.otpShowError == other.otpShowError
                        && this.otpRegistrationEnabled == other.otpRegistrationEnabled
                        && Intrinsics.areEqual(this.mobilePhonePrefixes, other.mobilePhonePrefixes)) {
                    return true;
                }
            }
            // Any other type, null included, or any one differing field ends here.
            return false;
        }
        // Reached only when o is this very object.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 26 fields in equals order with multiplier 31, int overflow wrapping silently;
        // a true flag adds 1 and false or null adds 0, so equal states give equal hashes.
        int result = this.firstName != null ? this.firstName.hashCode() : 0;
        result = result * 31 + (this.firstNameValid ? 1 : 0);
        result = result * 31 + (this.lastName != null ? this.lastName.hashCode() : 0);
        result = result * 31 + (this.lastNameValid ? 1 : 0);
        result = result * 31 + (this.mobile != null ? this.mobile.hashCode() : 0);
        result = result * 31 + (this.mobileValid ? 1 : 0);
        result = result * 31 + (this.email != null ? this.email.hashCode() : 0);
        result = result * 31 + (this.emailValid ? 1 : 0);
        result = result * 31 + (this.password != null ? this.password.hashCode() : 0);
        result = result * 31 + (this.prefix != null ? this.prefix.hashCode() : 0);
        result = result * 31 + (this.passwordValid ? 1 : 0);
        result = result * 31 + (this.passwordError != null ? this.passwordError.hashCode() : 0);
        result = result * 31 + (this.birthday != null ? this.birthday.hashCode() : 0);
        result = result * 31 + (this.birthdayValid ? 1 : 0);
        result = result * 31 + (this.birthdayError != null ? this.birthdayError.hashCode() : 0);
        result = result * 31 + (this.terms ? 1 : 0);
        result = result * 31 + (this.termsValid ? 1 : 0);
        result = result * 31 + (this.gender != null ? this.gender.hashCode() : 0);
        result = result * 31 + (this.promoterIdentifierNo != null ? this.promoterIdentifierNo.hashCode() : 0);
        result = result * 31 + (this.promoCode != null ? this.promoCode.hashCode() : 0);
        result = result * 31 + (this.promoCodeValid ? 1 : 0);
        result = result * 31 + (this.registrationEnabled ? 1 : 0);
        result = result * 31 + (this.otpCode != null ? this.otpCode.hashCode() : 0);
        result = result * 31 + (this.otpShowError ? 1 : 0);
        // Worked example: two states differing only in otpRegistrationEnabled differ by 1 at this
        // step, and the final fold multiplies that by 31, so their hashes differ by exactly 31.
        result = result * 31 + (this.otpRegistrationEnabled ? 1 : 0);
        // Because every field is mutable, editing any of them changes this value, so a state used
        // as a hash key must stay unchanged while stored.
        result = result * 31 + (this.mobilePhonePrefixes != null ? this.mobilePhonePrefixes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Fields appear in constructor parameter order, nulls print as "null" and birthday prints
        // in ISO year-month-day form.
        return "RegisterState(firstName=" + this.firstName + ", firstNameValid=" + this.firstNameValid + ", lastName=" + this.lastName + ", lastNameValid=" + this.lastNameValid + ", mobile=" + this.mobile + ", mobileValid=" + this.mobileValid + ", email=" + this.email + ", emailValid=" + this.emailValid + ", password=" + this.password + ", prefix=" + this.prefix + ", passwordValid=" + this.passwordValid + ", passwordError=" + this.passwordError + ", birthday=" + this.birthday + ", birthdayValid=" + this.birthdayValid + ", birthdayError=" + this.birthdayError + ", terms=" + this.terms + ", termsValid=" + this.termsValid + ", gender=" + this.gender + ", promoterIdentifierNo=" + this.promoterIdentifierNo + ", promoCode=" + this.promoCode + ", promoCodeValid=" + this.promoCodeValid + ", registrationEnabled=" + this.registrationEnabled + ", otpCode=" + this.otpCode + ", otpShowError=" + this.otpShowError + ", otpRegistrationEnabled=" + this.otpRegistrationEnabled + ", mobilePhonePrefixes=" + this.mobilePhonePrefixes + ")";
    }
}
