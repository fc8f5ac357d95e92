/*
 * Holds the offers home screen's state: an anonymous-user flag, a notification-dot flag, a page
 * number and eleven flags for section and divider visibility. Every field has a public getter and
 * setter, so callers change one instance in place rather than build a new one. equals, hashCode
 * and toString read all fourteen fields in declaration order. This means a setter call changes the
 * instance's hash, and any new field has to be added to the constructors, equals, hashCode and
 * toString together.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.home;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OffersHomeState {


    private boolean isUserAnonymous;

    /**
     * Divider flags are stored apart from the section flags. Nothing here links a divider to the
     * section next to it, so each must be set on its own.
     */
    private boolean showNotificationDot;
    /**
     * This is the only non-boolean field. It defaults to 0, and no range is enforced, so any int a
     * caller passes, negative values included, is kept.
     */
    private int homeOffersPage;
    private boolean isCategoriesDividerVisible;
    private boolean isLatestOffersVisible;
    private boolean isStampsVisible;
    private boolean isStampsDividerVisible;
    private boolean isPartnersVisible;
    private boolean isOffersDividerVisible;
    private boolean isMyCouponsVisible;
    private boolean isMyCouponsDividerVisible;
    private boolean isCouponsVisible;
    private boolean isCharitiesDividerVisible;
    private boolean isCharitiesVisible;

    public OffersHomeState() {
        // 16383 is 2^14 - 1, so all fourteen mask bits are set: every flag becomes false and
        // homeOffersPage becomes 0, which makes the placeholder arguments before the mask
        // irrelevant.
        this(false, false, 0, false, false,
                false, false, false, false, false, false, false, false, false, 16383, null);
    }

    /**
     * The arguments are positional, and thirteen of the fourteen are booleans. A call that swaps
     * two flags still compiles and simply sets the wrong sections.
     */
    public OffersHomeState(boolean isUserAnonymous, boolean showNotificationDot, int homeOffersPage, boolean isCategoriesDividerVisible, boolean isLatestOffersVisible, boolean isStampsVisible, boolean isStampsDividerVisible, boolean isPartnersVisible, boolean isOffersDividerVisible, boolean isMyCouponsVisible, boolean isMyCouponsDividerVisible, boolean isCouponsVisible, boolean isCharitiesDividerVisible, boolean isCharitiesVisible) {
        this.isUserAnonymous = isUserAnonymous;
        this.showNotificationDot = showNotificationDot;
        this.homeOffersPage = homeOffersPage;
        this.isCategoriesDividerVisible = isCategoriesDividerVisible;
        this.isLatestOffersVisible = isLatestOffersVisible;
        this.isStampsVisible = isStampsVisible;
        this.isStampsDividerVisible = isStampsDividerVisible;
        this.isPartnersVisible = isPartnersVisible;
        this.isOffersDividerVisible = isOffersDividerVisible;
        this.isMyCouponsVisible = isMyCouponsVisible;
        this.isMyCouponsDividerVisible = isMyCouponsDividerVisible;
        this.isCouponsVisible = isCouponsVisible;
        this.isCharitiesDividerVisible = isCharitiesDividerVisible;
        this.isCharitiesVisible = isCharitiesVisible;
    }

    // Each set bit in the mask i2 replaces the matching argument with its default value.
    public OffersHomeState(boolean z, boolean z1, int i, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, int i2, DefaultConstructorMarker marker) {
        // The bits follow parameter order: 1 is isUserAnonymous, 4 is homeOffersPage and 8192 is
        // isCharitiesVisible. For example, mask 4 resets only the page to 0 and keeps every flag
        // passed in.
        this((i2 & 1) != 0 ? false : z, (i2 & 2) != 0 ? false : z1, (i2 & 4) != 0 ? 0 : i, (i2 & 8) != 0 ? false : z2, (i2 & 16) != 0 ? false : z3, (i2 & 32) != 0 ? false : z4, (i2 & 64) != 0 ? false : z5, (i2 & 128) != 0 ? false : z6, (i2 & 256) != 0 ? false : z7, (i2 & 512) != 0 ? false : z8, (i2 & 1024) != 0 ? false : z9, (i2 & 2048) != 0 ? false : z10, (i2 & 4096) != 0 ? false : z11, (i2 & 8192) != 0 ? false : z12);
    }

    public final int getHomeOffersPage() {
        return this.homeOffersPage;
    }

    /**
     * The value is stored as given, and nothing else in the state is updated with it.
     */
    public final void setHomeOffersPage(int i) {
        this.homeOffersPage = i;
    }

    public final void setCategoriesDividerVisible(boolean z) {
        this.isCategoriesDividerVisible = z;
    }

    public final void setCharitiesDividerVisible(boolean z) {
        this.isCharitiesDividerVisible = z;
    }

    public final boolean isShowNotificationDot() {
        return this.showNotificationDot;
    }

    public final void setCharitiesVisible(boolean z) {
        this.isCharitiesVisible = z;
    }

    public final boolean isCategoriesDividerVisible() {
        return this.isCategoriesDividerVisible;
    }

    public final void setCouponsVisible(boolean z) {
        this.isCouponsVisible = z;
    }

    public final boolean isCharitiesDividerVisible() {
        return this.isCharitiesDividerVisible;
    }

    public final void setLatestOffersVisible(boolean z) {
        this.isLatestOffersVisible = z;
    }

    public final boolean isCharitiesVisible() {
        return this.isCharitiesVisible;
    }

    public final void setMyCouponsDividerVisible(boolean z) {
        this.isMyCouponsDividerVisible = z;
    }

    public final boolean isCouponsVisible() {
        return this.isCouponsVisible;
    }

    public final void setMyCouponsVisible(boolean z) {
        this.isMyCouponsVisible = z;
    }

    public final boolean isLatestOffersVisible() {
        return this.isLatestOffersVisible;
    }

    public final void setOffersDividerVisible(boolean z) {
        this.isOffersDividerVisible = z;
    }

    public final boolean isMyCouponsDividerVisible() {
        return this.isMyCouponsDividerVisible;
    }

    public final void setPartnersVisible(boolean z) {
        this.isPartnersVisible = z;
    }

    public final boolean isMyCouponsVisible() {
        return this.isMyCouponsVisible;
    }

    /**
     * Like every other setter here, this changes the value that equals and hashCode compare.
     */
    public final void setShowNotificationDot(boolean z) {
        this.showNotificationDot = z;
    }

    public final boolean isOffersDividerVisible() {
        return this.isOffersDividerVisible;
    }

    public final void setStampsDividerVisible(boolean z) {
        this.isStampsDividerVisible = z;
    }

    public final boolean isPartnersVisible() {
        return this.isPartnersVisible;
    }

    public final void setStampsVisible(boolean z) {
        this.isStampsVisible = z;
    }

    public final boolean isStampsDividerVisible() {
        return this.isStampsDividerVisible;
    }

    public final void setUserAnonymous(boolean z) {
        this.isUserAnonymous = z;
    }

    public final boolean isStampsVisible() {
        return this.isStampsVisible;
    }

    public final boolean isUserAnonymous() {
        return this.isUserAnonymous;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OffersHomeState) {
            OffersHomeState offersHomeState = (OffersHomeState) obj;
            // Two states are equal only when all fourteen fields match, including the page number,
            // so states that differ only in page compare unequal.
            if (this.isUserAnonymous == offersHomeState.isUserAnonymous && this.showNotificationDot == offersHomeState.showNotificationDot && this.homeOffersPage == offersHomeState.homeOffersPage && this.isCategoriesDividerVisible == offersHomeState.isCategoriesDividerVisible && this.isLatestOffersVisible == offersHomeState.isLatestOffersVisible && this.isStampsVisible == offersHomeState.isStampsVisible && this.isStampsDividerVisible == offersHomeState.isStampsDividerVisible && this.isPartnersVisible == offersHomeState.isPartnersVisible && this.isOffersDividerVisible == offersHomeState.isOffersDividerVisible && this.isMyCouponsVisible == offersHomeState.isMyCouponsVisible && this.isMyCouponsDividerVisible == offersHomeState.isMyCouponsDividerVisible && this.isCouponsVisible == offersHomeState.isCouponsVisible && this.isCharitiesDividerVisible == offersHomeState.isCharitiesDividerVisible && this.isCharitiesVisible == offersHomeState.isCharitiesVisible) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is a base-31 polynomial over the fields in declaration order, with true as 1
        // and false as 0. If only isCharitiesVisible is true, the result is 1. If only
        // isCharitiesDividerVisible is true, it is 31, and 32 when both are true. Earlier fields
        // are multiplied by higher powers of 31 and wrap around in int arithmetic.
        int i4 = (this.isUserAnonymous ? 1 : 0) * 31;
        int i7 = (((i4 + (this.showNotificationDot ? 1 : 0)) * 31) + this.homeOffersPage) * 31;
        int i10 = (i7 + (this.isCategoriesDividerVisible ? 1 : 0)) * 31;
        int i13 = (i10 + (this.isLatestOffersVisible ? 1 : 0)) * 31;
        int i16 = (i13 + (this.isStampsVisible ? 1 : 0)) * 31;
        int i19 = (i16 + (this.isStampsDividerVisible ? 1 : 0)) * 31;
        int i22 = (i19 + (this.isPartnersVisible ? 1 : 0)) * 31;
        int i25 = (i22 + (this.isOffersDividerVisible ? 1 : 0)) * 31;
        int i28 = (i25 + (this.isMyCouponsVisible ? 1 : 0)) * 31;
        int i31 = (i28 + (this.isMyCouponsDividerVisible ? 1 : 0)) * 31;
        int i34 = (i31 + (this.isCouponsVisible ? 1 : 0)) * 31;
        int i37 = (i34 + (this.isCharitiesDividerVisible ? 1 : 0)) * 31;
        return i37 + (this.isCharitiesVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        // Fields are listed in declaration order, the same order equals and hashCode use.
        return "OffersHomeState(isUserAnonymous=" + this.isUserAnonymous + ", showNotificationDot=" + this.showNotificationDot + ", homeOffersPage=" + this.homeOffersPage + ", isCategoriesDividerVisible=" + this.isCategoriesDividerVisible + ", isLatestOffersVisible=" + this.isLatestOffersVisible + ", isStampsVisible=" + this.isStampsVisible + ", isStampsDividerVisible=" + this.isStampsDividerVisible + ", isPartnersVisible=" + this.isPartnersVisible + ", isOffersDividerVisible=" + this.isOffersDividerVisible + ", isMyCouponsVisible=" + this.isMyCouponsVisible + ", isMyCouponsDividerVisible=" + this.isMyCouponsDividerVisible + ", isCouponsVisible=" + this.isCouponsVisible + ", isCharitiesDividerVisible=" + this.isCharitiesDividerVisible + ", isCharitiesVisible=" + this.isCharitiesVisible + ")";
    }
}
