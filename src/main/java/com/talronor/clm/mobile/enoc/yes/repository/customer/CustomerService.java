/*
 * Declares the Retrofit HTTP calls for the signed-in customer's own profile: reading it and its
 * points expiration forecast, updating it, uploading an avatar, and changing phone or email. Reads
 * return RxJava Singles and writes return Completables, so nothing is sent until subscribed. Paths
 * are relative to the Retrofit base URL.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer;

import com.talronor.clm.mobile.enoc.yes.repository.customer.model.ChangePhoneRequest;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerChangeEmailRequest;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerRequest;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerResponse;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.PointsExpirationForecastResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

import java.util.List;

public interface CustomerService {
    @GET(value="me")
    Single<CustomerResponse> getCustomer();

    @GET(value="me/points-expiration-forecast")
    Single<List<PointsExpirationForecastResponse>> getCustomerPointsExpirationForecast();


    @PUT("me")
    Completable updateCustomer(@Body CustomerRequest request);

    /**
     * Sent as multipart/form-data; the Part carries its own name and content headers.
     */
    @Multipart
    @POST(value="me/avatar")
    Completable changeProfileImage(@Part MultipartBody.Part image);

    /**
     * The phone and email changes each come as a pair on the same path: one adds an OTP token
     * header and one leaves it out.
     */
    @POST(value="ext/me/phone-change")
    Completable updateExtPhone(@Header(value="X-CLM-OTP-TOKEN") String otpToken, @Body ChangePhoneRequest request);

    @POST(value="ext/me/phone-change")
    Completable updateExtPhone(@Body ChangePhoneRequest request);

    @POST(value="ext/me/email-change")
    Completable changeEmail(@Body CustomerChangeEmailRequest request);

    /**
     * The header name differs in case from the phone call's, which HTTP treats as the same header.
     */
    @POST(value="ext/me/email-change")
    Completable changeEmail(@Header(value="X-CLM-OTP-Token") String otpToken, @Body CustomerChangeEmailRequest request);
}
