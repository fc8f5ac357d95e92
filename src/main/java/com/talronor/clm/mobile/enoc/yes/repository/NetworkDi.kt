/*
 * Declares the Koin network module, made up of a shared Gson, a base OkHttpClient.Builder with
 * 30-second timeouts, and Retrofit builders on top of them. The token service gets its own
 * Retrofit instance. The main Retrofit instance registers ServiceAuthenticator as both
 * authenticator and interceptor, and ServiceAuthenticator is built from another injected
 * dependency. BuildConfig.self_signed_certificate chooses the client's TLS setup.
 */
package com.talronor.clm.mobile.enoc.yes.repository

import com.talronor.clm.mobile.enoc.yes.BuildConfig
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.CMACallAdapterFactory
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.EmptyResponseConverterFactory
import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalDateConverter
import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.LocalTimeConverter
import com.talronor.clm.mobile.enoc.yes.base.repository.serialization.ZonedDateTimeConverter
import com.talronor.clm.mobile.enoc.yes.repository.token.ServiceAuthenticator
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenService
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCaseImpl

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.dsl.module

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import okhttp3.CertificatePinner

import java.net.URI
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

val networkModule = module {

    // Create a trust manager that does not validate certificate chains
    val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {}

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {}

        override fun getAcceptedIssuers(): Array<X509Certificate?> = arrayOfNulls(0)
    })

    // Install the all-trusting trust manager
    val sslContext = SSLContext.getInstance("TLS").apply {
        init(null, trustAllCerts, SecureRandom())
    }
    // Create an ssl socket factory with our all-trusting manager
    val sslSocketFactory = sslContext.socketFactory

    // Lenient parsing, plus ThreeTen converters so that LocalDate, LocalTime and ZonedDateTime
    // fields map to and from JSON.
    single<Gson> {
        GsonBuilder().apply {
            setLenient()
            registerTypeAdapter(LocalDate::class.java, LocalDateConverter())
            registerTypeAdapter(LocalTime::class.java, LocalTimeConverter())
            registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeConverter())
        }.create()
    }

    // A single builder instance is shared. Whatever the Retrofit single adds to it stays on it for
    // clients built from it afterwards. A client built earlier keeps the builder's state from that
    // time, because build() takes a snapshot.
    single<OkHttpClient.Builder> {
        OkHttpClient()
            .newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.NONE }
        )
            .apply {
                // Self-signed builds accept any certificate, the others pin the configured certificates for both hosts
                if (BuildConfig.self_signed_certificate) {
                    sslSocketFactory(sslSocketFactory, (trustAllCerts[0] as X509TrustManager))
                } else {
                    certificatePinner(CertificatePinner.Builder()
                        .apply {

                            // Every configured pin is registered for both the base_url host and
                            // the ccms_url host. A connection to either host then needs a
                            // certificate matching one of these pins.
                            BuildConfig.certificates.forEach {
                                add(URI(BuildConfig.base_url).getHost(), it)
                                add(URI(BuildConfig.ccms_url).getHost(), it)
                            }
                        }
                        .build()
                    )

                }
            }
    }

    // This shared configuration has no base URL or client yet. EmptyResponseConverterFactory is
    // added before Gson, so Retrofit asks it first for each response type.
    single<Retrofit.Builder> {
        Retrofit.Builder()
            .addConverterFactory(EmptyResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .addCallAdapterFactory(CMACallAdapterFactory())
    }

    // The token service gets a separate Retrofit instance with its own client, so token calls do
    // not go through the Retrofit single's client. Here CMACallAdapterFactory is given an RxJava2
    // adapter.
    single<TokenUseCase> {
        TokenUseCaseImpl(
            get(),
            Retrofit.Builder()
                .addConverterFactory(EmptyResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(get()))
                .addCallAdapterFactory(CMACallAdapterFactory(RxJava2CallAdapterFactory.create()))
                .baseUrl(BuildConfig.base_url)
                .client(get<OkHttpClient.Builder>().build())
                .build()
                .create(TokenService::class.java)
        )
    }

    single { ServiceAuthenticator(get()) }


    // The same ServiceAuthenticator is registered as the OkHttp authenticator, which is consulted
    // on authentication challenges such as 401, and as an interceptor on every request. The cast
    // requires it to implement Interceptor.
    single<Retrofit> {
        get<Retrofit.Builder>()
            .client(get<OkHttpClient.Builder>().apply { authenticator(get<ServiceAuthenticator>()); addInterceptor(get<ServiceAuthenticator>() as Interceptor) }.build())
            .baseUrl(BuildConfig.base_url)
            .build()
    }

}
