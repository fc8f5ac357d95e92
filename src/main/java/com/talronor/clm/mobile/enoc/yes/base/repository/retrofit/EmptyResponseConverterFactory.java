/*
 * Lets Retrofit read the bodies of service methods annotated with EmptyBodyExpected as raw text,
 * and declines all other methods so Retrofit can try the next registered converter factory.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit;

import e.a0.d.i_2;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converts only responses mapped with {@link EmptyBodyExpected} annotation
 */
public final class EmptyResponseConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        i_2.b(type, "type");
        i_2.b(annotations, "annotations");
        i_2.b(retrofit, "retrofit");

        boolean shouldSkip = true;

        // Scans the service method's annotations; one match is enough.
        for (Annotation annotation : annotations) {
            if (annotation instanceof EmptyBodyExpected) {
                shouldSkip = false;
                break;
            }
        }

        if (shouldSkip) {
            // Returning null tells Retrofit this factory does not handle the type.
            return null;
        }

        return StringBodyConverter.INSTANCE;
    }
}
