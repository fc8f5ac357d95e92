/*
 * Checks how RetrofitErrorFactory turns failures into RetrofitError values. HTTP errors are built
 * from real Retrofit error responses, and their bodies are parsed by a Gson converter for
 * ClmError; socket-level exceptions are handed over directly. The tests pin which server error
 * codes keep the parsed ClmError and its message, which ones are replaced by a string resource
 * with the ClmError dropped, and which app-defined status each exception type receives.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.enoc.yesrewards.R;
import java.lang.annotation.Annotation;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** How a failed call becomes the RetrofitError the screens show: its status, its message and the server's ClmError. */
public class RetrofitErrorFactoryTest {

    /**
     * The factory gets the same kind of ClmError body converter the app's Retrofit would create.
     * The base URL is only there because the builder requires one; these tests send no request.
     */
    private final RetrofitErrorFactory factory = new RetrofitErrorFactory(new Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .<ClmError>responseBodyConverter(ClmError.class, new Annotation[0]));

    /**
     * Wraps an error response with the given status, body and content type in an HttpException,
     * the form a failed Retrofit call raises, and runs it through the factory.
     */
    private RetrofitError http(int code, String body, String type) {
        return factory.asRetrofitException(
                new HttpException(Response.error(code, ResponseBody.create(MediaType.parse(type), body))));
    }

    private RetrofitError json(int code, String body) {
        return http(code, body, "application/json");
    }

    /**
     * These error codes are ones the factory keeps, so the resource id stays null and the server's
     * own message becomes the error's message.
     */
    @Test
    public void safeCodesKeepTheServersErrorAndMessage() {
        RetrofitError otp = json(400, "{\"error\":\"OTP_REQUIRED\",\"message\":\"Enter the code we sent\",\"status\":\"400\"}");
        assertEquals(400, otp.getStatus());
        assertNull(otp.getMessageResId());
        assertEquals("OTP_REQUIRED", otp.getClmError().getError());
        assertEquals("Enter the code we sent", otp.getMessage());

        RetrofitError login = json(400, "{\"error\":\"CUSTOMER_WRONG_LOGIN_OR_PASSWORD\",\"message\":\"Wrong e-mail or password\"}");
        assertEquals("Wrong e-mail or password", login.getClmError().getMessage());

        // This body has no status field and the error still reports 401, so the status is taken
        // from the response.
        RetrofitError unauthorized = json(401, "{\"error\":\"INVALID_TOKEN\",\"message\":\"Token expired\"}");
        assertEquals(401, unauthorized.getStatus());
        assertEquals("INVALID_TOKEN", unauthorized.getClmError().getError());
    }

    /**
     * A parseable body whose code is outside the kept set still loses its ClmError. For example,
     * TOKEN_EXPIRED on a 400 gives error_technical and the fixed text "Other error".
     */
    @Test
    public void otherHttpErrorsGetAFixedMessage() {
        RetrofitError expired = json(400, "{\"error\":\"TOKEN_EXPIRED\",\"message\":\"expired\"}");
        assertEquals(400, expired.getStatus());
        assertEquals(Integer.valueOf(R.string.error_technical), expired.getMessageResId());
        assertNull(expired.getClmError());
        assertEquals("Other error", expired.getMessage());

        // Some codes get a resource of their own even when the body carries no message field.
        assertEquals(Integer.valueOf(R.string.error_redemption_incomplete_address),
                json(400, "{\"error\":\"ORDER_INVALID_ADDRESS\"}").getMessageResId());

        // A non-JSON 503 maps to the maintenance text rather than the technical one.
        RetrofitError maintenance = http(503, "<html>down</html>", "text/html");
        assertEquals(503, maintenance.getStatus());
        assertEquals(Integer.valueOf(R.string.error_maintenance), maintenance.getMessageResId());

        // An empty body cannot be parsed, so even a 401, which is kept when its body names a kept
        // code, falls back to the technical message.
        RetrofitError noBody = http(401, "", "text/plain");
        assertEquals(401, noBody.getStatus());
        assertEquals(Integer.valueOf(R.string.error_technical), noBody.getMessageResId());

        assertEquals(Integer.valueOf(R.string.error_technical), http(500, "<html>oops</html>", "text/html").getMessageResId());
    }

    /**
     * Exceptions that are not HttpException get the app's own status constants instead of an HTTP
     * code. Unknown host and socket timeout both show the no-internet text but differ in status. A
     * protocol error shows the connection text, and any other exception gets TEAPOT.
     */
    @Test
    public void connectionFailuresGetTheAppsOwnCodes() {
        RetrofitError noHost = factory.asRetrofitException(new UnknownHostException("loyalty.example"));
        assertEquals(RetrofitError.NO_INTERNET_CONNECTION, noHost.getStatus());
        assertEquals(Integer.valueOf(R.string.error_no_internet), noHost.getMessageResId());

        RetrofitError timeout = factory.asRetrofitException(new SocketTimeoutException());
        assertEquals(RetrofitError.TIMEOUT, timeout.getStatus());
        assertEquals(Integer.valueOf(R.string.error_no_internet), timeout.getMessageResId());

        RetrofitError protocol = factory.asRetrofitException(new ProtocolException("Too many follow-up requests"));
        assertEquals(RetrofitError.CONNECTION_ISSUE, protocol.getStatus());
        assertEquals(Integer.valueOf(R.string.error_connection), protocol.getMessageResId());

        assertEquals(RetrofitError.TEAPOT, factory.asRetrofitException(new RuntimeException()).getStatus());
    }
}
