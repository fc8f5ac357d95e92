/*
 * Wraps both passwords in a PasswordChangeRequest and hands it to the service, with the caller
 * choosing the schedulers.
 */
package com.talronor.clm.mobile.enoc.yes.repository.me.password

import io.reactivex.Completable
import io.reactivex.Scheduler

class PasswordChangeUseCaseImpl(
    private val service: PasswordChangeService
) : PasswordChangeUseCase {

    /**
     * subscribeOn sets where the request runs wherever it sits in the chain, while observeOn moves
     * completion or error to observeScheduler.
     */
    override fun changePassword(
        oldPassword: String,
        newPassword: String,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Completable =
        service.changePassword(PasswordChangeRequest(oldPassword, newPassword))
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
}
