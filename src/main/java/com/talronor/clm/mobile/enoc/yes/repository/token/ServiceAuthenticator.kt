package com.talronor.clm.mobile.enoc.yes.repository.token

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp interceptor and authenticator adding the Authorization header (bearer token) to requests
 */
class ServiceAuthenticator(private val useCase: TokenUseCase) : Interceptor, Authenticator {

    companion object {
        const val AUTH_HEADER = "Authorization"
    }

    /**
     * Add Authorization header to request.
     * Applies only if Authorization header is missing in request, token is present and the URL is not a login one
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()

        // A header set by the caller is left untouched, and no token is read in that case.
        if (originalRequest.header(AUTH_HEADER) == null) {
            // Get token from service
            val token = useCase.getAccessToken()

            // A blank token adds no header, and any URL containing "login" is sent without a
            // token.
            if (token.isNotBlank() && !originalRequest.url().toString().contains("login")) {
                // Apply token to request
                builder.addHeader(AUTH_HEADER, "Bearer $token")
            }
        }

        return chain.proceed(builder.build())
    }

    /**
     * Refresh token and add it to request Authorization header if current token is expired
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Refresh token and wait for the result
        val throwableIfFailed = useCase.refreshToken().blockingGet()

        // Get token from service
        val token = useCase.getAccessToken()

        // Returning null tells OkHttp to stop retrying and pass the 401 response back to the
        // caller. This happens when the refresh fails, the token is blank or the URL contains
        // "login".
        return if (throwableIfFailed == null && token.isNotBlank() && !response.request().url().toString().contains("login")) {

            // Apply latest token to the request
            response.request().newBuilder().apply {
                header(AUTH_HEADER, "Bearer $token")
            }.build()
        } else {
            null
        }
    }
}
