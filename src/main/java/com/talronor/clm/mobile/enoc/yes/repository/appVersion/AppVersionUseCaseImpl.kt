/*
 * Passes the version calls to AppVersionService on the caller's schedulers; the update sends the
 * fixed pair ANDROID and 1.0.9, not a value read at run time.
 */
package com.talronor.clm.mobile.enoc.yes.repository.appVersion

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

class AppVersionUseCaseImpl(
    private val service: AppVersionService
) : AppVersionUseCase {

    /**
     * Stores this app's system and version for the signed-in customer.
     */
    override fun updateAppVersion(subscribeOn: Scheduler, observeOn: Scheduler): Completable =
        service.updateAppVersion(AppVersionRequest(MOBILE_SYSTEM, APP_VERSION))
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    override fun getAppVersion(subscribeOn: Scheduler, observeOn: Scheduler): Single<AppVersionRequest> =
        service.getAppVersion()
            .observeOn(observeOn)
            .subscribeOn(subscribeOn)

    /**
     * StubAppVersionService returns these same two values, so with the stub getAppVersion matches
     * what updateAppVersion sends.
     */
    companion object {
        const val MOBILE_SYSTEM = "ANDROID"
        const val APP_VERSION = "1.0.9"
    }
}
