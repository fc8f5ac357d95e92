/*
 * Holds a nullable, replaceable list of issued coupons as a value object. equals, hashCode and
 * toString all depend on that one list, so two states with equal lists, or with both lists null,
 * compare equal.
 */
package com.talronor.clm.mobile.enoc.yes.ui.mycoupons;

import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCoupon;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class MyCouponsState {

    @Nullable
    private List<IssuedCoupon> coupons;

    public MyCouponsState() {
        this(null, 1, null);
    }

    @Nullable
    public final List<IssuedCoupon> getCoupons() {
        return this.coupons;
    }

    public final void setCoupons(@Nullable List<IssuedCoupon> list) {
        this.coupons = list;
    }

    public MyCouponsState(@Nullable List<IssuedCoupon> list) {
        this.coupons = list;
    }

    public MyCouponsState(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask picks the default. The no-argument constructor passes mask 1, so coupons
        // starts as null whatever list is given. The marker argument is ignored.
        this((mask & 1) != 0 ? null : list);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof MyCouponsState) && Intrinsics.areEqual(this.coupons, ((MyCouponsState) obj).coupons);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<IssuedCoupon> list = this.coupons;
        if (list != null) {
            // A null list hashes to 0, matching equals, where two null lists are equal.
            return list.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "MyCouponsState(coupons=" + this.coupons + ")";
    }
}
