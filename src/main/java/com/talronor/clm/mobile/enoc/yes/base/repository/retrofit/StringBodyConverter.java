/*
 * Reads a whole response body and returns it as a String; EmptyResponseConverterFactory hands out
 * its shared INSTANCE for methods marked with EmptyBodyExpected.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converts response body to string {@link String}
 */
final class StringBodyConverter<F, T> implements Converter<ResponseBody, Object> {

    public static final StringBodyConverter INSTANCE = new StringBodyConverter();

    @Override
    public final String convert(ResponseBody value) throws java.io.IOException {
        return value.string();
    }
}
