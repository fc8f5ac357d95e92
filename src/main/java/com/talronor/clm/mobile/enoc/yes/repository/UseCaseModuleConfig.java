/*
 * Fills the Koin module with nineteen use-case definitions, one per bean object in this package.
 * Each step pairs a bean's shared INSTANCE with a BeanDefinition keyed by the use-case type, marks
 * it Kind.Single and declares it on the module with Options(false, false), so nothing is built
 * when the module loads. The first request for a type runs its bean and Koin caches the result;
 * use cases that need AppUseCase, DictionaryUseCase or CustomerUseCase then receive those cached
 * singles. Declaration order does not affect resolution, because lookups happen only at request
 * time.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.appVersion.AppVersionUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.enrollment.EnrollmentUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.me.password.PasswordChangeUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionUseCase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Kotlin Function1 that takes the Module as its receiver; ModuleKt.module calls it to populate the
 * module.
 */
final class UseCaseModuleConfig extends Lambda implements Function1 {
    public static final UseCaseModuleConfig INSTANCE = new UseCaseModuleConfig();

    UseCaseModuleConfig() {
        super(1);
    }

    /**
     * Generic entry point used through the raw Function1 interface: it casts the argument to
     * Module, so any other object throws ClassCastException, and returns Unit.INSTANCE as Kotlin's
     * no-value result.
     */
    @Override
    public Object invoke(Object receiver) {
        invoke((Module) receiver);
        return Unit.INSTANCE;
    }

    /**
     * Typed body; a null module is rejected before any declaration is made, so a failed check
     * leaves nothing half-registered.
     */
    public final void invoke(Module $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Each block registers one use case as a single definition under its interface type
        AppUseCaseBean appDefinition = AppUseCaseBean.INSTANCE;
        DefinitionFactory appFactory = DefinitionFactory.INSTANCE;
        Kind appKind = Kind.Single;
        // The type passed here is the lookup key: callers and other beans must ask for AppUseCase,
        // not AppUseCaseImpl, which has no registration of its own. The first constructor argument
        // is the qualifier, left null to match the null-qualifier lookups in the beans.
        BeanDefinition appBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppUseCase.class));
        appBean.setDefinition(appDefinition);
        // Koin keeps the first AppUseCaseImpl it builds and returns it on later requests; the
        // charity, contact, coupon, notification, offers and stamps beans all request AppUseCase,
        // so they share that one object.
        appBean.setKind(appKind);
        // Options(false, false) keeps creation lazy and disallows override, so declaring
        // AppUseCase a second time is rejected instead of replacing the first definition.
        $receiver.declareDefinition(appBean, new Options(false, false));
        AppVersionUseCaseBean appVersionDefinition = AppVersionUseCaseBean.INSTANCE;
        DefinitionFactory appVersionFactory = DefinitionFactory.INSTANCE;
        Kind appVersionKind = Kind.Single;
        // No bean here depends on AppVersionUseCase; building it needs only AppVersionService.
        BeanDefinition appVersionBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AppVersionUseCase.class));
        appVersionBean.setDefinition(appVersionDefinition);
        appVersionBean.setKind(appVersionKind);
        $receiver.declareDefinition(appVersionBean, new Options(false, false));
        CouponUseCaseBean couponDefinition = CouponUseCaseBean.INSTANCE;
        DefinitionFactory couponFactory = DefinitionFactory.INSTANCE;
        Kind couponKind = Kind.Single;
        // Coupon is declared before dictionary, yet its bean requests DictionaryUseCase; this
        // works because lookups happen at request time, after all declarations are in place.
        BeanDefinition couponBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CouponUseCase.class));
        couponBean.setDefinition(couponDefinition);
        couponBean.setKind(couponKind);
        $receiver.declareDefinition(couponBean, new Options(false, false));
        EnrollmentUseCaseBean enrollmentDefinition = EnrollmentUseCaseBean.INSTANCE;
        DefinitionFactory enrollmentFactory = DefinitionFactory.INSTANCE;
        Kind enrollmentKind = Kind.Single;
        // Enrollment depends only on EnrollmentService, so resolving it creates no other use case
        // from this module.
        BeanDefinition enrollmentBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(EnrollmentUseCase.class));
        enrollmentBean.setDefinition(enrollmentDefinition);
        enrollmentBean.setKind(enrollmentKind);
        $receiver.declareDefinition(enrollmentBean, new Options(false, false));
        LoginUseCaseBean loginDefinition = LoginUseCaseBean.INSTANCE;
        DefinitionFactory loginFactory = DefinitionFactory.INSTANCE;
        Kind loginKind = Kind.Single;
        BeanDefinition loginBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LoginUseCase.class));
        loginBean.setDefinition(loginDefinition);
        loginBean.setKind(loginKind);
        $receiver.declareDefinition(loginBean, new Options(false, false));
        CustomerUseCaseBean customerDefinition = CustomerUseCaseBean.INSTANCE;
        DefinitionFactory customerFactory = DefinitionFactory.INSTANCE;
        Kind customerKind = Kind.Single;
        // FirebaseUseCaseBean requests CustomerUseCase, so the Firebase use case wraps the cached
        // customer instance built here.
        BeanDefinition customerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CustomerUseCase.class));
        customerBean.setDefinition(customerDefinition);
        customerBean.setKind(customerKind);
        $receiver.declareDefinition(customerBean, new Options(false, false));
        ResetPasswordUseCaseBean resetPasswordDefinition = ResetPasswordUseCaseBean.INSTANCE;
        DefinitionFactory resetPasswordFactory = DefinitionFactory.INSTANCE;
        Kind resetPasswordKind = Kind.Single;
        // Reset-password and password-change are separate registrations with distinct interface
        // types, so neither lookup can return the other.
        BeanDefinition resetPasswordBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ResetPasswordUseCase.class));
        resetPasswordBean.setDefinition(resetPasswordDefinition);
        resetPasswordBean.setKind(resetPasswordKind);
        $receiver.declareDefinition(resetPasswordBean, new Options(false, false));
        TransactionUseCaseBean transactionDefinition = TransactionUseCaseBean.INSTANCE;
        DefinitionFactory transactionFactory = DefinitionFactory.INSTANCE;
        Kind transactionKind = Kind.Single;
        // TransactionUseCaseBean asks for DictionaryUseCase, which is declared just below; order
        // again does not matter, because nothing is resolved while declaring.
        BeanDefinition transactionBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TransactionUseCase.class));
        transactionBean.setDefinition(transactionDefinition);
        transactionBean.setKind(transactionKind);
        $receiver.declareDefinition(transactionBean, new Options(false, false));
        DictionaryUseCaseBean dictionaryDefinition = DictionaryUseCaseBean.INSTANCE;
        DefinitionFactory dictionaryFactory = DefinitionFactory.INSTANCE;
        Kind dictionaryKind = Kind.Single;
        BeanDefinition dictionaryBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(DictionaryUseCase.class));
        dictionaryBean.setDefinition(dictionaryDefinition);
        // Dictionary is the second shared single: the coupon and the transaction beans both
        // receive this same cached instance.
        dictionaryBean.setKind(dictionaryKind);
        $receiver.declareDefinition(dictionaryBean, new Options(false, false));
        OffersUseCaseBean offersDefinition = OffersUseCaseBean.INSTANCE;
        DefinitionFactory offersFactory = DefinitionFactory.INSTANCE;
        Kind offersKind = Kind.Single;
        // Offers and stamps each request the AppUseCase single declared first, plus their own DAO
        // and service.
        BeanDefinition offersBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OffersUseCase.class));
        offersBean.setDefinition(offersDefinition);
        offersBean.setKind(offersKind);
        $receiver.declareDefinition(offersBean, new Options(false, false));
        StampsUseCaseBean stampsDefinition = StampsUseCaseBean.INSTANCE;
        DefinitionFactory stampsFactory = DefinitionFactory.INSTANCE;
        Kind stampsKind = Kind.Single;
        BeanDefinition stampsBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(StampsUseCase.class));
        stampsBean.setDefinition(stampsDefinition);
        stampsBean.setKind(stampsKind);
        $receiver.declareDefinition(stampsBean, new Options(false, false));
        PartnerUseCaseBean partnerDefinition = PartnerUseCaseBean.INSTANCE;
        DefinitionFactory partnerFactory = DefinitionFactory.INSTANCE;
        Kind partnerKind = Kind.Single;
        // Partner needs neither AppUseCase nor DictionaryUseCase, only its DAO and service.
        BeanDefinition partnerBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PartnerUseCase.class));
        partnerBean.setDefinition(partnerDefinition);
        partnerBean.setKind(partnerKind);
        $receiver.declareDefinition(partnerBean, new Options(false, false));
        CharityUseCaseBean charityDefinition = CharityUseCaseBean.INSTANCE;
        DefinitionFactory charityFactory = DefinitionFactory.INSTANCE;
        Kind charityKind = Kind.Single;
        // Charity pulls in the AppUseCase single along with its DAO and service.
        BeanDefinition charityBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CharityUseCase.class));
        charityBean.setDefinition(charityDefinition);
        charityBean.setKind(charityKind);
        $receiver.declareDefinition(charityBean, new Options(false, false));
        CmsUseCaseBean cmsDefinition = CmsUseCaseBean.INSTANCE;
        DefinitionFactory cmsFactory = DefinitionFactory.INSTANCE;
        Kind cmsKind = Kind.Single;
        // CMS is the widest definition, with six lookups including Gson, which another loaded
        // module must declare for this single to resolve.
        BeanDefinition cmsBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(CmsUseCase.class));
        cmsBean.setDefinition(cmsDefinition);
        cmsBean.setKind(cmsKind);
        $receiver.declareDefinition(cmsBean, new Options(false, false));
        PasswordChangeUseCaseBean passwordChangeDefinition = PasswordChangeUseCaseBean.INSTANCE;
        DefinitionFactory passwordChangeFactory = DefinitionFactory.INSTANCE;
        Kind passwordChangeKind = Kind.Single;
        // Password change resolves PasswordChangeService from the me.password package.
        BeanDefinition passwordChangeBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PasswordChangeUseCase.class));
        passwordChangeBean.setDefinition(passwordChangeDefinition);
        passwordChangeBean.setKind(passwordChangeKind);
        $receiver.declareDefinition(passwordChangeBean, new Options(false, false));
        ContactUseCaseBean contactDefinition = ContactUseCaseBean.INSTANCE;
        DefinitionFactory contactFactory = DefinitionFactory.INSTANCE;
        Kind contactKind = Kind.Single;
        // Contact uses the AppUseCase single and ContactService.
        BeanDefinition contactBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ContactUseCase.class));
        contactBean.setDefinition(contactDefinition);
        contactBean.setKind(contactKind);
        $receiver.declareDefinition(contactBean, new Options(false, false));
        RedemptionUseCaseBean redemptionDefinition = RedemptionUseCaseBean.INSTANCE;
        DefinitionFactory redemptionFactory = DefinitionFactory.INSTANCE;
        Kind redemptionKind = Kind.Single;
        // Redemption shares the IssuedCouponDao type with coupon; both resolve it from the
        // container by class.
        BeanDefinition redemptionBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(RedemptionUseCase.class));
        redemptionBean.setDefinition(redemptionDefinition);
        redemptionBean.setKind(redemptionKind);
        $receiver.declareDefinition(redemptionBean, new Options(false, false));
        NotificationUseCaseBean notificationDefinition = NotificationUseCaseBean.INSTANCE;
        DefinitionFactory notificationFactory = DefinitionFactory.INSTANCE;
        Kind notificationKind = Kind.Single;
        // Notification is one more consumer of the AppUseCase single.
        BeanDefinition notificationBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(NotificationUseCase.class));
        notificationBean.setDefinition(notificationDefinition);
        notificationBean.setKind(notificationKind);
        $receiver.declareDefinition(notificationBean, new Options(false, false));
        FirebaseUseCaseBean firebaseDefinition = FirebaseUseCaseBean.INSTANCE;
        DefinitionFactory firebaseFactory = DefinitionFactory.INSTANCE;
        Kind firebaseKind = Kind.Single;
        // Firebase is keyed by the concrete FirebaseUseCase class, because its bean returns that
        // class directly; it is the only registration here without a separate Impl type.
        BeanDefinition firebaseBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(FirebaseUseCase.class));
        firebaseBean.setDefinition(firebaseDefinition);
        firebaseBean.setKind(firebaseKind);
        // This is the last declaration; once it returns, the module holds all nineteen definitions
        // and none of them has been instantiated.
        $receiver.declareDefinition(firebaseBean, new Options(false, false));
    }
}
