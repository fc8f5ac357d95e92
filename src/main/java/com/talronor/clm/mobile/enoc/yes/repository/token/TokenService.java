/*
 * Declares the two form-encoded POST calls that revoke or refresh tokens using a stored refresh
 * token, returning RxJava types.
 */
package com.talronor.clm.mobile.enoc.yes.repository.token;

import com.talronor.clm.mobile.enoc.yes.repository.login.LoginResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TokenService {


    @FormUrlEncoded
    @POST("revoke_token")
    Completable revokeToken(
            @Field("refresh_token") String refreshToken
    );


    /**
     * The reply is parsed as LoginResponse, the same type the DAO stores, so it can be saved
     * directly.
     */
    @FormUrlEncoded
    @POST("refresh-token")
    Single<LoginResponse> refreshToken(
            @Field("refresh_token") String refreshToken,
            @Field("scope") String scope
    );


}
