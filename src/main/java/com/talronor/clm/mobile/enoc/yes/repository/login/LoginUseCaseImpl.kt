/*
 * Implements the login use case by chaining the remote call into local storage: login posts the
 * credentials and passes the returned LoginResponse to dao.save, while clear runs dao.deleteAll.
 */
package com.talronor.clm.mobile.enoc.yes.repository.login

import io.reactivex.Completable
import io.reactivex.Scheduler

class LoginUseCaseImpl(
    private val dao : LoginDao,
    private val loginService: LoginService
) : LoginUseCase {

    override fun clear(subscribeScheduler: Scheduler, observeScheduler: Scheduler): Completable =
        dao.deleteAll()
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)


    override fun login(
        username: String,
        password: String,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Completable {
        // flatMap starts the save only after the service emits, so a failed call skips it;
        // ignoreElement then drops the saved result, leaving callers just completion or error.
        return loginService.login(username, password)
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .flatMap { dao.save(it) }
            .ignoreElement()
    }
}
