/*
 * Each detail call searches the same list as its matching list call: getStampDetails searches
 * stamps() and getUserStampDetails searches meStamps(). A lookup fails the Single with
 * NoSuchElementException carrying the requested code when nothing matches, while both list calls
 * always succeed.
 */
package com.talronor.clm.mobile.enoc.yes.repository.stamp;

import com.talronor.clm.mobile.enoc.yes.repository.StubServiceDatabase;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Serves fixed data from StubServiceDatabase.INSTANCE: guests get stamps(), signed-in users
 * meStamps(); ordering and limits never change what is returned.
 */
public final class StubStampsService implements StampsService {
    /**
     * maxResults is not read, so even 0 yields the full list.
     */
    @Override
    public Single<List<StampResponse>> getUserStamps(String orderField, Integer maxResults, String orderType) {
        return Single.just(StubServiceDatabase.INSTANCE.meStamps());
    }

    @Override
    public Single<List<StampResponse>> getStamps(String orderField, Integer maxResults, String orderType) {
        return Single.just(StubServiceDatabase.INSTANCE.stamps());
    }

    @Override
    public Single<StampResponse> getStampDetails(String code) {
        return find(StubServiceDatabase.INSTANCE.stamps(), code);
    }

    @Override
    public Single<StampResponse> getUserStampDetails(String code) {
        return find(StubServiceDatabase.INSTANCE.meStamps(), code);
    }

    /**
     * Matches on counterCode, the key StampsDao also uses for cards, and stops at the first hit,
     * so a duplicate code resolves to the earlier entry.
     */
    private static Single<StampResponse> find(List<StampResponse> stamps, String code) {
        for (StampResponse stamp : stamps) {
            if (stamp.getCounterCode().equals(code)) {
                return Single.just(stamp);
            }
        }
        return Single.error(new NoSuchElementException(code));
    }
}
