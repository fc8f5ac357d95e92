/*
 * Holds the contact screen's editable state: whether the first and last name fields are hidden, an
 * email, the subject entries, a help desk phone number and whether a message was sent. Callers
 * change fields in place through the setters. equals, hashCode and toString cover all five fields,
 * so two states with the same values compare equal and hash alike.
 */
package com.talronor.clm.mobile.enoc.yes.ui.contact;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ContactState {
    private boolean hideFirstAndLastName;
    private String email;
    private List<DictionaryResponse> subjects;
    private String helpDeskPhoneNumber;
    private boolean isMessageSent;

    public ContactState() {
        // Mask 31 sets all five default bits, so a fresh state has hideFirstAndLastName true,
        // empty email and phone, an empty subject list and isMessageSent false.
        this(false, null, null, null, false, 31, null);
    }

    public ContactState(boolean hideFirstAndLastName, String email, List<DictionaryResponse> subjects,
            String helpDeskPhoneNumber, boolean isMessageSent) {
        this.hideFirstAndLastName = hideFirstAndLastName;
        this.email = email;
        this.subjects = subjects;
        this.helpDeskPhoneNumber = helpDeskPhoneNumber;
        this.isMessageSent = isMessageSent;
    }

    // Each bit of the mask replaces the matching argument with its default value
    public ContactState(boolean hideFirstAndLastName, String email, List subjects, String helpDeskPhoneNumber,
            boolean isMessageSent, int mask, DefaultConstructorMarker marker) {
        // Bit 8 is tested inverted but means the same: the argument is kept only when its bit is
        // clear. For example, mask 2 replaces just the email with "" and keeps the other four
        // arguments.
        this((mask & 1) != 0 ? true : hideFirstAndLastName, (mask & 2) != 0 ? "" : email,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : subjects, (mask & 8) == 0 ? helpDeskPhoneNumber : "",
                (mask & 0x10) != 0 ? false : isMessageSent);
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setSubjects(List<DictionaryResponse> subjects) {
        this.subjects = subjects;
    }

    public final void setHideFirstAndLastName(boolean value) {
        this.hideFirstAndLastName = value;
    }

    public final String getHelpDeskPhoneNumber() {
        return helpDeskPhoneNumber;
    }

    public final void setHelpDeskPhoneNumber(String helpDeskPhoneNumber) {
        this.helpDeskPhoneNumber = helpDeskPhoneNumber;
    }

    public final void setMessageSent(boolean value) {
        this.isMessageSent = value;
    }

    public final boolean getHideFirstAndLastName() {
        return hideFirstAndLastName;
    }

    public final List<DictionaryResponse> getSubjects() {
        return subjects;
    }

    public final boolean isMessageSent() {
        return isMessageSent;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ContactState) {
                ContactState other = (ContactState) o;
                // The booleans are compared directly and the other fields with areEqual, so two
                // null emails, subject lists or phone numbers count as equal.
                if (hideFirstAndLastName == other.hideFirstAndLastName && Intrinsics.areEqual(email, other.email)
                        && Intrinsics.areEqual(subjects, other.subjects)
                        && Intrinsics.areEqual(helpDeskPhoneNumber, other.helpDeskPhoneNumber)
                        && isMessageSent == other.isMessageSent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hideFlag = this.hideFirstAndLastName ? 1 : 0;
        // hideFlag is already 0 or 1, so the ternary leaves it unchanged. With hide true, the
        // three references null and sent false, the result is 31, then 961, 29791 and 923521.
        // Larger values wrap in int arithmetic.
        int result = (hideFlag != 0 ? 1 : hideFlag) * 31;
        String email = this.email;
        int result1 = (result + (email != null ? email.hashCode() : 0)) * 31;
        List<DictionaryResponse> subjects = this.subjects;
        int result2 = (result1 + (subjects != null ? subjects.hashCode() : 0)) * 31;
        String helpDeskPhoneNumber = this.helpDeskPhoneNumber;
        int result3 = (result2 + (helpDeskPhoneNumber != null ? helpDeskPhoneNumber.hashCode() : 0)) * 31;
        int sentFlag = this.isMessageSent ? 1 : 0;
        // The sent flag is added last, without a multiplier.
        return result3 + (sentFlag == 0 ? sentFlag : 1);
    }

    @Override
    public String toString() {
        return "ContactState(hideFirstAndLastName=" + hideFirstAndLastName + ", email=" + email + ", subjects="
                + subjects + ", helpDeskPhoneNumber=" + helpDeskPhoneNumber + ", isMessageSent=" + isMessageSent
                + ")";
    }
}
