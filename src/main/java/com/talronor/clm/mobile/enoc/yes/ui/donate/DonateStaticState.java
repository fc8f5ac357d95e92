/*
 * Holds the fixed details of a donation offer for the donate screen: the background, expiration
 * and title text, the description, the point bounds, the slider step, and the partner code, icon
 * and name. All seven strings are non-null, checked in the main constructor and in each setter,
 * and the defaults are empty strings and zeros. Equality, hashing and toString cover all ten
 * fields.
 */
package com.talronor.clm.mobile.enoc.yes.ui.donate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DonateStaticState {
    private String backgroundUrl;
    private String description;
    private String expiration;
    /**
     * The three int fields are stored as given, with no range check on them or between them.
     */
    private int maxPoints;
    private int minPoints;
    private String partnerCode;
    private String partnerIcon;
    private String partnerName;
    private int sliderStep;
    private String title;

    public DonateStaticState() {
        // Mask 1023 has all ten low bits set, so every field takes its default.
        this(null, null, null, null, 0, 0, 0, null, null, null, 1023, null);
    }

    /**
     * The positional order differs from the field declarations: expiration comes before title, and
     * maxPoints (i) comes before minPoints (i2), followed by sliderStep (i3). Swapping i and i2 at
     * a call site compiles but flips the bounds.
     */
    public DonateStaticState(String backgroundUrl, String expiration, String title, String description, int i, int i2, int i3, String partnerCode, String partnerIcon, String partnerName) {
        // A null string throws at its own check, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(backgroundUrl, "backgroundUrl");
        Intrinsics.checkParameterIsNotNull(expiration, "expiration");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(partnerCode, "partnerCode");
        Intrinsics.checkParameterIsNotNull(partnerIcon, "partnerIcon");
        Intrinsics.checkParameterIsNotNull(partnerName, "partnerName");
        this.backgroundUrl = backgroundUrl;
        this.expiration = expiration;
        this.title = title;
        this.description = description;
        this.maxPoints = i;
        this.minPoints = i2;
        this.sliderStep = i3;
        this.partnerCode = partnerCode;
        this.partnerIcon = partnerIcon;
        this.partnerName = partnerName;
    }

    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public final void setBackgroundUrl(String str) {
        // Each string setter keeps the same non-null rule as the constructor.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.backgroundUrl = str;
    }

    public final String getExpiration() {
        return this.expiration;
    }

    public final void setExpiration(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.expiration = str;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.title = str;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.description = str;
    }

    public final int getMaxPoints() {
        return this.maxPoints;
    }

    public final void setMaxPoints(int i) {
        this.maxPoints = i;
    }

    public final int getMinPoints() {
        return this.minPoints;
    }

    public final void setMinPoints(int i) {
        this.minPoints = i;
    }

    public final int getSliderStep() {
        return this.sliderStep;
    }

    public final void setSliderStep(int i) {
        this.sliderStep = i;
    }

    public final String getPartnerCode() {
        return this.partnerCode;
    }

    public final void setPartnerCode(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.partnerCode = str;
    }

    public final String getPartnerIcon() {
        return this.partnerIcon;
    }

    public final void setPartnerIcon(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.partnerIcon = str;
    }

    public final String getPartnerName() {
        return this.partnerName;
    }

    public final void setPartnerName(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.partnerName = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DonateStaticState) {
                DonateStaticState other = (DonateStaticState) o;
                // Strings are compared with equals and ints with ==, so two instances built from
                // the same values are equal.
                if (Intrinsics.areEqual((Object) this.backgroundUrl, (Object) other.backgroundUrl) && Intrinsics.areEqual((Object) this.expiration, (Object) other.expiration) && Intrinsics.areEqual((Object) this.title, (Object) other.title) && Intrinsics.areEqual((Object) this.description, (Object) other.description) && this.maxPoints == other.maxPoints && this.minPoints == other.minPoints && this.sliderStep == other.sliderStep && Intrinsics.areEqual((Object) this.partnerCode, (Object) other.partnerCode) && Intrinsics.areEqual((Object) this.partnerIcon, (Object) other.partnerIcon) && Intrinsics.areEqual((Object) this.partnerName, (Object) other.partnerName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in constructor order, and each step multiplies by 31 with int overflow
        // wrapping. sliderStep is followed by three more multiplications, so two states that
        // differ only by 1 in sliderStep hash 31^3 = 29791 apart, modulo wraparound. partnerName
        // is added last with a factor of 1.
        String str = this.backgroundUrl;
        int i = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.expiration;
        int i2 = (i + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        int i3 = (i2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.description;
        int i4 = ((((i3 + (str4 != null ? str4.hashCode() : 0)) * 31 + this.maxPoints) * 31 + this.minPoints) * 31 + this.sliderStep) * 31;
        String str5 = this.partnerCode;
        int i5 = (i4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.partnerIcon;
        int i6 = (i5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.partnerName;
        return i6 + (str7 != null ? str7.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field by name, in constructor order.
        return "DonateStaticState(backgroundUrl=" + this.backgroundUrl + ", expiration=" + this.expiration + ", title=" + this.title + ", description=" + this.description + ", maxPoints=" + this.maxPoints + ", minPoints=" + this.minPoints + ", sliderStep=" + this.sliderStep + ", partnerCode=" + this.partnerCode + ", partnerIcon=" + this.partnerIcon + ", partnerName=" + this.partnerName + ")";
    }

    public DonateStaticState(String str, String str2, String str3, String str4, int i, int i2, int i3, String str5, String str6, String str7, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        // The bits of i4 map to parameters in order: 1 backgroundUrl, 2 expiration, 4 title, 8
        // description, 16 maxPoints, 32 minPoints, 64 sliderStep, 128 partnerCode, 256
        // partnerIcon, 512 partnerName. For example, i4 = 48 resets both point bounds to 0 and
        // keeps the rest as passed.
        this((i4 & 1) != 0 ? "" : str, (i4 & 2) != 0 ? "" : str2, (i4 & 4) != 0 ? "" : str3, (i4 & 8) != 0 ? "" : str4, (i4 & 16) != 0 ? 0 : i, (i4 & 32) != 0 ? 0 : i2, (i4 & 64) != 0 ? 0 : i3, (i4 & 128) != 0 ? "" : str5, (i4 & 256) != 0 ? "" : str6, (i4 & 512) != 0 ? "" : str7);
    }
}
