/*
 * Maps the raw enrollment response to a Completable outcome, and
 * EnrollmentUseCaseImpl.enrollCustomer applies it through flatMapCompletable. A 2xx response other
 * than 204 completes, while a non-2xx response is wrapped in an HttpException and turned into a
 * RetrofitError whose body the companion converter parses.
 */
package com.talronor.clm.mobile.enoc.yes.repository.enrollment;

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.ClmError;
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError;
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitErrorFactory;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;
import retrofit2.Response;

final class EnrollmentUseCaseImpl$enrollCustomer$1<T, R> implements Function<Response<Object>, CompletableSource> {
    public static final EnrollmentUseCaseImpl$enrollCustomer$1 INSTANCE = new EnrollmentUseCaseImpl$enrollCustomer$1();

    EnrollmentUseCaseImpl$enrollCustomer$1() {
    }

    @Override // io.reactivex.functions.Function
    public final CompletableSource apply(Response<Object> it) {
        RetrofitError retrofitError;
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (it.isSuccessful()) {
            // A 204 success is reported as an error with status 400, code OTP_REQUIRED and empty
            // fields, so the caller sees OTP_REQUIRED instead of completion; the stub service
            // always answers 204, so enrollCustomer against it always ends this way.
            if (it.code() == 204) {
                retrofitError = new RetrofitError(400, null, new ClmError("OTP_REQUIRED", "", "", "", new java.util.ArrayList<>()), null);
            } else {
                return Completable.complete();
            }
        } else {
            retrofitError = new RetrofitErrorFactory(EnrollmentUseCaseImpl$enrollCustomer$1$1.INSTANCE).asRetrofitException(new HttpException(it));
        }
        return Completable.error(retrofitError);
    }
}
