/*
 * Connects the Firebase instance ID to push registration. registerUser fetches the current token
 * and passes it to CustomerUseCase. deleteUser removes the instance ID.
 */
package com.talronor.clm.mobile.enoc.yes.repository

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.rxRetrofit.ignoreErrors
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase
import com.google.firebase.iid.FirebaseInstanceId

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

class FirebaseUseCase(private val customerUseCase: CustomerUseCase) {

    /**
     * fromCallable defers the blocking delete until the Completable is subscribed, and reports a
     * thrown exception as an error.
     */
    fun deleteUser(): Completable =
        Completable.fromCallable { FirebaseInstanceId.getInstance().deleteInstanceId() }

    fun registerUser() {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener {
            customerUseCase.updateCustomerFcmData(it.token)
                .ignoreErrors()
                .subscribeBy(onComplete = {})
        }
    }
}
