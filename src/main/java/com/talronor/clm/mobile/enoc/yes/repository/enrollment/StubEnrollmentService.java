/*
 * EnrollmentService that does no network work. The OTP variant completes at once. The plain
 * variant succeeds with status 204, which EnrollmentUseCaseImpl.enrollCustomer turns into an
 * OTP_REQUIRED error, so only the OTP path completes.
 */
package com.talronor.clm.mobile.enoc.yes.repository.enrollment;

import com.talronor.clm.mobile.enoc.yes.repository.enrollment.model.EnrollmentRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class StubEnrollmentService implements EnrollmentService {
    @Override
    public Completable enrollment(String token, EnrollmentRequest request) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Completable complete = Completable.complete();
        Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Single<Response<Object>> enrollment(EnrollmentRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // Response.success accepts only 2xx codes, so 204 gives isSuccessful() true, and that is
        // what drives the OTP_REQUIRED branch.
        Single just = Single.just(Response.success(204, new Object()));
        Intrinsics.checkExpressionValueIsNotNull(just, "Single.just(Response.success(204, Any()))");
        return just;
    }
}
