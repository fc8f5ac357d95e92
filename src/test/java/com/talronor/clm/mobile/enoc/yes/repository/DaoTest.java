/*
 * Builds the DAO graph from daoModule in a private Koin application and checks that each listed
 * DAO and the session provider resolve. It then drives PartnerDao through an insert and an update
 * while an RxJava TestSubscriber watches one partner code. Because observer emissions arrive from
 * another thread, assertions poll for the latest list rather than counting values. After each test
 * the store is closed and its files deleted, so tests share no data.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsCarouselDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsFaqDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsPageDao;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.EarningStructureDao;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityDao;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.IssuedCouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.StampCouponDao;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.CountryRegionDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryDao;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.ParameterDao;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginDao;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationDao;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersDao;
import com.talronor.clm.mobile.enoc.yes.repository.partner.Attribute;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerDao;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsDao;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionDao;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionsAggregateDao;
import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider;

import io.objectbox.BoxStore;
import io.reactivex.subscribers.TestSubscriber;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data layer as daoModule builds it: the real MyObjectBox model in a BoxStore (ObjectBox on x86-64, its
 * stand-in on aarch64) and every DAO over it. A DAO saves partners with their attributes and observes them.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoTest {

    /**
     * A standalone KoinApplication rather than the global one, so this test needs no startKoin and
     * closes its own container in closeStore.
     */
    private final KoinApplication koin = KoinApplication.create();

    /**
     * Java bridge to Koin's Kotlin get: the Class is turned into a KClass and resolved with no
     * qualifier and no parameters.
     */
    private <T> T get(Class<T> type) {
        return koin.getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * The partner of the latest emission, once it has this name. ObjectBox tells observers on a thread pool, so
     * emissions may come more than once and, briefly, out of order; the latest one settles.
     */
    private static PartnerResponse awaitPartner(TestSubscriber<List<PartnerResponse>> observed, String name) {
        // Polls every 10 ms for up to five seconds until the newest list holds exactly one partner
        // with the given name; earlier or duplicate emissions are ignored.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            List<List<PartnerResponse>> values = observed.values();
            // values() is not empty here because callers have already awaited the first, empty
            // emission.
            List<PartnerResponse> latest = values.get(values.size() - 1);
            if (latest.size() == 1 && name.equals(latest.get(0).getName())) {
                return latest.get(0);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("No partner named " + name + " observed: " + observed.values());
    }

    @After
    public void closeStore() {
        // The store is looked up while the container is still open. deleteAllFiles comes after
        // close, because ObjectBox only deletes the files of a closed store.
        BoxStore store = get(BoxStore.class);
        store.close();
        store.deleteAllFiles();
        koin.close();
    }

    @Test
    public void partnerDaoSavesAndObservesPartners() {
        // The Android context is registered before daoModule is loaded, so definitions that ask
        // for it can find it.
        KoinExtKt.androidContext(koin, RuntimeEnvironment.getApplication());
        koin.modules(DaoDiKt.getDaoModule());
        // Resolving each type forces its definition to be built. A constructor that throws or a
        // missing dependency fails here, with the class name as the message.
        for (Class<?> dao : Arrays.asList(AppDao.class, LoginDao.class, CustomerDao.class, TransactionDao.class,
                DictionaryDao.class, PartnerDao.class, CharityDao.class, OffersDao.class, StampsDao.class, CmsPageDao.class,
                CmsFaqDao.class, CmsCarouselDao.class, TransactionsAggregateDao.class, CouponDao.class, ParameterDao.class,
                IssuedCouponDao.class, StampCouponDao.class, NotificationDao.class, CountryRegionDao.class,
                EarningStructureDao.class, SessionProvider.class)) {
            assertNotNull(dao.getSimpleName(), get(dao));
        }
        PartnerDao dao = get(PartnerDao.class);

        // Subscribes before anything is saved, so the first emission is the current result for the
        // code, an empty list.
        TestSubscriber<List<PartnerResponse>> observed = dao.observePartnerByCode("ACME").test();
        observed.awaitCount(1).assertValueCount(1);
        assertEquals(Collections.emptyList(), observed.values().get(0));

        // Id 0 marks a new object for ObjectBox, which assigns a positive id on put, as the
        // assertion below checks.
        PartnerResponse partner = new PartnerResponse(0, Collections.singletonList(new Attribute(0, Attribute.SITE_NO_CODE, "42")),
                "ACME", "Acme", 7, "Fuel and more", false, "fuel");
        // blockingAwait waits for the write, but the observer's emission can still lag behind it;
        // hence awaitPartner.
        dao.updateAllPartners(Collections.singletonList(partner)).blockingAwait();
        PartnerResponse stored = awaitPartner(observed, "Acme");
        assertTrue(stored.getId() > 0);
        assertEquals("Acme", stored.getName());
        assertEquals(7, stored.getImageId());
        assertEquals(1, stored.getAttributesPersisted().size());
        assertEquals("42", stored.getAttributesPersisted().get(0).getValue());

        // Stored rows are copies: changing the saved object changes nothing until it is saved again.
        partner.setName("Changed");
        // Reads through the DAO, so the name comes from the store rather than the object held
        // here.
        assertEquals("Acme", dao.findAll().blockingGet().get(0).getName());

        // A partner with the same code updates the stored one, and observers get it.
        dao.updateAllPartners(Collections.singletonList(new PartnerResponse(0, Collections.<Attribute>emptyList(),
                "ACME", "Acme Fuel", 8, "", true, "fuel"))).blockingAwait();
        PartnerResponse updated = awaitPartner(observed, "Acme Fuel");
        // The same id shows the row was updated in place rather than added again, which the count
        // check below confirms. Its attributes are replaced by the empty list.
        assertEquals(stored.getId(), updated.getId());
        assertEquals("Acme Fuel", updated.getName());
        assertTrue(updated.getCharity());
        assertEquals(0, updated.getAttributesPersisted().size());
        assertNotEquals(stored, updated);
        assertEquals(1, dao.findAll().blockingGet().size());
        // Ends the query subscription before closeStore shuts the store.
        observed.dispose();
    }
}
