/*
 * Each response is built when the method is called, because Single.just takes a ready value. So
 * the expiry counts from the call, not from subscription, and resubscribing to the same Single
 * repeats the same time.
 */
package com.talronor.clm.mobile.enoc.yes.repository.redemption;

import com.talronor.clm.mobile.enoc.yes.repository.dto.EmptyBodyRequest;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionRequest;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.FuelRedemptionResponse;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionRequest;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.model.RedemptionResponse;

import io.reactivex.Single;

import org.threeten.bp.ZonedDateTime;

import java.util.Collections;

/**
 * Never contacts a server: every PIN is the same and lasts five minutes, and a redemption issues
 * no coupons.
 */
public final class StubRedemptionService implements RedemptionService {
    @Override
    public Single<FuelRedemptionResponse> requestFuelAccrual(EmptyBodyRequest request) {
        // ZonedDateTime.now() uses the device's default zone, so the expiry carries that zone.
        return Single.just(new FuelRedemptionResponse(ZonedDateTime.now().plusMinutes(5), "123456"));
    }

    @Override
    public Single<FuelRedemptionResponse> requestFuelRedemption(FuelRedemptionRequest request) {
        return Single.just(new FuelRedemptionResponse(ZonedDateTime.now().plusMinutes(5), "123456"));
    }

    /**
     * Neither simulate nor the request is read; the list is Collections.emptyList(), which cannot
     * be modified.
     */
    @Override
    public Single<RedemptionResponse> processRedemption(boolean simulate, RedemptionRequest redemptionRequest) {
        return Single.just(new RedemptionResponse(Collections.emptyList()));
    }
}
