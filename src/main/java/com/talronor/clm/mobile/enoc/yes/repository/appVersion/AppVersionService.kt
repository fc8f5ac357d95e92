package com.talronor.clm.mobile.enoc.yes.repository.appVersion

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface AppVersionService {

    /**
     * The version stored for the signed-in customer; none stored yet is the error
     * MOBILE_APP_VERSION_NOT_ASSIGNED.
     */
    @GET("me/app-version")
    fun getAppVersion(): Single<AppVersionRequest>

    @PUT("me/app-version")
    fun updateAppVersion(@Body request: AppVersionRequest): Completable
}
