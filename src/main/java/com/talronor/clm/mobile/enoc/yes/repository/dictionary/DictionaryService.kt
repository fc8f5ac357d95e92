/*
 * Declares the Retrofit calls for server parameters, dictionaries, a country's regions and the
 * password policy, each answered as one Single. Paths are relative to the client's base URL.
 */
package com.talronor.clm.mobile.enoc.yes.repository.dictionary

import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.CountryRegionResponse
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.DictionaryResponse
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.Parameter
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.PasswordPolicyResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DictionaryService {

    /**
     * A null name is left out of the query, which answers every public parameter.
     */
    @GET("ext/parameters")
    fun getParameters(@Query("name") name: String? = null): Single<List<Parameter>>

    /**
     * The code fills the {dictionaryCode} path segment, and Retrofit URL-encodes it.
     */
    @GET("ext/dictionaries/{dictionaryCode}")
    fun getDictionary(@Path("dictionaryCode") dictionaryCode: String): Single<List<DictionaryResponse>>

    @GET("ext/countries/{countryCode}/regions")
    fun getCountryRegions(@Path("countryCode") countryCode: String): Single<List<CountryRegionResponse>>

    /**
     * The "O" default is a Kotlin default argument, so Java callers must pass the channel
     * themselves.
     */
    @GET("ext/password-policy")
    fun getPasswordPolicy(@Query("channel") channel: String = "O"): Single<PasswordPolicyResponse>
}
