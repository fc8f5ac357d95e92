/*
 * Answers the offer calls from fixed in-memory lists, without any network, so both list calls
 * always succeed. Each detail call searches the same list its matching list call returns. Both
 * searches go through find, which fails the Single with NoSuchElementException when no code
 * matches.
 */
package com.talronor.clm.mobile.enoc.yes.repository.offers;

import com.talronor.clm.mobile.enoc.yes.repository.StubServiceDatabase;
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Serves fixed data from StubServiceDatabase.INSTANCE: guests get offers(), signed-in users
 * meOffers(); the filters never change what is returned.
 */
public final class StubOffersService implements OffersService {
    @Override
    public Single<List<OfferResponse>> getOffers(String regionCode, String category, String partner, String name, Boolean specialOffer, Boolean yesPrivileges, String yesPrivilegesCategory) {
        return Single.just(StubServiceDatabase.INSTANCE.offers());
    }

    @Override
    public Single<OfferResponse> getOfferDetails(String code) {
        return find(StubServiceDatabase.INSTANCE.offers(), code);
    }

    @Override
    public Single<List<OfferResponse>> getUserOffers(String category, String partner, String name, Boolean specialOffer, Boolean yesPrivileges, String yesPrivilegesCategory) {
        return Single.just(StubServiceDatabase.INSTANCE.meOffers());
    }

    @Override
    public Single<OfferResponse> getUserOfferDetails(String code) {
        return find(StubServiceDatabase.INSTANCE.meOffers(), code);
    }

    /**
     * Walks the list in order and returns the first offer whose code equals the given one, so a
     * duplicate code resolves to the earlier entry. The exception's message is the requested code.
     */
    private static Single<OfferResponse> find(List<OfferResponse> offers, String code) {
        for (OfferResponse offer : offers) {
            if (offer.getCode().equals(code)) {
                return Single.just(offer);
            }
        }
        return Single.error(new NoSuchElementException(code));
    }
}
