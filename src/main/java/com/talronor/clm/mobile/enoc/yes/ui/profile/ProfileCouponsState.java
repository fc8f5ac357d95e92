/*
 * Holds the active issued coupons, a flag for whether they are shown and a count, as a value
 * object compared on all three fields. The count is stored apart from the list and nothing here
 * keeps them in step, so a caller changing one must update the other. Defaults come from a mask
 * constructor, which the no-argument constructor calls with every bit set.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCouponsState {
  private boolean activeCouponsVisible;
  private int activeCouponsNumber;
  private List<IssuedCoupon> activeCoupons;

  public final void setActiveCoupons(List<IssuedCoupon> activeCoupons) {
    // The Kotlin runtime check throws on null, so this setter never stores a null list; the public
    // three-argument constructor stores whatever it is given.
    Intrinsics.checkParameterIsNotNull(activeCoupons, "<set-?>");
    this.activeCoupons = activeCoupons;
  }

  public int getActiveCouponsNumber() {
    return this.activeCouponsNumber;
  }

  public void setActiveCouponsNumber(int activeCouponsNumber) {
    this.activeCouponsNumber = activeCouponsNumber;
  }

  public boolean isActiveCouponsVisible() {
    return this.activeCouponsVisible;
  }

  public void setActiveCouponsVisible(boolean activeCouponsVisible) {
    this.activeCouponsVisible = activeCouponsVisible;
  }

  public ProfileCouponsState(
      List<IssuedCoupon> activeCoupons,
      boolean activeCouponsVisible,
      int activeCouponsNumber) {
    this.activeCoupons = activeCoupons;
    this.activeCouponsVisible = activeCouponsVisible;
    this.activeCouponsNumber = activeCouponsNumber;
  }

  public ProfileCouponsState() {
    // Mask 7 sets all three bits: the list comes from emptyList(), visibility is false and the count
    // is 0.
    this(null, false, 0, 7, null);
  }

  public ProfileCouponsState(List<IssuedCoupon> activeCoupons, boolean activeCouponsVisible,
      int activeCouponsNumber, int mask, DefaultConstructorMarker marker) {
    // Each set bit replaces one argument with its default: 1 the list with emptyList(), 2 the flag
    // with false, 4 the count with 0; mask 5, for example, keeps only the passed flag.
    this((mask & 1) != 0 ? CollectionsKt.emptyList() : activeCoupons, (mask & 2) != 0
         ? false : activeCouponsVisible, (mask & 4) != 0 ? 0 : activeCouponsNumber);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ProfileCouponsState) {
        ProfileCouponsState _ProfileCoupons = (ProfileCouponsState) other;
        // The lists are compared with their own equals, so two different list objects with equal
        // elements count as equal.
        return Intrinsics.areEqual(this.activeCoupons, _ProfileCoupons.activeCoupons) &&
            this.activeCouponsVisible == _ProfileCoupons.activeCouponsVisible &&
            this.activeCouponsNumber == _ProfileCoupons.activeCouponsNumber;
      }

      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<IssuedCoupon> activeCoupons = this.activeCoupons;
    // Folds as (hash(list) * 31 + flag) * 31 + count, with the flag as 1 or 0: an empty list (hash
    // 1), hidden coupons and a count of 2 give (31 + 0) * 31 + 2 = 963.
    int hash_1 =
        (((activeCoupons != null) ? activeCoupons.hashCode() : 0) * 31);

    boolean activeCouponsVisible = this.activeCouponsVisible;
    hash_1 = (hash_1 + ((activeCouponsVisible) ? 1 : 0)) * 31;
    return hash_1 + this.activeCouponsNumber;
  }

  @Override
  public String toString() {
    return "ProfileCouponsState(activeCoupons=" + this.activeCoupons
        + ", isActiveCouponsVisible=" + this.activeCouponsVisible
        + ", activeCouponsNumber=" + this.activeCouponsNumber
        + ")";
  }
}
