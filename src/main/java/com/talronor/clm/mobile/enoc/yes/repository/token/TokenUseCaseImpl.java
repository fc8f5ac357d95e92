/*
 * Reads and renews tokens by combining the stored login from LoginDao with TokenService calls.
 * Each method starts from the first stored LoginResponse. Refreshing saves the server's reply back
 * through the DAO, while revoking only calls the service.
 */
package com.talronor.clm.mobile.enoc.yes.repository.token;

import com.talronor.clm.mobile.enoc.yes.repository.login.LoginDao;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginResponse;

import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class TokenUseCaseImpl implements TokenUseCase {

    private final LoginDao dao;
    private final TokenService service;

    public TokenUseCaseImpl(LoginDao dao, TokenService service) {
        this.dao = dao;
        this.service = service;
    }

    @Override
    public String getAccessToken() {
        // Blocks the calling thread until the lookup ends and returns an empty string when no
        // login is stored.
        return dao.getFirst().map(new Function<LoginResponse, String>() {
            @Override
            public String apply(LoginResponse it) {
                return it.getAccess_token();
            }
        }).blockingGet("");
    }

    @Override
    public Completable refreshToken(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // subscribeOn applies to the whole upstream chain wherever it sits, so the DAO read and
        // the network call run on subscribeScheduler.
        return dao.getFirst()

                .flatMapSingle(new Function<LoginResponse, Single<LoginResponse>>() {
                    @Override
                    public Single<LoginResponse> apply(LoginResponse it) {
                        return service.refreshToken(it.getRefresh_token(), it.getScope());
                    }
                })
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .flatMap(new Function<LoginResponse, Single<LoginResponse>>() {
                    @Override
                    public Single<LoginResponse> apply(LoginResponse it) {
                        // Runs on observeScheduler because observeOn precedes this flatMap.
                        // ignoreElement then drops the saved value, so callers see only completion
                        // or an error.
                        return dao.save(it);
                    }
                })
                .ignoreElement();
    }

    @Override
    public Completable revokeToken(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        // When no login is stored, the chain completes without calling the service.
        return dao.getFirst()
                .flatMapCompletable(new Function<LoginResponse, CompletableSource>() {
                    @Override
                    public Completable apply(LoginResponse it) {
                        return service.revokeToken(it.getRefresh_token());
                    }
                })
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler);
    }


}
