/*
 * Registers stub implementations under the same seventeen service interfaces as the network
 * module, so a context loaded with this module hands a stub object to any code that resolves, for
 * example, CouponService. Each factory constructs its stub and never queries the scope, so no
 * Retrofit or HTTP client definitions are needed. The blocks follow the same pattern as the
 * network module, Single and lazy with override off, but in a different order and with different
 * factory numbers.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.appVersion.AppVersionService;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsService;
import com.talronor.clm.mobile.enoc.yes.repository.charity.CharityService;
import com.talronor.clm.mobile.enoc.yes.repository.contact.ContactService;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.CouponService;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerService;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryService;
import com.talronor.clm.mobile.enoc.yes.repository.enrollment.EnrollmentService;
import com.talronor.clm.mobile.enoc.yes.repository.login.LoginService;
import com.talronor.clm.mobile.enoc.yes.repository.me.password.PasswordChangeService;
import com.talronor.clm.mobile.enoc.yes.repository.notification.NotificationService;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersService;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerService;
import com.talronor.clm.mobile.enoc.yes.repository.password.ResetPasswordService;
import com.talronor.clm.mobile.enoc.yes.repository.redemption.RedemptionService;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.StampsService;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.TransactionService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class ServiceDiKt$stubServiceModule$1 extends Lambda implements Function1 {
    /**
     * Shared instance that ServiceDiKt passes to the module builder.
     */
    public static final ServiceDiKt$stubServiceModule$1 INSTANCE = new ServiceDiKt$stubServiceModule$1();

    ServiceDiKt$stubServiceModule$1() {
        super(1);
    }

    /**
     * Untyped entry point required by Function1. It casts the argument to Module, runs the typed
     * overload and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    /**
     * Each block binds a stub under its interface type rather than its own class, so code asking
     * for CouponService gets StubCouponService without knowing which module is loaded. Loading
     * this module together with the network one in a single context would declare each interface
     * twice, which Koin refuses while override is off.
     */
    public final void invoke(Module module) {
        // A null module throws before anything is declared.
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        Function2 definition = ServiceDiKt$stubServiceModule$1$1.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        // Keyed by CouponService with no qualifier or scope name, so it occupies the same slot
        // that the network module's CouponService definition would.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CouponService.class));
        beanDefinition.setDefinition(definition);
        // With Single, the stub is constructed on first request and then reused, so any state it
        // holds persists for the life of the context.
        beanDefinition.setKind(Kind.Single);
        // Stubs are not created at start, so each is built only when first resolved. Override
        // stays off.
        module.declareDefinition(beanDefinition, new Options(false, false));
        // CustomerService, bound to the customer stub from factory 2.
        definition = ServiceDiKt$stubServiceModule$1$2.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CustomerService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // EnrollmentService, bound to the enrollment stub from factory 3.
        definition = ServiceDiKt$stubServiceModule$1$3.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(EnrollmentService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // LoginService, answered by the login stub from factory 4, so login flows need no server.
        definition = ServiceDiKt$stubServiceModule$1$4.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // AppVersionService, bound to its stub from factory 5.
        definition = ServiceDiKt$stubServiceModule$1$5.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppVersionService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // ResetPasswordService, bound to its stub from factory 6.
        definition = ServiceDiKt$stubServiceModule$1$6.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResetPasswordService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // OffersService comes seventh here but eleventh in the network module; the order and
        // numbering differ, but the set of types does not.
        definition = ServiceDiKt$stubServiceModule$1$7.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OffersService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // StampsService, bound to the stamps stub from factory 8.
        definition = ServiceDiKt$stubServiceModule$1$8.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(StampsService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // TransactionService, bound to its stub from factory 9.
        definition = ServiceDiKt$stubServiceModule$1$9.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // DictionaryService, bound to its stub from factory 10.
        definition = ServiceDiKt$stubServiceModule$1$10.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DictionaryService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // PartnerService, bound to its stub from factory 11.
        definition = ServiceDiKt$stubServiceModule$1$11.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PartnerService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // CharityService, bound to its stub from factory 12.
        definition = ServiceDiKt$stubServiceModule$1$12.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CharityService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // CmsService also gets a stub, so this module needs neither the content URL nor a
        // Retrofit.Builder.
        definition = ServiceDiKt$stubServiceModule$1$13.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CmsService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // PasswordChangeService, bound to its stub from factory 14.
        definition = ServiceDiKt$stubServiceModule$1$14.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PasswordChangeService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // ContactService, bound to its stub from factory 15.
        definition = ServiceDiKt$stubServiceModule$1$15.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContactService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // RedemptionService, bound to its stub from factory 16.
        definition = ServiceDiKt$stubServiceModule$1$16.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RedemptionService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // NotificationService, the seventeenth. A new service needs a matching block both here and
        // in the network module so that both modules keep covering the same types.
        definition = ServiceDiKt$stubServiceModule$1$17.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
    }
}
