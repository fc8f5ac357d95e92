package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation may be used on method to indicate that return value is
 * not expected and should be omitted by converters.
 *
 * This annotation should be used to create custom Converter.Factory
 * for Retrofit which will skip parsing this kind of response. Instead it
 * should return just raw String.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface EmptyBodyExpected {}
