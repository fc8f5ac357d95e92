/*
 * Declares the seventeen network service definitions. Invoked with a fresh Koin Module, it creates
 * one BeanDefinition per service interface, attaches the matching factory from the numbered
 * classes, marks it Single and adds it to the module. Sixteen factories build their service from
 * the shared Retrofit in the scope, while the CmsService factory builds its own Retrofit.
 * Resolving these services therefore needs Retrofit, Retrofit.Builder and OkHttpClient.Builder
 * definitions loaded alongside this module. Nothing touches the network here; the factories run
 * only when Koin first resolves each type.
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

final class ServiceDiKt$serviceModule$1 extends Lambda implements Function1 {
    /**
     * This shared instance is what ServiceDiKt hands to the module builder.
     */
    public static final ServiceDiKt$serviceModule$1 INSTANCE = new ServiceDiKt$serviceModule$1();

    ServiceDiKt$serviceModule$1() {
        super(1);
    }

    /**
     * Generic Function1 entry point. It casts the argument to Module, runs the typed overload and
     * returns Unit; a non-Module argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    /**
     * Every block below follows the same four steps for one interface. The binding type, not the
     * factory's return type, is the key that callers resolve by. Keep the types distinct: override
     * is off, so Koin treats a second definition for the same type as an error.
     */
    public final void invoke(Module module) {
        // A null module throws before any definition is declared.
        Intrinsics.checkParameterIsNotNull(module, "$receiver");
        Function2 definition = ServiceDiKt$serviceModule$1$1.INSTANCE;
        Definitions definitions = Definitions.INSTANCE;
        // No qualifier and no scope name are given, so the definition sits in the root scope and
        // is found by type alone.
        BeanDefinition beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CouponService.class));
        beanDefinition.setDefinition(definition);
        // With Single, Koin runs the factory on the first request and returns that same instance
        // afterwards, so each service proxy is built once per context.
        beanDefinition.setKind(Kind.Single);
        // The first flag turns off creation at start, which keeps every factory lazy until it is
        // resolved. The second flag leaves override off.
        module.declareDefinition(beanDefinition, new Options(false, false));
        // CustomerService, built by factory 2 from the scope's Retrofit.
        definition = ServiceDiKt$serviceModule$1$2.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CustomerService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // EnrollmentService, built by factory 3; the factory number and the declaration order line
        // up here.
        definition = ServiceDiKt$serviceModule$1$3.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(EnrollmentService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // LoginService, built by factory 4, lazy and Single like the rest.
        definition = ServiceDiKt$serviceModule$1$4.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // AppVersionService, built by factory 5.
        definition = ServiceDiKt$serviceModule$1$5.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppVersionService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // ResetPasswordService, built by factory 6. The stub module registers its reset-password
        // stub under this same type.
        definition = ServiceDiKt$serviceModule$1$6.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ResetPasswordService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // TransactionService, built by factory 7. In the stub module, factory 7 is the offers
        // stub, so the suffix numbers do not carry across modules.
        definition = ServiceDiKt$serviceModule$1$7.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // DictionaryService, built by factory 8 from the shared Retrofit.
        definition = ServiceDiKt$serviceModule$1$8.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DictionaryService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // PartnerService, built by factory 9 from the shared Retrofit.
        definition = ServiceDiKt$serviceModule$1$9.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PartnerService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // CharityService, built by factory 10.
        definition = ServiceDiKt$serviceModule$1$10.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CharityService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // OffersService, built by factory 11.
        definition = ServiceDiKt$serviceModule$1$11.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OffersService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // StampsService, built by factory 12.
        definition = ServiceDiKt$serviceModule$1$12.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(StampsService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // CmsService is the only type here whose factory does not use the shared Retrofit.
        // Resolving it needs Retrofit.Builder and OkHttpClient.Builder definitions instead.
        definition = ServiceDiKt$serviceModule$1$13.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CmsService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // PasswordChangeService, built by factory 14. It is a separate type from
        // ResetPasswordService above, so the two do not clash.
        definition = ServiceDiKt$serviceModule$1$14.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PasswordChangeService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // ContactService, built by factory 15.
        definition = ServiceDiKt$serviceModule$1$15.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ContactService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // RedemptionService, built by factory 16.
        definition = ServiceDiKt$serviceModule$1$16.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RedemptionService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
        // NotificationService, built by factory 17, the last of the seventeen. Adding a service
        // means writing a new factory class and another block of this shape.
        definition = ServiceDiKt$serviceModule$1$17.INSTANCE;
        definitions = Definitions.INSTANCE;
        beanDefinition = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationService.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(Kind.Single);
        module.declareDefinition(beanDefinition, new Options(false, false));
    }
}
