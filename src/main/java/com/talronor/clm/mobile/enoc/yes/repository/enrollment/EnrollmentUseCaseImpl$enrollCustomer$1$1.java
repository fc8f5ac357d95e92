/*
 * Retrofit converter that turns an error response body into a ClmError by reading the whole body
 * as a string and parsing it with Gson; EnrollmentUseCaseImpl$enrollCustomer$1 hands its single
 * shared instance to RetrofitErrorFactory.
 */
package com.talronor.clm.mobile.enoc.yes.repository.enrollment;

import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.ClmError;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class EnrollmentUseCaseImpl$enrollCustomer$1$1<F, T> implements Converter<ResponseBody, ClmError> {
    public static final EnrollmentUseCaseImpl$enrollCustomer$1$1 INSTANCE = new EnrollmentUseCaseImpl$enrollCustomer$1$1();

    EnrollmentUseCaseImpl$enrollCustomer$1$1() {
    }

    @Override // retrofit2.Converter
    public final ClmError convert(ResponseBody responseBody) throws IOException {
        return new Gson().fromJson(responseBody.string(), ClmError.class);
    }
}
