/*
 * Starts the full data-layer Koin graph as the global context against a local HTTP server started
 * for each test, then drives use cases end to end. Covered are resolution of every definition,
 * login with encrypted token storage, token refresh after expiry, error-only streams under
 * maintenance, and OTP-required answers turned into RetrofitError codes. The trampoline scheduler
 * replaces both the schedulers passed to use cases and the main-thread scheduler, so work runs on
 * the test thread and blocking calls return directly. Teardown closes the store, stops Koin, stops
 * the server and resets the Rx hook.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.enoc.yesrewards.host.AndroidKeyStoreStandIn;
import com.enoc.yesrewards.stubserver.StubServer;
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.ClmError;
import com.talronor.clm.mobile.enoc.yes.base.repository.retrofit.RetrofitError;
import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.appVersion.AppVersionUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.StubCmsService;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.enrollment.EnrollmentUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginResponse;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.me.password.PasswordChangeUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase;
import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider;

import io.objectbox.BoxStore;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContextKt;
import org.koin.core.definition.BeanDefinition;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data layer as the program's Koin graph builds it (networkModule, serviceModule, daoModule,
 * useCaseModule), against the stand-in server on the port BuildConfig names.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Credentials the server accepts. The tests log in with them, and the customer's login is
     * compared against EMAIL.
     */
    private static final String EMAIL = "demo@example.com";
    private static final String PASSWORD = "Demo1234";

    /**
     * Passed as both the subscribe and the observe scheduler to every use case, so their work runs
     * synchronously on the calling thread.
     */
    private final Scheduler now = Schedulers.trampoline();
    private StubServer server;
    private Koin koin;

    @Before
    public void start() {
        // Installed before the graph is built or used, so key-store lookups made on the way find a
        // key store.
        AndroidKeyStoreStandIn.install();
        // What the app delivers on the main thread arrives on the calling thread here.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The port comes from the stub.port system property when set, otherwise the server's
        // default. It must match the port the network module calls.
        server = StubServer.start(Integer.getInteger("stub.port", StubServer.DEFAULT_PORT));
        // startKoin sets the global context, so stop() has to call stopKoin; otherwise the next
        // test's startKoin would fail because Koin is already started.
        koin = GlobalContextKt.startKoin(app -> {
            KoinExtKt.androidContext(app, RuntimeEnvironment.getApplication());
            app.modules(Arrays.asList(NetworkDiKt.getNetworkModule(), ServiceDiKt.getServiceModule(),
                    DaoDiKt.getDaoModule(), UseCaseDiKt.getUseCaseModule()));
            return Unit.INSTANCE;
        }).getKoin();
    }

    @After
    public void stop() {
        get(BoxStore.class).close();
        // Runs after the store is closed, which needs Koin to resolve it. The server and the
        // main-thread scheduler hook are cleared after Koin.
        GlobalContextKt.stopKoin();
        server.stop();
        RxAndroidPlugins.reset();
    }

    /**
     * Resolves from the root scope through the Java Class overload.
     */
    private <T> T get(Class<T> type) {
        return koin.getRootScope().get(type);
    }

    /**
     * Subscribes, waits for termination and returns the first error. If the Single succeeds
     * instead, the error list is empty and get(0) throws, which fails the test.
     */
    private static Throwable error(Single<?> single) {
        TestObserver<?> observer = single.test();
        observer.awaitTerminalEvent();
        return observer.errors().get(0);
    }

    /**
     * The same for a Completable.
     */
    private static Throwable error(Completable completable) {
        TestObserver<?> observer = completable.test();
        observer.awaitTerminalEvent();
        return observer.errors().get(0);
    }

    /** The stream ends with the server's error, having emitted nothing. */
    private static void assertFailsWithoutValues(Flowable<?> stream) {
        TestSubscriber<?> subscriber = stream.test();
        // The 10-second bound stops a stream that never terminates from hanging the test. The
        // error must carry the maintenance status, not just any failure.
        assertTrue("the stream ended", subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS));
        subscriber.assertNoValues();
        assertEquals(RetrofitError.MAINTENANCE, ((RetrofitError) subscriber.errors().get(0)).getStatus());
    }

    /**
     * Blocks until login completes; the later use-case calls rely on the token it stores.
     */
    private void login() {
        get(LoginUseCase.class).login(EMAIL, PASSWORD, now, now).blockingAwait();
    }

    @Test
    public void everyDefinitionResolvesAndEveryUseCaseIsBuilt() {
        // Asks Koin for every registered definition by its primary type. A definition whose
        // dependencies are missing fails with that type's name.
        for (BeanDefinition<?> definition : koin.getRootScope().getBeanRegistry().getAllDefinitions()) {
            assertNotNull(definition.getPrimaryType().toString(), koin.get(definition.getPrimaryType(), null, null));
        }
        List<Class<?>> useCases = Arrays.asList(AppUseCase.class, AppVersionUseCase.class, CouponUseCase.class,
                EnrollmentUseCase.class, LoginUseCase.class, CustomerUseCase.class, ResetPasswordUseCase.class,
                TransactionUseCase.class, DictionaryUseCase.class, OffersUseCase.class, StampsUseCase.class,
                PartnerUseCase.class, CharityUseCase.class, CmsUseCase.class, PasswordChangeUseCase.class,
                ContactUseCase.class, RedemptionUseCase.class, NotificationUseCase.class, FirebaseUseCase.class,
                TokenUseCase.class);
        // isInstance is false for null, so each listed use case must both resolve and be of the
        // requested type.
        for (Class<?> useCase : useCases) {
            assertTrue(useCase.getName(), useCase.isInstance(get(useCase)));
        }
    }

    @Test
    public void loginStoresTheTokenEncryptedAndTheCustomerIsFetchedWithIt() {
        login();
        String token = get(TokenUseCase.class).getAccessToken();
        String stored = get(BoxStore.class).boxFor(LoginResponse.class).getAll().get(0).getAccess_token();
        assertFalse(token.isEmpty());
        // The token handed out by TokenUseCase differs from the string in the LoginResponse box
        // but decrypts to it, so the box holds only the encrypted form.
        assertNotEquals(token, stored);
        assertEquals(token, get(SessionProvider.class).decrypt(stored));

        CustomerUseCase customers = get(CustomerUseCase.class);
        // fetchCustomer writes the customer to the store and getSavedCustomer reads it back, so
        // the assertions check the stored copy. The balance is compared with the server's own
        // record for that login.
        customers.fetchCustomer(now, now).blockingAwait();
        Customer customer = customers.getSavedCustomer(now, now).blockingGet();
        assertEquals(EMAIL, customer.getLogin());
        assertEquals("7000123456789012", customer.getMainIdentifier());
        assertEquals(server.balanceOf(EMAIL).longValue(), customer.getMainPointsBalance());
    }

    @Test
    public void withNothingStoredAFailedRefreshEndsTheStreamWithItsError() {
        login();
        // Logging in first makes the maintenance answer the cause of failure. The unknown ids
        // leave nothing stored that the stream could emit before the error.
        server.setMaintenance(true);
        assertFailsWithoutValues(get(OffersUseCase.class).getOffer("OFF-NONE", now, now));
        assertFailsWithoutValues(get(PartnerUseCase.class).getPartner("NONE", now, now));
    }

    @Test
    public void theDemoContentServiceServesItsCarousel() {
        // Needs neither the server nor Koin; the demo service's carousel has exactly three items.
        assertEquals(3, new StubCmsService().getCarousel().blockingGet().getCarouselItem().size());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheCallRepeated() {
        login();
        TokenUseCase tokens = get(TokenUseCase.class);
        String expired = tokens.getAccessToken();
        // After the server invalidates every issued access token, a plain fetch must still
        // succeed. The use case refreshes the token and repeats the call, so the token changes and
        // the customer is saved.
        server.expireAccessTokens();

        get(CustomerUseCase.class).fetchCustomer(now, now).blockingAwait();
        assertNotEquals(expired, tokens.getAccessToken());
        assertEquals(EMAIL, get(CustomerUseCase.class).getSavedCustomer(now, now).blockingGet().getLogin());
    }

    @Test
    public void anOtpRequiredAnswerBecomesTheErrorTheScreensBranchOn() {
        ResetPasswordUseCase reset = get(ResetPasswordUseCase.class);
        // Without a code, the server answers with OTP_REQUIRED, which the screens read from the
        // ClmError.
        RetrofitError required = (RetrofitError) error(reset.sendPasswordResetRequest(EMAIL, now, now));
        assertEquals(ClmError.ERROR_OTP_REQUIRED, required.getClmError().getError());
        String otp = server.lastOtp();
        // Builds a wrong code by changing only the first digit: 9 becomes 0 and anything else
        // becomes 9. For example, 4821 becomes 9821 and 9821 becomes 0821, so the result always
        // differs from the real code.
        String wrongOtp = (otp.charAt(0) == '9' ? "0" : "9") + otp.substring(1);
        RetrofitError wrong = (RetrofitError) error(reset.sendPasswordResetRequestWithOtp(EMAIL, wrongOtp, now, now));
        assertEquals(ClmError.WRONG_OTP_CODE, wrong.getClmError().getError());
        // The right code returns the reset token the server issued last.
        assertTrue(reset.sendPasswordResetRequestWithOtp(EMAIL, otp, now, now).blockingGet().equals(server.lastResetToken()));

        login();
        CustomerUseCase customers = get(CustomerUseCase.class);
        // Passing null as the code makes the server ask for one. The second call, with the last
        // issued code, completes, and the saved customer then has the new phone.
        RetrofitError phone = (RetrofitError) error(customers.updateCustomerExtPhone("+971509876543", null, now, now));
        assertEquals(ClmError.ERROR_OTP_REQUIRED, phone.getClmError().getError());
        customers.updateCustomerExtPhone("+971509876543", server.lastOtp(), now, now).blockingAwait();
        assertEquals("+971509876543", customers.getSavedCustomer(now, now).blockingGet().getExtPhone());
    }
}
