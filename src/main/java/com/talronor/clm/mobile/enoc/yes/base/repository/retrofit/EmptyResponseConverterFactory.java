package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit;

import e.a0.d.i_2;

import f.g0;

import i.f_2;
import i.s;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converts only responses mapped with {@link EmptyBodyExpected} annotation
 */
public final class EmptyResponseConverterFactory extends f_2.a_2 {
    @Override
    public f_2<g0, ?> responseBodyConverter(Type type, Annotation[] annotations, s retrofit) {
        i_2.b(type, "type");
        i_2.b(annotations, "annotations");
        i_2.b(retrofit, "retrofit");

        // Starts as skipped; a single EmptyBodyExpected among the method's annotations is enough
        // to claim the method.
        boolean shouldSkip = true;

        for (Annotation annotation : annotations) {
            if (annotation instanceof EmptyBodyExpected) {
                shouldSkip = false;
                break;
            }
        }

        if (shouldSkip) {
            // Returning null declines this method, so its body is left to the other converters.
            return null;
        }

        return StringBodyConverter.INSTANCE;
    }
}
