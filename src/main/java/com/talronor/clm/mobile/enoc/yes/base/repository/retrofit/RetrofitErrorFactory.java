/*
 * Turns a throwable from a network call into a RetrofitError with a status code and either a
 * string resource for the message, the parsed ClmError, or neither. HTTP failures parse their
 * error body with the injected errorConverter and pick the message from the error key. I/O
 * failures get codes 600 to 602 by exception type, and parsing and date failures get fixed codes.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit;

import com.google.gson.JsonParseException;

import com.enoc.yesrewards.R;

import e.a0.d.i_2;

import okhttp3.ResponseBody;

import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

import retrofit2.Converter;
import retrofit2.HttpException;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

/**
 * Maps errors to {@link RetrofitError} with the error codes used in app.
 * Clm error responses are parsed with errorConverter.
 */
public final class RetrofitErrorFactory {

    /**
     * A response with this code skips body parsing and becomes the MAINTENANCE error.
     */
    public static final int SERVICE_UNAVAILABLE_CODE = 503;
    /**
     * Also a case label in the switch of asRetrofitException, so it must stay a compile-time
     * constant.
     */
    public static final String MAINTENANCE = "MAINTENANCE";
    public static final Companion Companion = new Companion();

    /**
     * Used only for HTTP failures whose code is not 503.
     */
    private final Converter<ResponseBody, ClmError> errorConverter;

    public RetrofitErrorFactory(Converter<ResponseBody, ClmError> errorConverter) {
        i_2.b(errorConverter, "errorConverter");
        this.errorConverter = errorConverter;
    }

    public final RetrofitError asRetrofitException(Throwable throwable) {
        i_2.b(throwable, "throwable");

        if (throwable instanceof HttpException) {

            // Builds a copy of the error body from its text and content type.
            try {
                // Reads the error body text once and wraps it with its content type in a new
                // ResponseBody. With no response or no error body, the text is empty and the
                // content type is null.
                ResponseBody errorBodyCopy = ResponseBody
                        .create(((HttpException) throwable).response() != null && ((HttpException) throwable).response().errorBody() != null
                                        ? ((HttpException) throwable).response().errorBody().contentType() : null,
                                ((HttpException) throwable).response() != null
                                ? (((HttpException) throwable).response().errorBody() != null ? ((HttpException) throwable).response().errorBody().string() : "")
                                : "");

                ClmError clmError;
                // Example: a 503 gives a ClmError with error MAINTENANCE and empty other fields.
                // The switch maps it to error_maintenance unless that key is in the safe list.
                if (((HttpException) throwable).response() != null && ((HttpException) throwable).response().code() == SERVICE_UNAVAILABLE_CODE) {
                    clmError = new ClmError(MAINTENANCE, "", "", "", new java.util.ArrayList<>());
                } else {
                    // A conversion failure, or a null result reaching getError below, ends in the
                    // catch block.
                    ClmError convertResult = errorConverter.convert(errorBodyCopy);
                    if (convertResult != null) {
                        clmError = convertResult;
                    } else {
                        clmError = null;
                    }
                }

                // Keys in the safe list keep the parsed ClmError and get no string resource.
                if (ClmError.Companion.getSafeClmErrorResponses().contains(clmError.getError())) {
                    return new RetrofitError(((HttpException) throwable).code(), null, clmError, throwable);
                } else {
                    switch(clmError.getError()) {
                        case "ORDER_INVALID_ADDRESS":
                            return new RetrofitError(((HttpException) throwable).code(),
                                    R.string.error_redemption_incomplete_address, null,
                                    throwable);
                        case MAINTENANCE:
                            return new RetrofitError(((HttpException) throwable).code(),
                                    R.string.error_maintenance, null, throwable);
                        default :
                            return new RetrofitError(((HttpException) throwable).code(),
                                    R.string.error_technical, null, throwable);
                    }
                }
            } catch (Exception exception) {
                // Example: a 500 whose body cannot be parsed still yields code 500 with
                // error_technical, while a 302 in the same state is rethrown unchanged.
                if (400 <= ((HttpException) throwable).code() && 599 >= ((HttpException) throwable).code()) {
                    return new RetrofitError(((HttpException) throwable).code(),
                            R.string.error_technical, null, throwable);
                } else {
                    throw sneakyThrow(throwable);
                }
            }
        } else if (throwable instanceof IOException) {
            return mapIOException((IOException) throwable);
        } else if (throwable instanceof JsonParseException || throwable instanceof DateTimeParseException
                || throwable instanceof IllegalStateException) {
            return new RetrofitError(444, R.string.error_technical, null, throwable);
        } else if (throwable instanceof UnsupportedTemporalTypeException) {
            // Unlike the other branches, this one passes null instead of the throwable.
            return new RetrofitError(400, R.string.error_technical, null, null);
        } else {
            return new RetrofitError(418, null, null, throwable);
        }
    }

    /**
     * Picks the code by IOException subtype: 600 for an unknown host or service, 601 for a
     * timeout, 602 for a protocol error, and 418 for any other subtype, such as a plain
     * IOException.
     */
    private final RetrofitError mapIOException(IOException exception) {
        if (exception instanceof SocketTimeoutException) {
            return new RetrofitError(601,
                    R.string.error_no_internet, null, exception);
        } else if (exception instanceof UnknownHostException) {
            return new RetrofitError(600,
                    R.string.error_no_internet, null, exception);
        } else if (exception instanceof ProtocolException) {
            return new RetrofitError(602,
                    R.string.error_connection, null, exception);
        } else if (exception instanceof UnknownServiceException) {
            return new RetrofitError(600,
                    R.string.error_technical, null, exception);
        } else {
            return new RetrofitError(418, null, null, exception);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the throwable leaves as it is without a
        // checked-exception declaration. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Has no members; the static Companion field holds its only instance.
     */
    public static final class Companion {
        private Companion() {}
    }
}
