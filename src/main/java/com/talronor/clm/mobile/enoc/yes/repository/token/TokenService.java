package com.talronor.clm.mobile.enoc.yes.repository.token;

import com.talronor.clm.mobile.enoc.yes.repository.login.LoginResponse;

import d.b.b_2;
import d.b.s;

import i.z.c_2;
import i.z.e_2;
import i.z.n;

/**
 * Token endpoints. Both send the stored refresh token, and the refresh endpoint also sends the
 * saved scope.
 */
public interface TokenService {


    @e_2
    @n("revoke_token")
    b_2 revokeToken(
            @c_2("refresh_token") String refreshToken
    );


    @e_2
    @n("refresh-token")
    s<LoginResponse> refreshToken(
            @c_2("refresh_token") String refreshToken,
            @c_2("scope") String scope
    );


}
