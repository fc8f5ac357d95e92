/*
 * Registers, in one Koin module, a single BoxStore, a session provider and twenty DAOs, each as a
 * lazily created singleton keyed by class with no qualifier. Each block follows the same steps:
 * take the factory's shared INSTANCE, create a BeanDefinition for the target class, attach the
 * factory and the Single kind, then declare it with creation at start and override both off.
 * Nothing is created at start, so declaration order does not drive construction. BoxStore and
 * SessionProvider are built only when a DAO factory first resolves them through the scope.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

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
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerDao;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsDao;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionDao;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionsAggregateDao;

import com.talronor.clm.mobile.enoc.yes.util.storage.session.SessionProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

import io.objectbox.BoxStore;

/**
 * Module-builder lambda of arity one, passed to ModuleKt.module; Koin runs it against the new
 * Module to fill in its definitions.
 */
final class DaoDiKt$daoModule$1 extends Lambda implements Function1 {
    /**
     * The lambda is stateless, so one shared instance serves every call.
     */
    public static final DaoDiKt$daoModule$1 INSTANCE = new DaoDiKt$daoModule$1();

    DaoDiKt$daoModule$1() {
        super(1);
    }

    /**
     * Untyped Function1 entry point. It casts the argument to Module, delegates to the typed
     * overload and returns Unit as the Kotlin function contract requires. A non-Module argument
     * fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    public final void invoke(Module module) {
        // A null module throws here, before any definition is declared.
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        DaoDiKt$daoModule$1$1 boxStoreFactory = DaoDiKt$daoModule$1$1.INSTANCE;
        DefinitionFactory boxStoreDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind boxStoreKind = Kind.Single;
        // The null qualifier and null scope name put the store in the root scope, where it is
        // resolved by the BoxStore class alone.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(BoxStore.class));
        beanDefinition.setDefinition(boxStoreFactory);
        beanDefinition.setKind(boxStoreKind);
        // Options(false, false) turns off both creation at start and overriding. With override
        // off, a second BoxStore definition in the same container would be rejected rather than
        // replace this one.
        module.declareDefinition(beanDefinition, new Options(false, false));
        DaoDiKt$daoModule$1$2 sessionProviderFactory = DaoDiKt$daoModule$1$2.INSTANCE;
        DefinitionFactory sessionProviderDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind sessionProviderKind = Kind.Single;
        // The factory builds a SessionStore, but the key is SessionProvider.
        // scope.get(SessionProvider) in the login, customer and issued-coupon factories therefore
        // receives that SessionStore, and a lookup by SessionStore's own class finds no
        // definition.
        BeanDefinition beanDefinition2 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SessionProvider.class));
        beanDefinition2.setDefinition(sessionProviderFactory);
        beanDefinition2.setKind(sessionProviderKind);
        module.declareDefinition(beanDefinition2, new Options(false, false));
        DaoDiKt$daoModule$1$3 appFactory = DaoDiKt$daoModule$1$3.INSTANCE;
        DefinitionFactory appDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind appKind = Kind.Single;
        // AppDao, like most DAOs below, depends only on the BoxStore, so its first request builds
        // the store singleton if it does not exist yet.
        BeanDefinition beanDefinition3 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppDao.class));
        beanDefinition3.setDefinition(appFactory);
        beanDefinition3.setKind(appKind);
        module.declareDefinition(beanDefinition3, new Options(false, false));
        DaoDiKt$daoModule$1$4 loginFactory = DaoDiKt$daoModule$1$4.INSTANCE;
        DefinitionFactory loginDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind loginKind = Kind.Single;
        // LoginDao also needs SessionProvider, so its first request creates both the store and the
        // SessionStore singleton if neither exists yet.
        BeanDefinition beanDefinition4 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginDao.class));
        beanDefinition4.setDefinition(loginFactory);
        beanDefinition4.setKind(loginKind);
        module.declareDefinition(beanDefinition4, new Options(false, false));
        DaoDiKt$daoModule$1$5 customerFactory = DaoDiKt$daoModule$1$5.INSTANCE;
        DefinitionFactory customerDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind customerKind = Kind.Single;
        // CustomerDao, like LoginDao, receives the same SessionProvider singleton, so both DAOs
        // share one session object.
        BeanDefinition beanDefinition5 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CustomerDao.class));
        beanDefinition5.setDefinition(customerFactory);
        beanDefinition5.setKind(customerKind);
        module.declareDefinition(beanDefinition5, new Options(false, false));
        DaoDiKt$daoModule$1$6 transactionFactory = DaoDiKt$daoModule$1$6.INSTANCE;
        DefinitionFactory transactionDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind transactionKind = Kind.Single;
        // TransactionDao here and TransactionsAggregateDao further down each get their own box,
        // for different entity classes, from the same store.
        BeanDefinition beanDefinition6 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionDao.class));
        beanDefinition6.setDefinition(transactionFactory);
        beanDefinition6.setKind(transactionKind);
        module.declareDefinition(beanDefinition6, new Options(false, false));
        DaoDiKt$daoModule$1$7 dictionaryFactory = DaoDiKt$daoModule$1$7.INSTANCE;
        DefinitionFactory dictionaryDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind dictionaryKind = Kind.Single;
        // The dictionary, parameter and country-region DAOs (this block and two later ones) all
        // read from the one shared store, each through a box for its own entity class.
        BeanDefinition beanDefinition7 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DictionaryDao.class));
        beanDefinition7.setDefinition(dictionaryFactory);
        beanDefinition7.setKind(dictionaryKind);
        module.declareDefinition(beanDefinition7, new Options(false, false));
        DaoDiKt$daoModule$1$8 partnerFactory = DaoDiKt$daoModule$1$8.INSTANCE;
        DefinitionFactory partnerDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind partnerKind = Kind.Single;
        // Each Single definition holds one instance per container, so repeated injections of
        // PartnerDao return the same object built by its factory.
        BeanDefinition beanDefinition8 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PartnerDao.class));
        beanDefinition8.setDefinition(partnerFactory);
        beanDefinition8.setKind(partnerKind);
        module.declareDefinition(beanDefinition8, new Options(false, false));
        DaoDiKt$daoModule$1$9 charityFactory = DaoDiKt$daoModule$1$9.INSTANCE;
        DefinitionFactory charityDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind charityKind = Kind.Single;
        // CharityDao resolves nothing but the BoxStore. Its factory ignores the parameter holder,
        // so values passed at injection time have no effect.
        BeanDefinition beanDefinition9 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CharityDao.class));
        beanDefinition9.setDefinition(charityFactory);
        beanDefinition9.setKind(charityKind);
        module.declareDefinition(beanDefinition9, new Options(false, false));
        DaoDiKt$daoModule$1$10 offersFactory = DaoDiKt$daoModule$1$10.INSTANCE;
        DefinitionFactory offersDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind offersKind = Kind.Single;
        BeanDefinition beanDefinition10 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OffersDao.class));
        beanDefinition10.setDefinition(offersFactory);
        beanDefinition10.setKind(offersKind);
        module.declareDefinition(beanDefinition10, new Options(false, false));
        DaoDiKt$daoModule$1$11 stampsFactory = DaoDiKt$daoModule$1$11.INSTANCE;
        DefinitionFactory stampsDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind stampsKind = Kind.Single;
        // StampsDao and StampCouponDao are keyed by separate classes and open boxes for different
        // entities, so each keeps its own singleton.
        BeanDefinition beanDefinition11 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(StampsDao.class));
        beanDefinition11.setDefinition(stampsFactory);
        beanDefinition11.setKind(stampsKind);
        module.declareDefinition(beanDefinition11, new Options(false, false));
        DaoDiKt$daoModule$1$12 cmsPageFactory = DaoDiKt$daoModule$1$12.INSTANCE;
        DefinitionFactory cmsPageDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind cmsPageKind = Kind.Single;
        // The three CMS DAOs from here on, and the earning-structure DAO in the last block, each
        // open a box for a distinct entity class from the same store.
        BeanDefinition beanDefinition12 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CmsPageDao.class));
        beanDefinition12.setDefinition(cmsPageFactory);
        beanDefinition12.setKind(cmsPageKind);
        module.declareDefinition(beanDefinition12, new Options(false, false));
        DaoDiKt$daoModule$1$13 cmsFaqFactory = DaoDiKt$daoModule$1$13.INSTANCE;
        DefinitionFactory cmsFaqDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind cmsFaqKind = Kind.Single;
        BeanDefinition beanDefinition13 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CmsFaqDao.class));
        beanDefinition13.setDefinition(cmsFaqFactory);
        beanDefinition13.setKind(cmsFaqKind);
        module.declareDefinition(beanDefinition13, new Options(false, false));
        DaoDiKt$daoModule$1$14 cmsCarouselFactory = DaoDiKt$daoModule$1$14.INSTANCE;
        DefinitionFactory cmsCarouselDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind cmsCarouselKind = Kind.Single;
        BeanDefinition beanDefinition14 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CmsCarouselDao.class));
        beanDefinition14.setDefinition(cmsCarouselFactory);
        beanDefinition14.setKind(cmsCarouselKind);
        module.declareDefinition(beanDefinition14, new Options(false, false));
        DaoDiKt$daoModule$1$15 transactionsAggregateFactory = DaoDiKt$daoModule$1$15.INSTANCE;
        DefinitionFactory transactionsAggregateDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind transactionsAggregateKind = Kind.Single;
        // Keyed by TransactionsAggregateDao, distinct from TransactionDao above, so requesting one
        // never creates the other.
        BeanDefinition beanDefinition15 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionsAggregateDao.class));
        beanDefinition15.setDefinition(transactionsAggregateFactory);
        beanDefinition15.setKind(transactionsAggregateKind);
        module.declareDefinition(beanDefinition15, new Options(false, false));
        DaoDiKt$daoModule$1$16 couponFactory = DaoDiKt$daoModule$1$16.INSTANCE;
        DefinitionFactory couponDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind couponKind = Kind.Single;
        // CouponDao, IssuedCouponDao and StampCouponDao are three independent definitions; of
        // these, only IssuedCouponDao also pulls in SessionProvider.
        BeanDefinition beanDefinition16 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CouponDao.class));
        beanDefinition16.setDefinition(couponFactory);
        beanDefinition16.setKind(couponKind);
        module.declareDefinition(beanDefinition16, new Options(false, false));
        DaoDiKt$daoModule$1$17 parameterFactory = DaoDiKt$daoModule$1$17.INSTANCE;
        DefinitionFactory parameterDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind parameterKind = Kind.Single;
        BeanDefinition beanDefinition17 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ParameterDao.class));
        beanDefinition17.setDefinition(parameterFactory);
        beanDefinition17.setKind(parameterKind);
        module.declareDefinition(beanDefinition17, new Options(false, false));
        DaoDiKt$daoModule$1$18 issuedCouponFactory = DaoDiKt$daoModule$1$18.INSTANCE;
        DefinitionFactory issuedCouponDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind issuedCouponKind = Kind.Single;
        // IssuedCouponDao is the third and last definition here whose factory resolves
        // SessionProvider besides the BoxStore.
        BeanDefinition beanDefinition18 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IssuedCouponDao.class));
        beanDefinition18.setDefinition(issuedCouponFactory);
        beanDefinition18.setKind(issuedCouponKind);
        module.declareDefinition(beanDefinition18, new Options(false, false));
        DaoDiKt$daoModule$1$19 stampCouponFactory = DaoDiKt$daoModule$1$19.INSTANCE;
        DefinitionFactory stampCouponDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind stampCouponKind = Kind.Single;
        BeanDefinition beanDefinition19 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(StampCouponDao.class));
        beanDefinition19.setDefinition(stampCouponFactory);
        beanDefinition19.setKind(stampCouponKind);
        module.declareDefinition(beanDefinition19, new Options(false, false));
        DaoDiKt$daoModule$1$20 notificationFactory = DaoDiKt$daoModule$1$20.INSTANCE;
        DefinitionFactory notificationDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind notificationKind = Kind.Single;
        BeanDefinition beanDefinition20 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationDao.class));
        beanDefinition20.setDefinition(notificationFactory);
        beanDefinition20.setKind(notificationKind);
        module.declareDefinition(beanDefinition20, new Options(false, false));
        DaoDiKt$daoModule$1$21 countryRegionFactory = DaoDiKt$daoModule$1$21.INSTANCE;
        DefinitionFactory countryRegionDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind countryRegionKind = Kind.Single;
        BeanDefinition beanDefinition21 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CountryRegionDao.class));
        beanDefinition21.setDefinition(countryRegionFactory);
        beanDefinition21.setKind(countryRegionKind);
        module.declareDefinition(beanDefinition21, new Options(false, false));
        DaoDiKt$daoModule$1$22 earningStructureFactory = DaoDiKt$daoModule$1$22.INSTANCE;
        DefinitionFactory earningStructureDefinitionFactory = DefinitionFactory.INSTANCE;
        Kind earningStructureKind = Kind.Single;
        // EarningStructureDao opens a box for CmsEarningStructure, an entity from the CMS
        // translation model.
        BeanDefinition beanDefinition22 = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(EarningStructureDao.class));
        beanDefinition22.setDefinition(earningStructureFactory);
        beanDefinition22.setKind(earningStructureKind);
        // Last declaration. Adding another DAO takes a new factory class plus one more block like
        // these, and with override off its class must not already be registered.
        module.declareDefinition(beanDefinition22, new Options(false, false));
    }
}
