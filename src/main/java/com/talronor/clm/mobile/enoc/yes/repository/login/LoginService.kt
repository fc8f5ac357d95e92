/*
 * Retrofit interface that posts the credentials as a form to the login endpoint and emits the
 * parsed LoginResponse once.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginService {

    /**
     * Sends channel as "O" whenever the caller leaves it out.
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("username")username: String,
              @Field("password")password: String,
              @Field("channel") channel: String = "O") : Single<LoginResponse>

}
