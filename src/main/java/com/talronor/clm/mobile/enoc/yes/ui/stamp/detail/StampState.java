/*
 * Holds what a stamp detail view shows: text and image strings, an expiry date, partner offers,
 * stamp coupons with their visibility flags, and a counter limit and value. As a value object, its
 * equals, hashCode and toString cover all twelve fields. Defaults come from the mask constructor,
 * where each of twelve bits picks the default for one parameter in declaration order. The
 * no-argument constructor sets all the bits, which gives empty strings, a null expiry, empty offer
 * and coupon lists, false flags and counters of -1.
 */
package com.talronor.clm.mobile.enoc.yes.ui.stamp.detail;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon;
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StampState {
  private ArrayList<StampCoupon> stampCoupons;
  private boolean showStampCoupons;
  private boolean showPartnerOffers;
  /**
   * Both counters default to -1 through the mask constructor, not 0.
   */
  private long counterLimit;
  private long counterValue;
  private String partnerIconUrl;
  private String background;
  private String title;
  private String description;
  private String partner;

  public String getBackground() {
    return this.background;
  }

  public void setBackground(String background) {
    this.background = background;
  }

  public long getCounterLimit() {
    return this.counterLimit;
  }

  public void setCounterLimit(long counterLimit) {
    this.counterLimit = counterLimit;
  }

  public long getCounterValue() {
    return this.counterValue;
  }

  public void setCounterValue(long counterValue) {
    this.counterValue = counterValue;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getPartner() {
    return this.partner;
  }

  public void setPartner(String partner) {
    this.partner = partner;
  }

  public String getPartnerIconUrl() {
    return this.partnerIconUrl;
  }

  public void setPartnerIconUrl(String partnerIconUrl) {
    this.partnerIconUrl = partnerIconUrl;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * The only field whose default is null.
   */
  private LocalDate expiration;

  private List<OfferResponse> partnerOffers;

  public final LocalDate getExpiration() {
    return this.expiration;
  }

  public final void setExpiration(LocalDate expiration) {
    this.expiration = expiration;
  }

  /**
   * Stores every argument as given, nulls included; defaults apply only through the mask
   * constructor.
   */
  public StampState(String background, LocalDate expiration, String title, String description,
      String partner, String partnerIconUrl, List<OfferResponse> partnerOffers,
      boolean showPartnerOffers, ArrayList<StampCoupon> stampCoupons, boolean showStampCoupons,
          long counterLimit, long counterValue) {
    this.background = background;
    this.expiration = expiration;
    this.title = title;
    this.description = description;
    this.partner = partner;
    this.partnerIconUrl = partnerIconUrl;
    this.partnerOffers = partnerOffers;
    this.showPartnerOffers = showPartnerOffers;
    this.stampCoupons = stampCoupons;
    this.showStampCoupons = showStampCoupons;
    this.counterLimit = counterLimit;
    this.counterValue = counterValue;
  }

  public boolean getShowPartnerOffers() {
    return this.showPartnerOffers;
  }

  /**
   * Returns the stored list itself, not a copy, so adding to it changes this state and its equals
   * and hashCode.
   */
  public ArrayList<StampCoupon> getStampCoupons() {
    return this.stampCoupons;
  }

  public StampState() {
    // 4095 is 2^12 - 1, so all twelve bits are set and every argument here is replaced by its
    // default; the 0L counters therefore end up -1.
    this(null, null, null, null, null, null, null, false, null, false, 0L, 0L, 4095, null);
  }

  public StampState(
      String background,
      LocalDate expiration,
      String title,
      String description,
      String partner,
      String partnerIconUrl,
      List<OfferResponse> partnerOffers,
      boolean showPartnerOffers,
      ArrayList<StampCoupon> stampCoupons,
      boolean showStampCoupons,
      long counterLimit,
      long counterValue,
      int mask,
      DefaultConstructorMarker marker) {
    // Bit values 1, 2, 4 through 2048 stand for the parameters in order; mask 3072 (1024 + 2048),
    // for example, defaults only the two counters to -1. stampCoupons gets a new ArrayList for
    // each instance, so it can be added to without touching other states.
    this(((mask & 1) != 0) ? "" : background,
      ((mask & 2) != 0) ? (LocalDate) null : expiration,
      ((mask & 4) != 0) ? "" : title,
      ((mask & 8) != 0) ? "" : description,
      ((mask & 16) != 0) ? "" : partner,
      ((mask & 32) != 0) ? "" : partnerIconUrl,
      ((mask & 64) != 0) ? CollectionsKt.emptyList() : partnerOffers,
      ((mask & 128) != 0) ? false : showPartnerOffers,
      ((mask & 256) != 0) ? new ArrayList() : stampCoupons,
      ((mask & 512) != 0) ? false : showStampCoupons,
      ((mask & 1024) != 0) ? -1L : counterLimit,
      ((mask & 2048) != 0) ? -1L : counterValue
      );
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof StampState) {
        StampState _StampState = (StampState) other;
        // Fields are compared in constructor order, with longs and booleans by == and the rest by
        // null-aware equals.
        return Intrinsics.areEqual(this.background, _StampState.background) &&
            Intrinsics.areEqual(this.expiration, _StampState.expiration) &&
            Intrinsics.areEqual(this.title, _StampState.title) &&
            Intrinsics.areEqual(this.description, _StampState.description) &&
            Intrinsics.areEqual(this.partner, _StampState.partner) &&
            Intrinsics.areEqual(this.partnerIconUrl, _StampState.partnerIconUrl) &&
            Intrinsics.areEqual(this.partnerOffers, _StampState.partnerOffers) &&
            this.showPartnerOffers == _StampState.showPartnerOffers &&
            Intrinsics.areEqual(this.stampCoupons, _StampState.stampCoupons) &&
            this.showStampCoupons == _StampState.showStampCoupons &&
            this.counterLimit == _StampState.counterLimit &&
            this.counterValue == _StampState.counterValue;
      }

      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    String background = this.background;
    int hash_1 = ((background != null) ? background.hashCode() : 0) * 31;
    LocalDate expiration = this.expiration;
    hash_1 = (hash_1 + ((expiration != null) ? expiration.hashCode() : 0)) * 31;
    String title = this.title;
    hash_1 = (hash_1 + ((title != null) ? title.hashCode() : 0)) * 31;
    String description = this.description;
    hash_1 = (hash_1 + ((description != null) ? description.hashCode() : 0)) * 31;
    String partner = this.partner;
    hash_1 = (hash_1 + ((partner != null) ? partner.hashCode() : 0)) * 31;
    String partnerIconUrl = this.partnerIconUrl;
    hash_1 = (hash_1 + ((partnerIconUrl != null) ? partnerIconUrl.hashCode() : 0)) * 31;
    List<OfferResponse> partnerOffers = this.partnerOffers;
    hash_1 = (hash_1 + ((partnerOffers != null) ? partnerOffers.hashCode() : 0)) * 31;
    boolean showPartnerOffers = this.showPartnerOffers;
    // A true flag adds 1 and a false flag 0 before the next multiply by 31.
    hash_1 = (hash_1 + ((showPartnerOffers) ? 1 : 0)) * 31;
    ArrayList<StampCoupon> stampCoupons = this.stampCoupons;
    hash_1 = (hash_1 + ((stampCoupons != null) ? stampCoupons.hashCode() : 0)) * 31;
    boolean showStampCoupons = this.showStampCoupons;
    hash_1 = (hash_1 + ((showStampCoupons) ? 1 : 0)) * 31;
    long t = this.counterLimit;
    // A long is folded into an int by XOR of its two halves, as Long.hashCode does; the default -1
    // folds to 0, because 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF leaves only the upper half set
    // and its low 32 bits are 0.
    hash_1 = (hash_1 + (int)(t ^ (t >>> 32))) * 31;
    long t2 = this.counterValue;
    return hash_1 + (int)(t2 ^ (t2 >>> 32));
  }

  @Override
  public String toString() {
    // Built by string concatenation, so a null field prints as null and the lists print through
    // their own toString.
    return "StampState(background=" + this.background + ", expiration=" + this.expiration
        + ", title=" + this.title + ", description=" + this.description + ", partner="
         + this.partner + ", partnerIconUrl=" + this.partnerIconUrl
        + ", partnerOffers=" + this.partnerOffers + ", showPartnerOffers="
         + this.showPartnerOffers + ", stampCoupons=" + this.stampCoupons
        + ", showStampCoupons=" + this.showStampCoupons + ", counterLimit="
         + this.counterLimit + ", counterValue=" + this.counterValue
         + ")";
  }
}
