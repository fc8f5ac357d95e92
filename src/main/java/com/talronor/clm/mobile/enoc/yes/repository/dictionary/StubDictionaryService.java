/*
 * Serves DictionaryService from fixed answers wrapped in already-completed Singles. Because
 * getParameters answers an empty list, DictionaryUseCaseImpl's deleteAll and saveAll leave its
 * parameter store holding none.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary;

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.CountryRegionResponse;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Parameter;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.PasswordPolicyResponse;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

/**
 * Never contacts a server. StubServiceDatabase keeps no dictionaries, so every list is empty but
 * the single-country one (UAE only), and the password policy takes any password of 8 or more.
 */
public final class StubDictionaryService implements DictionaryService {
    @Override
    public Single<List<Parameter>> getParameters(String name) {
        return Single.just(Collections.<Parameter>emptyList());
    }

    @Override
    public Single<List<DictionaryResponse>> getDictionary(String dictionaryCode) {
        // The literal comes first, so a null code is answered with the empty list rather than a
        // NullPointerException.
        if ("regions".equals(dictionaryCode)) {
            return Single.just(Collections.singletonList(new DictionaryResponse(0L, "UAE", "United Arab Emirates")));
        }
        return Single.just(Collections.<DictionaryResponse>emptyList());
    }

    @Override
    public Single<List<CountryRegionResponse>> getCountryRegions(String countryCode) {
        return Single.just(Collections.<CountryRegionResponse>emptyList());
    }

    @Override
    public Single<PasswordPolicyResponse> getPasswordPolicy(String channel) {
        // The policy echoes the channel it was asked for, "O" by default. In a Java regex the dot
        // does not match a line terminator.
        return Single.just(new PasswordPolicyResponse(channel, "At least 8 characters", ".{8,}"));
    }
}
