package com.talronor.clm.mobile.enoc.yes.repository.token;

import com.talronor.clm.mobile.enoc.yes.repository.login.LoginDao;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginResponse;

import d.b.b0.h_2;
import d.b.b_2;
import d.b.d_2;
import d.b.r;
import d.b.s;

public final class TokenUseCaseImpl implements TokenUseCase {

    private final LoginDao dao;
    private final TokenService service;

    public TokenUseCaseImpl(LoginDao dao, TokenService service) {
        this.dao = dao;
        this.service = service;
    }

    /**
     * Reads the access token from the first stored login.
     */
    @Override
    public String getAccessToken() {
        return dao.getFirst().c(new d.b.b0.h_2<LoginResponse, String>() {
            @Override
            public String apply(LoginResponse it) {
                return it.getAccess_token();
            }
        }).a("");
    }

    /**
     * Takes the first stored login and sends its refresh token and scope to the service. The
     * returned login response is then passed to dao.save. The caller supplies both schedulers, so
     * this class chooses no threads itself.
     */
    @Override
    public b_2 refreshToken(r subscribeScheduler, r observeScheduler) {
        return dao.getFirst()

                .b(new h_2<LoginResponse, s<LoginResponse>>() {
                    @Override
                    public s<LoginResponse> apply(LoginResponse it) {
                        return service.refreshToken(it.getRefresh_token(), it.getScope());
                    }
                })
                .a(observeScheduler)
                .b(subscribeScheduler)
                .a(new h_2<LoginResponse, s>() {
                    @Override
                    public s apply(LoginResponse it) {
                        return dao.save(it);
                    }
                })
                .b();
    }

    /**
     * Sends the stored refresh token for revocation. The stored login is only read here, never
     * saved or removed.
     */
    @Override
    public b_2 revokeToken(r subscribeScheduler, r observeScheduler) {
        return dao.getFirst()
                .a(new h_2<LoginResponse, d_2>() {
                    @Override
                    public b_2 apply(LoginResponse it) {
                        return service.revokeToken(it.getRefresh_token());
                    }
                })
                .a(observeScheduler)
                .b(subscribeScheduler);
    }


}
