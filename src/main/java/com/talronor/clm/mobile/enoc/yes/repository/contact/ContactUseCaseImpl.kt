/*
 * Sends a contact message through the service and picks the anonymous or regular call from the
 * user's anonymity flag.
 */
package com.talronor.clm.mobile.enoc.yes.repository.contact

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase
import io.reactivex.Completable
import io.reactivex.Scheduler

class ContactUseCaseImpl(
    private val appUseCase: AppUseCase,
    private val service: ContactService
) : ContactUseCase {

    /**
     * The anonymity result is moved onto subscribeScheduler before the service call is made, and
     * completion or error is then delivered on observeScheduler.
     */
    override fun sendMessage(
        request: ContactRequest,
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler
    ): Completable =
        appUseCase.isUserAnonymous()
            .observeOn(subscribeScheduler)
            .flatMapCompletable { isAnonymous ->
                when (isAnonymous) {
                    true -> service.sendMessageAnonymous(request)
                    // Logged-in users are identified by the service, so the name fields are cleared
                    false -> request.apply {
                        // apply changes the caller's own request object, so its names stay null
                        // after this call returns.
                        customerFirstName = null
                        customerLastName = null
                    }.let { service.sendMessage(request) }
                }
            }
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
}
