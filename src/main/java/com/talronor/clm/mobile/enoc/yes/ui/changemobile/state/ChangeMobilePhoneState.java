/*
 * Mutable UI state for the change-mobile screen: the save-button flag, the current mobile number
 * and the list of DictionaryResponse prefixes to offer. Its equals, hashCode and toString work
 * over all three fields as for a value type. The constructor and toString use the order flag,
 * number, prefixes, which differs from the field declaration order.
 */
package com.talronor.clm.mobile.enoc.yes.ui.changemobile.state;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ChangeMobilePhoneState {
    private String oldMobile;
    /**
     * The list reference is stored as passed, both here and in the setter, so later changes to the
     * caller's list show up in this state and in its equals and hashCode.
     */
    private List<DictionaryResponse> mobilePhonePrefixes;
    private boolean saveButtonEnabled;

    public ChangeMobilePhoneState() {
        // Mask 7 sets all three default bits, giving false, "" and an empty list, so a
        // default-built state never starts with a null prefix list.
        this(false, null, null, 7, null);
    }

    public ChangeMobilePhoneState(boolean saveButtonEnabled, String oldMobile, List<DictionaryResponse> mobilePhonePrefixes) {
        Intrinsics.b(oldMobile, "oldMobile");
        Intrinsics.b(mobilePhonePrefixes, "mobilePhonePrefixes");
        this.saveButtonEnabled = saveButtonEnabled;
        this.oldMobile = oldMobile;
        this.mobilePhonePrefixes = mobilePhonePrefixes;
    }

    public final List<DictionaryResponse> getMobilePhonePrefixes() {
        return this.mobilePhonePrefixes;
    }

    public final void setOldMobile(String oldMobile) {
        Intrinsics.b(oldMobile, "<set-?>");
        this.oldMobile = oldMobile;
    }

    public final String getOldMobile() {
        return this.oldMobile;
    }

    public final void setSaveButtonEnabled(boolean saveButtonEnabled) {
        this.saveButtonEnabled = saveButtonEnabled;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ChangeMobilePhoneState(boolean saveButtonEnabled, String oldMobile, List mobilePhonePrefixes, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : saveButtonEnabled, (mask & 2) != 0 ? "" : oldMobile, (mask & 4) != 0 ? CollectionsKt.emptyList() : mobilePhonePrefixes);
    }

    public final void setMobilePhonePrefixes(List<DictionaryResponse> mobilePhonePrefixes) {
        Intrinsics.b(mobilePhonePrefixes, "<set-?>");
        this.mobilePhonePrefixes = mobilePhonePrefixes;
    }

    public final boolean getSaveButtonEnabled() {
        return this.saveButtonEnabled;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChangeMobilePhoneState) {
                ChangeMobilePhoneState changeMobilePhoneState = (ChangeMobilePhoneState) other;
                // All three fields must match for equality. Identity returns true early, and null
                // or another type gives false.
                if (this.saveButtonEnabled == changeMobilePhoneState.saveButtonEnabled && Intrinsics.a((Object) this.oldMobile, (Object) changeMobilePhoneState.oldMobile) && Intrinsics.a(this.mobilePhonePrefixes, changeMobilePhoneState.mobilePhonePrefixes)) {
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
        int result = enabledHash * 31;
        String oldMobile = this.oldMobile;
        int prefixesHash = 0;
        // Worked example: enabled true gives 1, and times 31 that is 31. oldMobile "" adds 0, and
        // times 31 gives 961. An empty prefix list hashes to 1 under the List contract, for a
        // total of 962.
        int hashCode = (result + (oldMobile != null ? oldMobile.hashCode() : 0)) * 31;
        List<DictionaryResponse> mobilePhonePrefixes = this.mobilePhonePrefixes;
        if (mobilePhonePrefixes != null) {
            prefixesHash = mobilePhonePrefixes.hashCode();
        }
        return hashCode + prefixesHash;
    }

    public String toString() {
        return "ChangeMobilePhoneState(saveButtonEnabled=" + this.saveButtonEnabled + ", oldMobile=" + this.oldMobile + ", mobilePhonePrefixes=" + this.mobilePhonePrefixes + ")";
    }
}
