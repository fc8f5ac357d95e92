/*
 * Holds the fields of one transaction as mutable properties: string values for date, id, names,
 * points, totals, currency and site number, a product list, a campaign list, and three flags for
 * charity, redemption and fuel. Callers build it either through the full constructor or through
 * the no-argument one. The no-argument one fills every field with an empty or null default by way
 * of the masked constructor. After that, callers read and replace fields through the getters and
 * setters. equals and hashCode both cover all sixteen fields in the same order, so two instances
 * compare equal only when every field compares equal.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details;

import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TrnProductResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TransactionDetails {
    private String date;
    private String id;
    /**
     * name, partner and pointsType are the only strings that default to null. The constructor and
     * their setters store them with no Intrinsics.b call, unlike the other non-flag fields.
     */
    private String name;
    private String partner;
    private String typeName;
    /**
     * Points, totals and value fields are kept as text; nothing in this class parses them or
     * checks that they are numeric.
     */
    private String points;
    private String pointsType;
    private String currency;
    /**
     * The constructor and setProducts store the list reference they are given, and getProducts
     * returns that same reference. Changes made to the list by either side therefore show up in
     * this object and in its equals and hashCode.
     */
    private List<TrnProductResponse> products;
    private List<Campaign> campaigns;
    private String totalCampaignPoints;
    private String totalValue;
    /**
     * The three flags have no null case, default to false and feed hashCode as 1 or 0.
     */
    private boolean charity;
    private boolean redemption;
    private boolean fuelTransaction;
    private String siteNo;

    public TransactionDetails() {
        // Passing 65535, with all sixteen low bits set, makes the masked constructor replace every
        // argument with its default. So the nulls written here for non-null fields never reach the
        // checks: lists become empty, most strings become empty, and name, partner and pointsType
        // stay null.
        this(null, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 65535, null);
    }

    /**
     * Parameter order differs from field declaration order: currency is the thirteenth parameter,
     * after charity, not after pointsType. All ten Intrinsics.b calls run before the first
     * assignment.
     */
    public TransactionDetails(String date, String id, String name, String partner, String typeName, String points, String pointsType, List<TrnProductResponse> products, List<Campaign> campaigns, String totalCampaignPoints, String totalValue, boolean charity, String currency, boolean redemption, boolean fuelTransaction, String siteNo) {
        Intrinsics.b(date, "date");
        Intrinsics.b(id, "id");
        Intrinsics.b(typeName, "typeName");
        Intrinsics.b(points, "points");
        Intrinsics.b(products, "products");
        Intrinsics.b(campaigns, "campaigns");
        Intrinsics.b(totalCampaignPoints, "totalCampaignPoints");
        Intrinsics.b(totalValue, "totalValue");
        Intrinsics.b(currency, "currency");
        Intrinsics.b(siteNo, "siteNo");
        this.date = date;
        this.id = id;
        this.name = name;
        this.partner = partner;
        this.typeName = typeName;
        this.points = points;
        this.pointsType = pointsType;
        this.products = products;
        this.campaigns = campaigns;
        this.totalCampaignPoints = totalCampaignPoints;
        this.totalValue = totalValue;
        this.charity = charity;
        this.currency = currency;
        this.redemption = redemption;
        this.fuelTransaction = fuelTransaction;
        this.siteNo = siteNo;
    }


    /**
     * Fills defaults by bit mask: bit k of i stands for the k-th parameter, counting from 0 at
     * date, and a set bit replaces the passed value with the default shown. For example, i = 3
     * defaults only date and id to empty strings and keeps every other argument, and i = 32768
     * defaults only siteNo. The marker parameter is not read.
     */
    public TransactionDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, List list, List list2, String str8, String str9, boolean z, String str10, boolean z2, boolean z3, String str11, int i, DefaultConstructorMarker pVar) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? CollectionsKt.emptyList() : list, (i & 256) != 0 ? CollectionsKt.emptyList() : list2, (i & 512) != 0 ? "" : str8, (i & 1024) != 0 ? "" : str9, (i & 2048) != 0 ? false : z, (i & 4096) != 0 ? "" : str10, (i & 8192) != 0 ? false : z2, (i & 16384) != 0 ? false : z3, (i & 32768) != 0 ? "" : str11);
    }

    public final List<Campaign> getCampaigns() {
        return this.campaigns;
    }

    public final void setCurrency(String str) {
        Intrinsics.b(str, "<set-?>");
        this.currency = str;
    }

    public final void setCampaigns(List<Campaign> list) {
        Intrinsics.b(list, "<set-?>");
        this.campaigns = list;
    }

    public final void setCharity(boolean z) {
        this.charity = z;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final void setDate(String str) {
        Intrinsics.b(str, "<set-?>");
        this.date = str;
    }

    public final void setProducts(List<TrnProductResponse> list) {
        Intrinsics.b(list, "<set-?>");
        this.products = list;
    }

    public final void setFuelTransaction(boolean z) {
        this.fuelTransaction = z;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setId(String str) {
        Intrinsics.b(str, "<set-?>");
        this.id = str;
    }

    public final void setRedemption(boolean z) {
        this.redemption = z;
    }

    public final boolean isFuelTransaction() {
        return this.fuelTransaction;
    }

    public final String getId() {
        return this.id;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final String getName() {
        return this.name;
    }

    public final void setPartner(String str) {
        this.partner = str;
    }

    public final String getPartner() {
        return this.partner;
    }

    public final void setPoints(String str) {
        Intrinsics.b(str, "<set-?>");
        this.points = str;
    }

    public final String getPoints() {
        return this.points;
    }

    public final void setPointsType(String str) {
        this.pointsType = str;
    }

    public final String getPointsType() {
        return this.pointsType;
    }

    public final void setSiteNo(String str) {
        Intrinsics.b(str, "<set-?>");
        this.siteNo = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionDetails)) {
            return false;
        }
        TransactionDetails transactionDetails = (TransactionDetails) obj;
        // Strings and lists go through Intrinsics.areEqual and the flags through ==. The chain
        // stops at the first differing field, following constructor order, so currency is checked
        // right after charity.
        return Intrinsics.areEqual(this.date, transactionDetails.date) && Intrinsics.areEqual(this.id, transactionDetails.id) && Intrinsics.areEqual(this.name, transactionDetails.name) && Intrinsics.areEqual(this.partner, transactionDetails.partner) && Intrinsics.areEqual(this.typeName, transactionDetails.typeName) && Intrinsics.areEqual(this.points, transactionDetails.points) && Intrinsics.areEqual(this.pointsType, transactionDetails.pointsType) && Intrinsics.areEqual(this.products, transactionDetails.products) && Intrinsics.areEqual(this.campaigns, transactionDetails.campaigns) && Intrinsics.areEqual(this.totalCampaignPoints, transactionDetails.totalCampaignPoints) && Intrinsics.areEqual(this.totalValue, transactionDetails.totalValue) && this.charity == transactionDetails.charity && Intrinsics.areEqual(this.currency, transactionDetails.currency) && this.redemption == transactionDetails.redemption && this.fuelTransaction == transactionDetails.fuelTransaction && Intrinsics.areEqual(this.siteNo, transactionDetails.siteNo);
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final void setTypeName(String str) {
        Intrinsics.b(str, "<set-?>");
        this.typeName = str;
    }

    public final String getTotalCampaignPoints() {
        return this.totalCampaignPoints;
    }

    public final void setTotalCampaignPoints(String str) {
        Intrinsics.b(str, "<set-?>");
        this.totalCampaignPoints = str;
    }

    public final String getTotalValue() {
        return this.totalValue;
    }

    public final void setTotalValue(String str) {
        Intrinsics.b(str, "<set-?>");
        this.totalValue = str;
    }

    public final boolean isCharity() {
        return this.charity;
    }

    public final boolean isRedemption() {
        return this.redemption;
    }

    public final List<TrnProductResponse> getProducts() {
        return this.products;
    }

    public final String getSiteNo() {
        return this.siteNo;
    }

    @Override
    public int hashCode() {
        String str = this.date;
        // Folds the fields in the same order as equals: each step adds a field's hash, 0 for null,
        // then multiplies by 31, and int overflow simply wraps. siteNo is added last with no
        // multiply after it, so with only two fields a and b the result would be hash(a)*31 +
        // hash(b).
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.id;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.name;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.partner;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.typeName;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.points;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.pointsType;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        List<TrnProductResponse> list = this.products;
        int hashCode8 = (hashCode7 + (list != null ? list.hashCode() : 0)) * 31;
        List<Campaign> list2 = this.campaigns;
        int hashCode9 = (hashCode8 + (list2 != null ? list2.hashCode() : 0)) * 31;
        String str8 = this.totalCampaignPoints;
        int hashCode10 = (hashCode9 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.totalValue;
        int hashCode11 = (hashCode10 + (str9 != null ? str9.hashCode() : 0)) * 31;
        boolean z = this.charity;
        // A flag adds 1 when true and 0 when false. Charity's term is then multiplied by 31 four
        // more times, so two objects differing only in charity get hashes 923521 apart before
        // wrapping.
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        int i2 = (hashCode11 + i) * 31;
        String str10 = this.currency;
        int hashCode12 = (i2 + (str10 != null ? str10.hashCode() : 0)) * 31;
        boolean z2 = this.redemption;
        int i3 = z2 ? 1 : 0;
        if (z2) {
            i3 = 1;
        }
        int i4 = (hashCode12 + i3) * 31;
        boolean z3 = this.fuelTransaction;
        int i5 = z3 ? 1 : 0;
        if (z3) {
            i5 = 1;
        }
        int i6 = (i4 + i5) * 31;
        String str11 = this.siteNo;
        return i6 + (str11 != null ? str11.hashCode() : 0);
    }


    /**
     * The text starts with the label TransactionDetailsState rather than the class name and names
     * the two flags isCharity and isRedemption. Lists print through their own toString.
     */
    @Override
    public String toString() {
        return "TransactionDetailsState(date=" + this.date + ", id=" + this.id + ", name=" + this.name + ", partner=" + this.partner + ", typeName=" + this.typeName + ", points=" + this.points + ", pointsType=" + this.pointsType + ", products=" + this.products + ", campaigns=" + this.campaigns + ", totalCampaignPoints=" + this.totalCampaignPoints + ", totalValue=" + this.totalValue + ", isCharity=" + this.charity + ", currency=" + this.currency + ", isRedemption=" + this.redemption + ", fuelTransaction=" + this.fuelTransaction + ", siteNo=" + this.siteNo + ")";
    }
}
