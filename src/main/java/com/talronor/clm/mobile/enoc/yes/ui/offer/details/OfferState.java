/*
 * Mutable holder of an offer's details: background and texts, an optional expiration date, the
 * partner's and similar offers, and flags for which sections to show. The main constructor and
 * each setter of a reference field reject null, except for expiration, which may be null. Two
 * default constructors fill in empty strings, emptyList() and false, using a bit mask that picks
 * which arguments to replace. equals, hashCode and toString cover all twelve fields, so two states
 * with the same values compare equal.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offer.details;

import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDate;

import java.util.List;

public final class OfferState {

    /**
     * Must not be null: the constructor and setBackground both reject it.
     */
    private String background;
    private boolean isSpecial;
    /**
     * The only nullable reference field; the no-argument constructor leaves it null.
     */
    private LocalDate expiration;
    private String title;
    private String description;
    /**
     * Must not be null; the mask constructor's default for it is an empty string.
     */
    private String partner;
    private String partnerIconUrl;
    /**
     * Replaced as a whole by setPartnerOffers, not changed in place by this class.
     */
    private List<OfferResponse> partnerOffers;
    /**
     * Defaults to emptyList() when built through the mask constructor with bit 256 set.
     */
    private List<OfferResponse> similarOffers;
    /**
     * Stored apart from partnerOffers; nothing here ties the flag to whether that list is empty.
     */
    private boolean showPartnerOffers;
    private boolean showSimilarOffers;
    private boolean yesPrivileges;

    public OfferState() {
        // Mask 4095 is 2^12 - 1 and sets all twelve bits, so every null passed here is replaced by
        // its default before the not-null checks run. The defaults are empty strings, false flags,
        // the emptyList() lists and a null expiration.
        this(null, false, null, null, null, null, null, null, null, false, false, false, 4095, null);
    }

    /**
     * Only the seven reference fields other than expiration are checked; a null in any of them
     * throws with that parameter's name.
     */
    public OfferState(String background, boolean isSpecial, LocalDate expiration, String title, String description, String partner, String partnerIconUrl, List<OfferResponse> partnerOffers, List<OfferResponse> similarOffers, boolean showPartnerOffers, boolean showSimilarOffers, boolean yesPrivileges) {
        Intrinsics.checkParameterIsNotNull(background, "background");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(partner, "partner");
        Intrinsics.checkParameterIsNotNull(partnerIconUrl, "partnerIconUrl");
        Intrinsics.checkParameterIsNotNull(partnerOffers, "partnerOffers");
        Intrinsics.checkParameterIsNotNull(similarOffers, "similarOffers");
        this.background = background;
        this.isSpecial = isSpecial;
        this.expiration = expiration;
        this.title = title;
        this.description = description;
        this.partner = partner;
        this.partnerIconUrl = partnerIconUrl;
        this.partnerOffers = partnerOffers;
        this.similarOffers = similarOffers;
        this.showPartnerOffers = showPartnerOffers;
        this.showSimilarOffers = showSimilarOffers;
        this.yesPrivileges = yesPrivileges;
    }

    public final String getBackground() {
        return this.background;
    }

    /**
     * May return null, unlike the other reference getters.
     */
    public final LocalDate getExpiration() {
        return this.expiration;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final String getPartnerIconUrl() {
        return this.partnerIconUrl;
    }

    public final boolean getShowPartnerOffers() {
        return this.showPartnerOffers;
    }

    public final boolean getShowSimilarOffers() {
        return this.showSimilarOffers;
    }

    public final boolean getYesPrivileges() {
        return this.yesPrivileges;
    }

    /**
     * The <set-?> label is the parameter name reported when null is passed to this setter.
     */
    public final void setBackground(String background) {
        Intrinsics.checkParameterIsNotNull(background, "<set-?>");
        this.background = background;
    }

    public final void setSpecial(boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    /**
     * Unlike the other reference setters, this one accepts null.
     */
    public final void setExpiration(LocalDate expiration) {
        this.expiration = expiration;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setDescription(String description) {
        Intrinsics.checkParameterIsNotNull(description, "<set-?>");
        this.description = description;
    }

    public final void setPartner(String partner) {
        Intrinsics.checkParameterIsNotNull(partner, "<set-?>");
        this.partner = partner;
    }

    public final void setPartnerIconUrl(String partnerIconUrl) {
        Intrinsics.checkParameterIsNotNull(partnerIconUrl, "<set-?>");
        this.partnerIconUrl = partnerIconUrl;
    }

    /**
     * Stores the given list itself, so later changes made through the caller's reference show up
     * in this state.
     */
    public final void setPartnerOffers(List<OfferResponse> partnerOffers) {
        Intrinsics.checkParameterIsNotNull(partnerOffers, "<set-?>");
        this.partnerOffers = partnerOffers;
    }

    public final void setSimilarOffers(List<OfferResponse> similarOffers) {
        Intrinsics.checkParameterIsNotNull(similarOffers, "<set-?>");
        this.similarOffers = similarOffers;
    }

    public final void setShowPartnerOffers(boolean showPartnerOffers) {
        this.showPartnerOffers = showPartnerOffers;
    }

    public final void setShowSimilarOffers(boolean showSimilarOffers) {
        this.showSimilarOffers = showSimilarOffers;
    }

    public final void setYesPrivileges(boolean yesPrivileges) {
        this.yesPrivileges = yesPrivileges;
    }

    /**
     * Returns the stored list itself, so callers share the state's own list.
     */
    public final List<OfferResponse> getPartnerOffers() {
        return this.partnerOffers;
    }

    public final List<OfferResponse> getSimilarOffers() {
        return this.similarOffers;
    }

    /**
     * Accessor for the isSpecial field; setSpecial is its setter.
     */
    public final boolean isSpecial() {
        return this.isSpecial;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Lists every field in declaration order; the lists print through their own toString.
        sb.append("OfferState(background=");
        sb.append(this.background);
        sb.append(", isSpecial=");
        sb.append(this.isSpecial);
        sb.append(", expiration=");
        sb.append(this.expiration);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", partner=");
        sb.append(this.partner);
        sb.append(", partnerIconUrl=");
        sb.append(this.partnerIconUrl);
        sb.append(", partnerOffers=");
        sb.append(this.partnerOffers);
        sb.append(", similarOffers=");
        sb.append(this.similarOffers);
        sb.append(", showPartnerOffers=");
        sb.append(this.showPartnerOffers);
        sb.append(", showSimilarOffers=");
        sb.append(this.showSimilarOffers);
        sb.append(", yesPrivileges=");
        sb.append(this.yesPrivileges);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String background = this.background;
        int similarOffersHash = 0;
        // Standard 31-multiplier hash: each step adds a field's hash and multiplies by 31, using 0
        // for null and 1 or 0 for booleans. Example: a background hash of 2 with isSpecial true
        // gives specialHash (2 * 31 + 1) * 31 = 1953.
        int backgroundHash = (background != null ? background.hashCode() : 0) * 31;
        boolean isSpecial = this.isSpecial;
        // Starts at 1 and drops to 0 below when yesPrivileges is false, so the last term equals 1
        // for true and 0 for false, like the other flags.
        int yesPrivilegesHash = 1;
        int specialHash = (backgroundHash + (isSpecial ? 1 : 0)) * 31;
        LocalDate expiration = this.expiration;
        int expirationHash = (specialHash + (expiration != null ? expiration.hashCode() : 0)) * 31;
        String title = this.title;
        int titleHash = (expirationHash + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        int descriptionHash = (titleHash + (description != null ? description.hashCode() : 0)) * 31;
        String partner = this.partner;
        int partnerHash = (descriptionHash + (partner != null ? partner.hashCode() : 0)) * 31;
        String partnerIconUrl = this.partnerIconUrl;
        int partnerIconUrlHash = (partnerHash + (partnerIconUrl != null ? partnerIconUrl.hashCode() : 0)) * 31;
        List<OfferResponse> partnerOffers = this.partnerOffers;
        // partnerOffers hashes through List.hashCode, which depends on each element's hashCode and
        // on their order.
        int partnerOffersHash = (partnerIconUrlHash + (partnerOffers != null ? partnerOffers.hashCode() : 0)) * 31;
        List<OfferResponse> similarOffers = this.similarOffers;
        if (similarOffers != null) {
            similarOffersHash = similarOffers.hashCode();
        }
        // similarOffersHash stays 0 when the list is null, matching the null handling of the
        // earlier fields.
        int similarOffersResult = (partnerOffersHash + similarOffersHash) * 31;
        boolean showPartnerOffers = this.showPartnerOffers;
        int showPartnerOffersHash = (similarOffersResult + (showPartnerOffers ? 1 : 0)) * 31;
        boolean showSimilarOffers = this.showSimilarOffers;
        int showSimilarOffersHash = (showPartnerOffersHash + (showSimilarOffers ? 1 : 0)) * 31;
        boolean yesPrivileges = this.yesPrivileges;
        // When the flag is true, yesPrivilegesHash keeps its initial 1.
        if (!yesPrivileges) {
            yesPrivilegesHash = yesPrivileges ? 1 : 0;
        }
        // The last field is added without a final multiply by 31.
        return showSimilarOffersHash + yesPrivilegesHash;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once; otherwise obj must be an OfferState with every field
        // equal.
        if (this != obj) {
            if (obj instanceof OfferState) {
                OfferState offerState = (OfferState) obj;
                // areEqual is null-safe: a null matches only another null.
                if (Intrinsics.areEqual((Object) this.background, (Object) offerState.background)) {
                    // Lists match when List.equals finds the same elements in the same order.
                    if ((this.isSpecial == offerState.isSpecial) && Intrinsics.areEqual(this.expiration, offerState.expiration) && Intrinsics.areEqual((Object) this.title, (Object) offerState.title) && Intrinsics.areEqual((Object) this.description, (Object) offerState.description) && Intrinsics.areEqual((Object) this.partner, (Object) offerState.partner) && Intrinsics.areEqual((Object) this.partnerIconUrl, (Object) offerState.partnerIconUrl) && Intrinsics.areEqual(this.partnerOffers, offerState.partnerOffers) && Intrinsics.areEqual(this.similarOffers, offerState.similarOffers)) {
                        // The three display flags are compared last, each with ==.
                        if (this.showPartnerOffers == offerState.showPartnerOffers) {
                            if (this.showSimilarOffers == offerState.showSimilarOffers) {
                                if (this.yesPrivileges == offerState.yesPrivileges) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            // Reached for a null obj, an obj of another type, and any field that differs.
            return false;
        }
        return true;
    }

    // Defaults constructor: each set bit in mask replaces the matching argument with its default value.
    public OfferState(String background, boolean isSpecial, LocalDate expiration, String title, String description, String partner, String partnerIconUrl, List list, List list2, boolean showPartnerOffers, boolean showSimilarOffers, boolean yesPrivileges, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 | 256 = 264 replaces only title with "" and similarOffers with emptyList().
        // All other arguments pass through unchanged and still face the main constructor's null
        // checks.
        this((mask & 1) != 0 ? "" : background, (mask & 2) != 0 ? false : isSpecial, (mask & 4) != 0 ? null : expiration, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : description, (mask & 32) != 0 ? "" : partner, (mask & 64) != 0 ? "" : partnerIconUrl, (mask & 128) != 0 ? CollectionsKt.emptyList() : list, (mask & 256) != 0 ? CollectionsKt.emptyList() : list2, (mask & 512) != 0 ? false : showPartnerOffers, (mask & 1024) != 0 ? false : showSimilarOffers, (mask & 2048) != 0 ? false : yesPrivileges);
    }
}
