/*
 * Mutable holder of a partner's details: title, description, image URL, background, the partner's
 * coupons and offers, and a flag for showing each list. Every string and list must be non-null,
 * and the main constructor and each reference setter throw on null. The no-argument and mask
 * constructors fill in defaults of empty strings, emptyList() and false. equals, hashCode and
 * toString cover all eight fields.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.partner;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon;
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PartnerState {

    /**
     * Must not be null; checked in the constructor and in setTitle.
     */
    private String title;
    private String description;
    /**
     * Must not be null; the mask constructors default it to an empty string.
     */
    private String imageUrl;
    private String background;
    /**
     * Replaced as a whole by setCoupons; the stored reference is the one passed in.
     */
    private List<Coupon> coupons;
    private List<OfferResponse> offers;
    /**
     * Stored separately from coupons; nothing here links the flag to the list's size.
     */
    private boolean showCoupons;
    /**
     * Defaults to false when mask bit 128 is set.
     */
    private boolean showOffers;

    public PartnerState() {
        // Mask 255 is 2^8 - 1 and sets all eight bits, so every null here becomes its default
        // before the checks run. The defaults are empty strings, the emptyList() lists and false
        // flags.
        this(null, null, null, null, null, null, false, false, 255, null);
    }

    /**
     * The reference arguments are checked in parameter order, and the first null throws with its
     * name.
     */
    public PartnerState(String title, String description, String imageUrl, String background, List<Coupon> coupons, List<OfferResponse> offers, boolean showCoupons, boolean showOffers) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
        Intrinsics.checkParameterIsNotNull(background, "background");
        Intrinsics.checkParameterIsNotNull(coupons, "coupons");
        Intrinsics.checkParameterIsNotNull(offers, "offers");
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.background = background;
        this.coupons = coupons;
        this.offers = offers;
        this.showCoupons = showCoupons;
        this.showOffers = showOffers;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getBackground() {
        return this.background;
    }

    /**
     * The <set-?> label is the name reported when null is passed.
     */
    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "<set-?>");
        this.description = description;
    }

    public final void setImageUrl(String imageUrl) {
        Intrinsics.checkParameterIsNotNull(imageUrl, "<set-?>");
        this.imageUrl = imageUrl;
    }

    public final void setBackground(String background) {
        Intrinsics.checkParameterIsNotNull(background, "<set-?>");
        this.background = background;
    }

    public final List<OfferResponse> getOffers() {
        return this.offers;
    }

    /**
     * Stores the list reference directly, so changes made through the caller's reference show
     * here.
     */
    public final void setOffers(List<OfferResponse> offers) {
        Intrinsics.checkParameterIsNotNull(offers, "<set-?>");
        this.offers = offers;
    }

    public final boolean getShowOffers() {
        return this.showOffers;
    }

    public final void setShowOffers(boolean showOffers) {
        this.showOffers = showOffers;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<Coupon> getCoupons() {
        return this.coupons;
    }

    public final boolean getShowCoupons() {
        return this.showCoupons;
    }

    /**
     * Throws on null before replacing the list.
     */
    public final void setCoupons(List<Coupon> coupons) {
        Intrinsics.checkParameterIsNotNull(coupons, "<set-?>");
        this.coupons = coupons;
    }

    public final void setShowCoupons(boolean showCoupons) {
        this.showCoupons = showCoupons;
    }

    @Override
    public String toString() {
        // Prints all eight fields in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("PartnerState(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", coupons=");
        sb.append(this.coupons);
        sb.append(", offers=");
        sb.append(this.offers);
        sb.append(", showCoupons=");
        sb.append(this.showCoupons);
        sb.append(", showOffers=");
        sb.append(this.showOffers);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int offersHash = 0;
        // 31-multiplier hash over all fields in order. Example: a title hash of 3 and a
        // description hash of 5 give descriptionHash (3 * 31 + 5) * 31 = 3038.
        int titleHash = (title != null ? title.hashCode() : 0) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description != null ? description.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (descriptionHash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String background = this.background;
        int backgroundHash = (imageUrlHash + (background != null ? background.hashCode() : 0)) * 31;
        List<Coupon> coupons = this.coupons;
        int couponsHash = (backgroundHash + (coupons != null ? coupons.hashCode() : 0)) * 31;
        List<OfferResponse> offers = this.offers;
        // offersHash stays 0 for a null list, the same rule the other fields apply inline.
        if (offers != null) {
            offersHash = offers.hashCode();
        }
        int offersResult = (couponsHash + offersHash) * 31;
        boolean showCoupons = this.showCoupons;
        // Starts at 1 and is set to 0 below only when showOffers is false, so it is 1 or 0 like
        // the showCoupons term.
        int showOffersHash = 1;
        int showCouponsHash = (offersResult + (showCoupons ? 1 : 0)) * 31;
        boolean showOffers = this.showOffers;
        if (!showOffers) {
            showOffersHash = showOffers ? 1 : 0;
        }
        // The last term is added without a trailing multiply by 31.
        return showCouponsHash + showOffersHash;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise obj must be a PartnerState whose six
        // reference fields match by null-safe areEqual.
        if (this != obj) {
            if (obj instanceof PartnerState) {
                PartnerState partnerState = (PartnerState) obj;
                // The coupon and offer lists are compared with List.equals, element by element in
                // order.
                if (Intrinsics.areEqual((Object) this.title, (Object) partnerState.title) && Intrinsics.areEqual((Object) this.description, (Object) partnerState.description) && Intrinsics.areEqual((Object) this.imageUrl, (Object) partnerState.imageUrl) && Intrinsics.areEqual((Object) this.background, (Object) partnerState.background) && Intrinsics.areEqual(this.coupons, partnerState.coupons) && Intrinsics.areEqual(this.offers, partnerState.offers)) {
                    // The two flags are compared last, each with ==.
                    if (this.showCoupons == partnerState.showCoupons) {
                        if (this.showOffers == partnerState.showOffers) {
                            return true;
                        }
                    }
                }
            }
            // Reached for a null obj, an obj of another type, or any field that differs.
            return false;
        }
        return true;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument with its default value.
    public PartnerState(String title, String description, String imageUrl, String background, List list, List list2, boolean showCoupons, boolean showOffers, int mask, DefaultConstructorMarker marker) {
        // Example: mask 16 | 64 = 80 replaces coupons with emptyList() and showCoupons with false. The
        // remaining arguments are kept as passed.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : imageUrl, (mask & 8) != 0 ? "" : background, (mask & 16) != 0 ? CollectionsKt.emptyList() : list, (mask & 32) != 0 ? CollectionsKt.emptyList() : list2, (mask & 64) != 0 ? false : showCoupons, (mask & 128) != 0 ? false : showOffers);
    }
}
