package com.talronor.clm.mobile.enoc.yes.repository.contact

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactService {

    /**
     * Signed-in sender: the service knows who it is, so the names are left out.
     */
    @POST("ext/me/contact")
    fun sendMessage(@Body request: ContactRequest): Completable

    @POST("ext/contact")
    fun sendMessageAnonymous(@Body request: ContactRequest): Completable
}
