/*
 * Implements CouponService over the fixed lists of StubServiceDatabase.INSTANCE, so the coupon use
 * case runs without a server. Both catalogue calls return the same coupon list, and both customer
 * calls return the issued list. Both detail calls go through one lookup by code.
 */
package com.talronor.clm.mobile.enoc.yes.repository.coupon;

import com.talronor.clm.mobile.enoc.yes.repository.StubServiceDatabase;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.CouponResponse;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCouponResponse;

import io.reactivex.Single;

import okhttp3.Headers;

import retrofit2.Response;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Serves fixed data from StubServiceDatabase.INSTANCE; region, filters and paging never change
 * what is returned.
 */
public final class StubCouponService implements CouponService {
    @Override
    public Single<List<CouponResponse>> getCoupons(String regionCode, String category, String partner, String name) {
        return Single.just(StubServiceDatabase.INSTANCE.coupons());
    }

    @Override
    public Single<List<CouponResponse>> getUserCoupons(String category, String partner, String name) {
        return Single.just(StubServiceDatabase.INSTANCE.coupons());
    }

    @Override
    public Single<List<IssuedCouponResponse>> getCustomerCoupons(int firstResult, int maxResults, String orderField, String orderType) {
        return Single.just(StubServiceDatabase.INSTANCE.myCoupons());
    }

    /**
     * The whole stub list's size goes in the X-Total-Count header, as the server sends it.
     */
    @Override
    public Single<Response<List<IssuedCouponResponse>>> getCustomerCouponsNumber(int firstResult, int maxResults) {
        List<IssuedCouponResponse> coupons = StubServiceDatabase.INSTANCE.myCoupons();
        // Response.success wraps the list as a successful response carrying these headers. With
        // three stub coupons, the use case reads "3" from the header and parses it to 3.
        return Single.just(Response.success(coupons, Headers.of("X-Total-Count", String.valueOf(coupons.size()))));
    }

    @Override
    public Single<CouponResponse> getUserCouponDetails(String code) {
        return getCouponDetails(code);
    }

    @Override
    public Single<CouponResponse> getCouponDetails(String code) {
        for (CouponResponse coupon : StubServiceDatabase.INSTANCE.coupons()) {
            if (coupon.getCode().equals(code)) {
                return Single.just(coupon);
            }
        }
        // A code that matches no stub coupon fails the Single with NoSuchElementException.
        // CouponUseCaseImpl.getCouponDetails then sends that failure through its held-error path.
        return Single.error(new NoSuchElementException(code));
    }
}
