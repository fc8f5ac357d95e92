/*
 * Answers every CharityService call from the in-memory charity list of
 * StubServiceDatabase.INSTANCE, with no network call. getCharities delegates to getUserCharities,
 * so both use one filter on foundation code, and both detail calls use one linear lookup by code.
 */
package com.talronor.clm.mobile.enoc.yes.repository.charity;

import com.talronor.clm.mobile.enoc.yes.repository.StubServiceDatabase;
import com.talronor.clm.mobile.enoc.yes.repository.charity.model.CharityResponse;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Serves the fixed charities of StubServiceDatabase.INSTANCE; a foundation code keeps only its
 * campaigns, the region is ignored.
 */
public final class StubCharityService implements CharityService {
    @Override
    public Single<List<CharityResponse>> getCharities(String regionCode, String foundation) {
        return getUserCharities(foundation);
    }

    @Override
    public Single<CharityResponse> getCharityDetails(String code) {
        for (CharityResponse charity : StubServiceDatabase.INSTANCE.charities()) {
            if (charity.getCode().equals(code)) {
                return Single.just(charity);
            }
        }
        // A code that matches no stub charity, a null one included, fails the Single with a
        // NoSuchElementException whose message is that code; it does not emit null.
        return Single.error(new NoSuchElementException(code));
    }

    @Override
    public Single<List<CharityResponse>> getUserCharities(String foundation) {
        List<CharityResponse> charities = new ArrayList<>();
        for (CharityResponse charity : StubServiceDatabase.INSTANCE.charities()) {
            // A null foundation keeps every charity. Otherwise equals is called on the argument,
            // so charities whose foundation code is null are skipped; for example, "F1" keeps only
            // the entries whose getFoundationCode() is "F1".
            if (foundation == null || foundation.equals(charity.getFoundationCode())) {
                charities.add(charity);
            }
        }
        return Single.just(charities);
    }

    @Override
    public Single<CharityResponse> getUserCharityDetails(String code) {
        return getCharityDetails(code);
    }
}
