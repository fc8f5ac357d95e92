package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit;

import f.g0;

import i.f_2;

/**
 * Converts response body to string {@link String}
 */
final class StringBodyConverter<F, T> implements f_2<g0, Object> {

    /**
     * The converter holds no state, so this one instance serves every annotated method.
     */
    public static final StringBodyConverter INSTANCE = new StringBodyConverter();

    @Override
    public final String convert(g0 value) {
        return value.m();
    }
}
