/*
 * Retrofit interface with two POSTs to the same enrollment path: the first returns the raw
 * response so its status code can be inspected, and the second sends an OTP in a header and
 * reports only completion or failure.
 */
package com.talronor.clm.mobile.enoc.yes.repository.enrollment;

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.EmptyBodyExpected;
import com.talronor.clm.mobile.enoc.yes.repository.enrollment.model.EnrollmentRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface EnrollmentService {
    @POST("enrollment")
    @EmptyBodyExpected
    Single<Response<Object>> enrollment(@Body EnrollmentRequest request);

    @POST("enrollment")
    Completable enrollment(@Header("X-CLM-OTP-Token") String otpCode, @Body EnrollmentRequest request);
}
