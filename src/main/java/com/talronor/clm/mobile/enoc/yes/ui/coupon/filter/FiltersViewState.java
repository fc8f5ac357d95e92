/*
 * Mutable screen state for the filters form. It holds the category and partner lists the spinners
 * show, the current choice in each, the special-offers-only flag, and the text typed into the
 * search box. The presenter and fragment change it in place through its setters, inside LiveData
 * resetValue calls, and the fragment renders every field from it. Null checks in the constructor
 * and setters keep both lists and the typed text non-null; the two selections may be null, which
 * means nothing is chosen.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FiltersViewState {
    private List<FilterCategory> filterCategories;
    private List<PartnerResponse> filterPartners;
    private boolean showSpecialOnly;
    private FilterCategory selectedCategory;
    private PartnerResponse selectedPartner;
    private String typedText;

    public FiltersViewState() {
        // Mask 63 is 0x3F, with all six bits set, so the state starts with the flag false, both
        // lists empty, both selections null and the typed text empty.
        this(false, null, null, null, null, null, 63, null);
    }

    /**
     * The parameter order differs from the field order: flag, partner list, selected partner,
     * category list, selected category, text. A null list or null text throws at once.
     */
    public FiltersViewState(boolean z, List<PartnerResponse> list, PartnerResponse partnerResponse, List<FilterCategory> list2, FilterCategory filterCategory, String str) {
        Intrinsics.checkParameterIsNotNull(list, "filterPartners");
        Intrinsics.checkParameterIsNotNull(list2, "filterCategories");
        Intrinsics.checkParameterIsNotNull(str, "typedText");
        this.showSpecialOnly = z;
        this.filterPartners = list;
        this.selectedPartner = partnerResponse;
        this.filterCategories = list2;
        this.selectedCategory = filterCategory;
        this.typedText = str;
    }

    // Default-arguments constructor: each set bit of the mask selects the default value
    public FiltersViewState(boolean z, List list, PartnerResponse partnerResponse, List list2, FilterCategory filterCategory, String str, int mask, DefaultConstructorMarker marker) {
        // Bits 0x01 to 0x20 follow the parameters in order. Bit 0x10 is tested the other way
        // round, keeping filterCategory when the bit is clear, but the outcome matches the other
        // bits. Example: mask 0x28 keeps the flag, the partner list and both selections, but gives
        // an empty category list and empty text.
        this((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? CollectionsKt.emptyList() : list, (mask & 4) != 0 ? null : partnerResponse,
                (mask & 8) != 0 ? CollectionsKt.emptyList() : list2, (mask & 0x10) == 0 ? filterCategory : null, (mask & 0x20) != 0 ? "" : str);
    }

    public final boolean getShowSpecialOnly() {
        return this.showSpecialOnly;
    }

    public final void setShowSpecialOnly(boolean z) {
        this.showSpecialOnly = z;
    }

    public final List<PartnerResponse> getFilterPartners() {
        return this.filterPartners;
    }

    public final void setFilterPartners(List<PartnerResponse> list) {
        // Rejects null so the renderer can hand the list straight to the partner adapter.
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.filterPartners = list;
    }

    public final PartnerResponse getSelectedPartner() {
        return this.selectedPartner;
    }

    public final void setSelectedPartner(PartnerResponse partnerResponse) {
        // Null clears the choice; the renderer then looks up the empty code for the partner
        // spinner.
        this.selectedPartner = partnerResponse;
    }

    public final List<FilterCategory> getFilterCategories() {
        return this.filterCategories;
    }

    public final void setFilterCategories(List<FilterCategory> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.filterCategories = list;
    }

    public final FilterCategory getSelectedCategory() {
        return this.selectedCategory;
    }

    public final void setSelectedCategory(FilterCategory filterCategory) {
        // Null means no category; the renderer then selects by the empty code.
        this.selectedCategory = filterCategory;
    }

    public final String getTypedText() {
        return this.typedText;
    }

    public final void setTypedText(String str) {
        // The fragment writes every search-box change here, and the renderer compares the box's
        // text against it.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.typedText = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FiltersViewState) {
                FiltersViewState filtersViewState = (FiltersViewState) obj;
                // Lists compare element by element, so a freshly built but identical category list
                // still makes two states equal.
                if (this.showSpecialOnly == filtersViewState.showSpecialOnly && Intrinsics.areEqual((Object) this.filterPartners, (Object) filtersViewState.filterPartners) && Intrinsics.areEqual((Object) this.selectedPartner, (Object) filtersViewState.selectedPartner) && Intrinsics.areEqual((Object) this.filterCategories, (Object) filtersViewState.filterCategories) && Intrinsics.areEqual((Object) this.selectedCategory, (Object) filtersViewState.selectedCategory) && Intrinsics.areEqual((Object) this.typedText, (Object) filtersViewState.typedText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        boolean z = this.showSpecialOnly;
        int i2 = z ? 1 : 0;
        int i4 = i2 * 31;
        List<PartnerResponse> list = this.filterPartners;
        int i5 = 0;
        int hashCode = (i4 + (list != null ? list.hashCode() : 0)) * 31;
        PartnerResponse partnerResponse = this.selectedPartner;
        int hashCode2 = (hashCode + (partnerResponse != null ? partnerResponse.hashCode() : 0)) * 31;
        List<FilterCategory> list2 = this.filterCategories;
        int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
        FilterCategory filterCategory = this.selectedCategory;
        int hashCode4 = (hashCode3 + (filterCategory != null ? filterCategory.hashCode() : 0)) * 31;
        String str = this.typedText;
        if (str != null) {
            i5 = str.hashCode();
        }
        // Example: the default state gives ((((0*31+1)*31+0)*31+1)*31+0)*31+0 = 924482, since an
        // empty list hashes to 1 and the empty string to 0.
        return hashCode4 + i5;
    }

    @Override
    public String toString() {
        return "FiltersViewState(showSpecialOnly=" + this.showSpecialOnly + ", filterPartners=" + this.filterPartners + ", selectedPartner=" + this.selectedPartner + ", filterCategories=" + this.filterCategories + ", selectedCategory=" + this.selectedCategory + ", typedText=" + this.typedText + ")";
    }
}
