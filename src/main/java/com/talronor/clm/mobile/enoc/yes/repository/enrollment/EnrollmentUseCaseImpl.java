/*
 * Wraps EnrollmentService in two Completable use cases. enrollCustomer posts the request and maps
 * the response through enrollCustomer$1, where a 204 turns into an OTP_REQUIRED error.
 * enrollCustomerWithOtp posts the same request with the OTP header and passes its result through.
 * Both return cold streams, so nothing is sent until something subscribes.
 */
package com.talronor.clm.mobile.enoc.yes.repository.enrollment;

import com.talronor.clm.mobile.enoc.yes.repository.enrollment.model.EnrollmentRequest;

import io.reactivex.Completable;
import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class EnrollmentUseCaseImpl implements EnrollmentUseCase {
    private final EnrollmentService service;

    public EnrollmentUseCaseImpl(EnrollmentService service) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        this.service = service;
    }

    @Override
    public Completable enrollCustomer(EnrollmentRequest request, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkParameterIsNotNull(observeScheduler, "observeScheduler");
        // subscribeOn puts the network subscription on subscribeScheduler wherever it sits in the
        // chain, and observeOn moves completion and error signals to observeScheduler; the
        // response mapping runs before that switch.
        Completable completable = service.enrollment(request).flatMapCompletable(EnrollmentUseCaseImpl$enrollCustomer$1.INSTANCE).observeOn(observeScheduler).subscribeOn(subscribeScheduler);
        Intrinsics.checkExpressionValueIsNotNull(completable, "service.enrollment(reque…ibeOn(subscribeScheduler)");
        return completable;
    }

    @Override
    public Completable enrollCustomerWithOtp(String otpCode, EnrollmentRequest request, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        Intrinsics.checkParameterIsNotNull(otpCode, "otpCode");
        Intrinsics.checkParameterIsNotNull(request, "request");
        Intrinsics.checkParameterIsNotNull(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkParameterIsNotNull(observeScheduler, "observeScheduler");
        // There is no response mapping here, so any failure reaches subscribers as whatever error
        // the service's Completable emits.
        Completable completable = service.enrollment(otpCode, request).observeOn(observeScheduler).subscribeOn(subscribeScheduler);
        Intrinsics.checkExpressionValueIsNotNull(completable, "service.enrollment(otpCo…ibeOn(subscribeScheduler)");
        return completable;
    }
}
