/*
 * Error with a status code, an optional message resource and an optional server error. Its
 * Throwable message is the server error's message, or "Other error" when either is null.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit

data class RetrofitError(
    var status: Int,
    var messageResId: Int? = null,
    var clmError: ClmError? = null,
    var throwable: Throwable? = null
) : Throwable(clmError?.message ?: "Other error") {

    companion object {
        const val UNAUTHORIZED = 401
        const val BAD_REQUEST = 400
        const val MAINTENANCE = 503
        const val TEAPOT = 418
        const val NO_RESPONSE = 444

        /**
         * These values lie above the HTTP status range, so they cannot clash with real server
         * replies.
         */
        const val NO_INTERNET_CONNECTION = 600
        const val TIMEOUT = 601
        const val CONNECTION_ISSUE = 602
    }

}
