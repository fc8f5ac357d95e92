/*
 * Scans the fixed partner list and returns the first partner whose code equals the requested one.
 * When none matches, it fails with NoSuchElementException carrying that code. getPartners never
 * fails.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner;

import com.talronor.clm.mobile.enoc.yes.repository.StubServiceDatabase;

import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Serves the fixed partners of StubServiceDatabase.INSTANCE.
 */
public final class StubPartnerService implements PartnerService {
    @Override
    public Single<List<PartnerResponse>> getPartners() {
        return Single.just(StubServiceDatabase.INSTANCE.partners());
    }

    @Override
    public Single<PartnerResponse> getPartner(String code) {
        for (PartnerResponse partner : StubServiceDatabase.INSTANCE.partners()) {
            if (partner.getCode().equals(code)) {
                return Single.just(partner);
            }
        }
        return Single.error(new NoSuchElementException(code));
    }
}
