/*
 * Fills one Koin module with fifty-eight bean definitions in a single pass, and Koin hands the
 * Module in through the Function1 entry point. Four of them are singletons: Navigator,
 * FirebaseAnalytics, FragmentNavigator and Glider. The other fifty-four are factories for view
 * models and presenters. Each definition is supplied by an INSTANCE object that Koin runs when
 * that class is first requested. For a singleton Koin keeps the result, while a factory runs on
 * every request. Each definition object's name often differs from the class it builds, so the
 * pairings below are the only place to learn which object to edit for a given screen.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.splash.TokenCheckViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.tour.FirstRunViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.welcome.CountrySelectViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.login.LoginViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.account.register.EnrollmentViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.home.HomeViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel.FuelViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.card.CustomerDetailsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.account.passwordreset.ResetPasswordPresenter;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.password_new.PasswordNewViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.anonymous.AnonymousViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.screens.more.tutorial.list.TutorialListViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.tutorial.detail.TutorialViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.country.CouponCharityViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.offers.home.StampsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.notificationitem.NotificationItem;
import com.talronor.clm.mobile.enoc.yes.ui.coupon.detail.CouponRedemptionViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.offer.details.PartnerOffersViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.stamp.detail.StampCardViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.donate.CharityRedemptionViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.offers.OfferListViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.offers.partner.PartnerDetailViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.loginoverlay.LoginOverlayViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.mycoupons.MyCouponsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.FiltersPresenter;
import com.talronor.clm.mobile.enoc.yes.ui.coupon.filter.CouponFiltersViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.profile.settings.SettingsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.customer.profile.CustomerViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.customer.edit.EditCustomerViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.main.more.about.AboutViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.charity.list.CharityListViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.faq.FaqViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.contact.ContactViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.charity.foundation.FoundationViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.transactionfilter.PartnerTransactionViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.profile.OverviewViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.transactions.TransactionListViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.notification.NotificationViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.main.more.TokenViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.redeem.dialog.RedeemPointsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.fuelredemption.RedemptionViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.pointsredemption.PointsRedemptionViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.main.more.agreement.LegalViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.TransactionDetailsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.earning.EarningsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.offers.list.ListOffersViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.stamps.list.ListStampsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.coupons.listing.ListCouponsViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.changepassword.fragment.PasswordChangeViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.changemobile.state.ExtPhonePresenter;
import com.talronor.clm.mobile.enoc.yes.ui.changeemail.state.ChangeEmailViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.partner.PartnerViewModel;
import com.talronor.clm.mobile.enoc.yes.ui.maintenance.OffersViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;
import kotlin.jvm.internal.Lambda;
import e.a0.d.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

/**
 * Dependency-injection module: registers the app-wide singletons and the view-model factories.
 */
final class AppModule extends Lambda implements Function1 {
    /**
     * This single shared instance is what Koin receives as the module body. The class holds no
     * other fields, so every invocation declares the same fixed set of definitions on whatever
     * Module it is given.
     */
    public static final AppModule INSTANCE = new AppModule();

    /**
     * The arity 1 passed to Lambda matches Function1, because the body takes exactly one argument:
     * the Module being filled.
     */
    AppModule() {
        super(1);
    }

    /**
     * This generic Function1 entry point narrows its argument to Module and forwards it. A
     * non-Module argument fails the cast with a ClassCastException before any definition is
     * declared. It returns Unit.INSTANCE because the Kotlin-side signature returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Module) obj);
        return Unit.INSTANCE;
    }

    /**
     * Every block below follows the same order. It builds a BeanDefinition keyed by one class,
     * attaches its definition object, sets the kind and registers it with Options(false, false).
     * Factory blocks then also pass the bean to h.b.b.a.c.a_2.a. No definition object runs here;
     * building happens later, on lookup. Example count: bean to bean4 are the four singletons, and
     * bean5 through bean58 are 54 factories, for 58 definitions in total. All 58 keys are distinct
     * classes.
     */
    public final void invoke(Module receiver) {
        Intrinsics.b(receiver, "$receiver");
        HomeFactory homeFactory = HomeFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance = h.b.c.e.c_2.a;
        // Kind.Single makes Koin keep the first Navigator it builds and return that same object on
        // every later lookup, for the life of the container.
        Kind kind = Kind.Single;
        // The two null arguments leave the bean with no qualifier and no scope name, so callers
        // resolve it by the Navigator type alone.
        BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.a(Navigator.class));
        // HomeFactory is the definition object that constructs the Navigator singleton, so changes
        // to how Navigator is built belong there.
        bean.setDefinition(homeFactory);
        bean.setKind(kind);
        // With Options(false, false), the bean is not created eagerly at Koin start-up and may not
        // override an existing definition of the same type. So the singleton is first built on its
        // first lookup, and a second unnamed Navigator definition would be rejected rather than
        // silently replace this one.
        receiver.declareDefinition(bean, new Options(false, false));
        AnalyticsDefinition analyticsDefinition = AnalyticsDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance2 = h.b.c.e.c_2.a;
        Kind kind2 = Kind.Single;
        // FirebaseAnalytics is the second singleton and is supplied by AnalyticsDefinition.
        // FirebaseViewModelFactory further down does not build it; that object serves
        // HomeViewModel.
        BeanDefinition bean2 = new BeanDefinition<>(null, null, Reflection.a(FirebaseAnalytics.class));
        bean2.setDefinition(analyticsDefinition);
        bean2.setKind(kind2);
        receiver.declareDefinition(bean2, new Options(false, false));
        EmptyViewModelFactory emptyViewModelFactory = EmptyViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance3 = h.b.c.e.c_2.a;
        Kind kind3 = Kind.Single;
        // EmptyViewModelFactory, despite its name, supplies the FragmentNavigator singleton rather
        // than a view model. FragmentNavigator and Navigator are separate keys, so each type
        // resolves to its own single instance.
        BeanDefinition bean3 = new BeanDefinition<>(null, null, Reflection.a(FragmentNavigator.class));
        bean3.setDefinition(emptyViewModelFactory);
        bean3.setKind(kind3);
        receiver.declareDefinition(bean3, new Options(false, false));
        GlideImageLoaderFactory glideImageLoaderFactory = GlideImageLoaderFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance4 = h.b.c.e.c_2.a;
        Kind kind4 = Kind.Single;
        // Glider is the last of the four singletons and comes from GlideImageLoaderFactory. Every
        // caller that resolves Glider therefore shares one object.
        BeanDefinition bean4 = new BeanDefinition<>(null, null, Reflection.a(Glider.class));
        bean4.setDefinition(glideImageLoaderFactory);
        bean4.setKind(kind4);
        receiver.declareDefinition(bean4, new Options(false, false));
        SessionViewModelFactory sessionViewModelFactory = SessionViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance5 = h.b.c.e.c_2.a;
        // From here to the end every kind is Kind.Factory. Koin runs the definition again on each
        // request, so two screens asking for DeepLinkViewModel receive two separate objects and no
        // state carries between them.
        Kind kind5 = Kind.Factory;
        BeanDefinition bean5 = new BeanDefinition<>(null, null, Reflection.a(DeepLinkViewModel.class));
        // SessionViewModelFactory is the definition object that builds DeepLinkViewModel.
        bean5.setDefinition(sessionViewModelFactory);
        bean5.setKind(kind5);
        receiver.declareDefinition(bean5, new Options(false, false));
        // Only the factory-kind beans are passed to h.b.b.a.c.a_2.a, and always right after
        // declareDefinition. None of the four singleton blocks above makes this call. Each of the
        // 54 view-model and presenter blocks repeats the same pair of calls in this order.
        h.b.b.a.c.a_2.a(bean5);
        TokenSettingsViewModelFactory tokenSettingsViewModelFactory = TokenSettingsViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance6 = h.b.c.e.c_2.a;
        Kind kind6 = Kind.Factory;
        BeanDefinition bean6 = new BeanDefinition<>(null, null, Reflection.a(TokenCheckViewModel.class));
        // TokenSettingsViewModelFactory builds TokenCheckViewModel. Two similar names appear
        // later: TokenFactory builds TokenViewModel, and TokenViewModelFactory builds
        // OffersViewModel.
        bean6.setDefinition(tokenSettingsViewModelFactory);
        bean6.setKind(kind6);
        receiver.declareDefinition(bean6, new Options(false, false));
        h.b.b.a.c.a_2.a(bean6);
        ContentViewModelFactory contentViewModelFactory = ContentViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance7 = h.b.c.e.c_2.a;
        Kind kind7 = Kind.Factory;
        BeanDefinition bean7 = new BeanDefinition<>(null, null, Reflection.a(FirstRunViewModel.class));
        // ContentViewModelFactory is the definition object for FirstRunViewModel.
        bean7.setDefinition(contentViewModelFactory);
        bean7.setKind(kind7);
        receiver.declareDefinition(bean7, new Options(false, false));
        h.b.b.a.c.a_2.a(bean7);
        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance8 = h.b.c.e.c_2.a;
        Kind kind8 = Kind.Factory;
        BeanDefinition bean8 = new BeanDefinition<>(null, null, Reflection.a(CountrySelectViewModel.class));
        // SettingsViewModelFactory builds CountrySelectViewModel. SettingsViewModel itself comes
        // from SettingsDefinition, and SettingsFactory and SettingsFactory2 serve tutorial and
        // points-redemption screens.
        bean8.setDefinition(settingsViewModelFactory);
        bean8.setKind(kind8);
        receiver.declareDefinition(bean8, new Options(false, false));
        h.b.b.a.c.a_2.a(bean8);
        LoginAppVersionFactory loginAppVersionFactory = LoginAppVersionFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance9 = h.b.c.e.c_2.a;
        Kind kind9 = Kind.Factory;
        BeanDefinition bean9 = new BeanDefinition<>(null, null, Reflection.a(LoginViewModel.class));
        // LoginAppVersionFactory is the definition for LoginViewModel. The object named
        // LoginViewModelFactory does not build LoginViewModel; the next block pairs it with
        // EnrollmentViewModel.
        bean9.setDefinition(loginAppVersionFactory);
        bean9.setKind(kind9);
        receiver.declareDefinition(bean9, new Options(false, false));
        h.b.b.a.c.a_2.a(bean9);
        LoginViewModelFactory loginViewModelFactory = LoginViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance10 = h.b.c.e.c_2.a;
        Kind kind10 = Kind.Factory;
        BeanDefinition bean10 = new BeanDefinition<>(null, null, Reflection.a(EnrollmentViewModel.class));
        // LoginViewModelFactory supplies EnrollmentViewModel, which is a fresh instance per
        // request like every factory bean here.
        bean10.setDefinition(loginViewModelFactory);
        bean10.setKind(kind10);
        receiver.declareDefinition(bean10, new Options(false, false));
        h.b.b.a.c.a_2.a(bean10);
        FirebaseViewModelFactory firebaseViewModelFactory = FirebaseViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance11 = h.b.c.e.c_2.a;
        Kind kind11 = Kind.Factory;
        BeanDefinition bean11 = new BeanDefinition<>(null, null, Reflection.a(HomeViewModel.class));
        // FirebaseViewModelFactory builds HomeViewModel. It is a separate object from
        // AnalyticsDefinition, which supplies the FirebaseAnalytics singleton.
        bean11.setDefinition(firebaseViewModelFactory);
        bean11.setKind(kind11);
        receiver.declareDefinition(bean11, new Options(false, false));
        h.b.b.a.c.a_2.a(bean11);
        ProfileDetailViewModelFactory profileDetailViewModelFactory = ProfileDetailViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance12 = h.b.c.e.c_2.a;
        Kind kind12 = Kind.Factory;
        BeanDefinition bean12 = new BeanDefinition<>(null, null, Reflection.a(FuelViewModel.class));
        // ProfileDetailViewModelFactory is the definition object for FuelViewModel.
        bean12.setDefinition(profileDetailViewModelFactory);
        bean12.setKind(kind12);
        receiver.declareDefinition(bean12, new Options(false, false));
        h.b.b.a.c.a_2.a(bean12);
        ContactDetailViewModelFactory contactDetailViewModelFactory = ContactDetailViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance13 = h.b.c.e.c_2.a;
        Kind kind13 = Kind.Factory;
        BeanDefinition bean13 = new BeanDefinition<>(null, null, Reflection.a(CustomerDetailsViewModel.class));
        // ContactDetailViewModelFactory builds CustomerDetailsViewModel. ContactViewModel is built
        // by ContactViewModelFactory further down, so the two contact-named objects serve
        // different screens.
        bean13.setDefinition(contactDetailViewModelFactory);
        bean13.setKind(kind13);
        receiver.declareDefinition(bean13, new Options(false, false));
        h.b.b.a.c.a_2.a(bean13);
        ResetPasswordViewModelFactory resetPasswordViewModelFactory = ResetPasswordViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance14 = h.b.c.e.c_2.a;
        Kind kind14 = Kind.Factory;
        // Presenters are registered exactly like view models. ResetPasswordPresenter is a factory
        // bean with no qualifier, so each lookup yields a new presenter.
        BeanDefinition bean14 = new BeanDefinition<>(null, null, Reflection.a(ResetPasswordPresenter.class));
        bean14.setDefinition(resetPasswordViewModelFactory);
        bean14.setKind(kind14);
        receiver.declareDefinition(bean14, new Options(false, false));
        h.b.b.a.c.a_2.a(bean14);
        ChangePasswordViewModelFactory changePasswordViewModelFactory = ChangePasswordViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance15 = h.b.c.e.c_2.a;
        Kind kind15 = Kind.Factory;
        BeanDefinition bean15 = new BeanDefinition<>(null, null, Reflection.a(PasswordNewViewModel.class));
        // ChangePasswordViewModelFactory supplies PasswordNewViewModel. PasswordChangeViewModel is
        // built by PasswordChangeDefinition near the end, so the password screens are served by
        // two unrelated definition objects.
        bean15.setDefinition(changePasswordViewModelFactory);
        bean15.setKind(kind15);
        receiver.declareDefinition(bean15, new Options(false, false));
        h.b.b.a.c.a_2.a(bean15);
        AccountFactory accountFactory = AccountFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance16 = h.b.c.e.c_2.a;
        Kind kind16 = Kind.Factory;
        BeanDefinition bean16 = new BeanDefinition<>(null, null, Reflection.a(AnonymousViewModel.class));
        // AccountFactory builds AnonymousViewModel. The other account-named objects map elsewhere:
        // AccountFactory2 serves PartnerOffersViewModel, AccountDetailFactory serves
        // OfferListViewModel, and AccountDefinition serves ChangeEmailViewModel.
        bean16.setDefinition(accountFactory);
        bean16.setKind(kind16);
        receiver.declareDefinition(bean16, new Options(false, false));
        h.b.b.a.c.a_2.a(bean16);
        ProfileFactory profileFactory = ProfileFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance17 = h.b.c.e.c_2.a;
        Kind kind17 = Kind.Factory;
        BeanDefinition bean17 = new BeanDefinition<>(null, null, Reflection.a(TutorialListViewModel.class));
        // ProfileFactory builds TutorialListViewModel. ProfileFactory2 serves ListOffersViewModel,
        // ProfileDefinition serves ExtPhonePresenter, and ProfileViewModelFactory serves
        // EditCustomerViewModel.
        bean17.setDefinition(profileFactory);
        bean17.setKind(kind17);
        receiver.declareDefinition(bean17, new Options(false, false));
        h.b.b.a.c.a_2.a(bean17);
        SettingsFactory settingsFactory = SettingsFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance18 = h.b.c.e.c_2.a;
        Kind kind18 = Kind.Factory;
        BeanDefinition bean18 = new BeanDefinition<>(null, null, Reflection.a(TutorialViewModel.class));
        // SettingsFactory is the definition object for TutorialViewModel, while
        // TutorialListViewModel above comes from ProfileFactory.
        bean18.setDefinition(settingsFactory);
        bean18.setKind(kind18);
        receiver.declareDefinition(bean18, new Options(false, false));
        h.b.b.a.c.a_2.a(bean18);
        CouponCharityFactory couponCharityFactory = CouponCharityFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance19 = h.b.c.e.c_2.a;
        Kind kind19 = Kind.Factory;
        BeanDefinition bean19 = new BeanDefinition<>(null, null, Reflection.a(CouponCharityViewModel.class));
        // CouponCharityFactory and CouponCharityViewModel are one of the few pairs whose names
        // match.
        bean19.setDefinition(couponCharityFactory);
        bean19.setKind(kind19);
        receiver.declareDefinition(bean19, new Options(false, false));
        h.b.b.a.c.a_2.a(bean19);
        StampsFactory stampsFactory = StampsFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance20 = h.b.c.e.c_2.a;
        Kind kind20 = Kind.Factory;
        BeanDefinition bean20 = new BeanDefinition<>(null, null, Reflection.a(StampsViewModel.class));
        bean20.setDefinition(stampsFactory);
        bean20.setKind(kind20);
        receiver.declareDefinition(bean20, new Options(false, false));
        h.b.b.a.c.a_2.a(bean20);
        HelpFactory helpFactory = HelpFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance21 = h.b.c.e.c_2.a;
        Kind kind21 = Kind.Factory;
        // NotificationItem is registered as a factory bean, so each lookup constructs a new item
        // rather than reusing one.
        BeanDefinition bean21 = new BeanDefinition<>(null, null, Reflection.a(NotificationItem.class));
        // HelpFactory is the definition object that builds NotificationItem.
        bean21.setDefinition(helpFactory);
        bean21.setKind(kind21);
        receiver.declareDefinition(bean21, new Options(false, false));
        h.b.b.a.c.a_2.a(bean21);
        CouponRedemptionFactory couponRedemptionFactory = CouponRedemptionFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance22 = h.b.c.e.c_2.a;
        Kind kind22 = Kind.Factory;
        BeanDefinition bean22 = new BeanDefinition<>(null, null, Reflection.a(CouponRedemptionViewModel.class));
        // CouponRedemptionFactory builds CouponRedemptionViewModel. The related redemption screens
        // use CharityRedemptionFactory, RedemptionFactory, RedemptionFactory2 and
        // SettingsFactory2.
        bean22.setDefinition(couponRedemptionFactory);
        bean22.setKind(kind22);
        receiver.declareDefinition(bean22, new Options(false, false));
        h.b.b.a.c.a_2.a(bean22);
        AccountFactory2 accountFactory2 = AccountFactory2.INSTANCE;
        h.b.c.e.c_2 scopeInstance23 = h.b.c.e.c_2.a;
        Kind kind23 = Kind.Factory;
        BeanDefinition bean23 = new BeanDefinition<>(null, null, Reflection.a(PartnerOffersViewModel.class));
        // AccountFactory2 supplies PartnerOffersViewModel, a different screen from the
        // OfferListViewModel, ListOffersViewModel and OffersViewModel registered below.
        bean23.setDefinition(accountFactory2);
        bean23.setKind(kind23);
        receiver.declareDefinition(bean23, new Options(false, false));
        h.b.b.a.c.a_2.a(bean23);
        StampsFactory2 stampsFactory2 = StampsFactory2.INSTANCE;
        h.b.c.e.c_2 scopeInstance24 = h.b.c.e.c_2.a;
        Kind kind24 = Kind.Factory;
        BeanDefinition bean24 = new BeanDefinition<>(null, null, Reflection.a(StampCardViewModel.class));
        // StampsFactory2 serves StampCardViewModel, while StampsFactory serves StampsViewModel.
        // StampsDetailFactory, despite its name, serves ListStampsViewModel.
        bean24.setDefinition(stampsFactory2);
        bean24.setKind(kind24);
        receiver.declareDefinition(bean24, new Options(false, false));
        h.b.b.a.c.a_2.a(bean24);
        CharityRedemptionFactory charityRedemptionFactory = CharityRedemptionFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance25 = h.b.c.e.c_2.a;
        Kind kind25 = Kind.Factory;
        BeanDefinition bean25 = new BeanDefinition<>(null, null, Reflection.a(CharityRedemptionViewModel.class));
        // CharityRedemptionFactory is the definition object for CharityRedemptionViewModel.
        bean25.setDefinition(charityRedemptionFactory);
        bean25.setKind(kind25);
        receiver.declareDefinition(bean25, new Options(false, false));
        h.b.b.a.c.a_2.a(bean25);
        AccountDetailFactory accountDetailFactory = AccountDetailFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance26 = h.b.c.e.c_2.a;
        Kind kind26 = Kind.Factory;
        BeanDefinition bean26 = new BeanDefinition<>(null, null, Reflection.a(OfferListViewModel.class));
        // AccountDetailFactory supplies OfferListViewModel. Because its key is distinct from
        // ListOffersViewModel, the two never collide under the no-override option.
        bean26.setDefinition(accountDetailFactory);
        bean26.setKind(kind26);
        receiver.declareDefinition(bean26, new Options(false, false));
        h.b.b.a.c.a_2.a(bean26);
        PartnerCouponFactory partnerCouponFactory = PartnerCouponFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance27 = h.b.c.e.c_2.a;
        Kind kind27 = Kind.Factory;
        BeanDefinition bean27 = new BeanDefinition<>(null, null, Reflection.a(PartnerDetailViewModel.class));
        // PartnerCouponFactory is the definition object for PartnerDetailViewModel.
        bean27.setDefinition(partnerCouponFactory);
        bean27.setKind(kind27);
        receiver.declareDefinition(bean27, new Options(false, false));
        h.b.b.a.c.a_2.a(bean27);
        OnboardingFactory onboardingFactory = OnboardingFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance28 = h.b.c.e.c_2.a;
        Kind kind28 = Kind.Factory;
        BeanDefinition bean28 = new BeanDefinition<>(null, null, Reflection.a(LoginOverlayViewModel.class));
        // OnboardingFactory builds LoginOverlayViewModel, which is separate from the
        // LoginViewModel supplied by LoginAppVersionFactory.
        bean28.setDefinition(onboardingFactory);
        bean28.setKind(kind28);
        receiver.declareDefinition(bean28, new Options(false, false));
        h.b.b.a.c.a_2.a(bean28);
        CouponFactory couponFactory = CouponFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance29 = h.b.c.e.c_2.a;
        Kind kind29 = Kind.Factory;
        BeanDefinition bean29 = new BeanDefinition<>(null, null, Reflection.a(MyCouponsViewModel.class));
        // CouponFactory supplies MyCouponsViewModel. ListCouponsViewModel comes from
        // CouponDefinition near the end.
        bean29.setDefinition(couponFactory);
        bean29.setKind(kind29);
        receiver.declareDefinition(bean29, new Options(false, false));
        h.b.b.a.c.a_2.a(bean29);
        PartnerDefinition partnerDefinition = PartnerDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance30 = h.b.c.e.c_2.a;
        Kind kind30 = Kind.Factory;
        BeanDefinition bean30 = new BeanDefinition<>(null, null, Reflection.a(FiltersPresenter.class));
        // PartnerDefinition builds FiltersPresenter, and PartnerAuxDefinition in the next block
        // builds CouponFiltersViewModel. A screen that needs both makes two independent factory
        // lookups and gets two unrelated new objects.
        bean30.setDefinition(partnerDefinition);
        bean30.setKind(kind30);
        receiver.declareDefinition(bean30, new Options(false, false));
        h.b.b.a.c.a_2.a(bean30);
        PartnerAuxDefinition partnerAuxDefinition = PartnerAuxDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance31 = h.b.c.e.c_2.a;
        Kind kind31 = Kind.Factory;
        BeanDefinition bean31 = new BeanDefinition<>(null, null, Reflection.a(CouponFiltersViewModel.class));
        bean31.setDefinition(partnerAuxDefinition);
        bean31.setKind(kind31);
        receiver.declareDefinition(bean31, new Options(false, false));
        h.b.b.a.c.a_2.a(bean31);
        SettingsDefinition settingsDefinition = SettingsDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance32 = h.b.c.e.c_2.a;
        Kind kind32 = Kind.Factory;
        BeanDefinition bean32 = new BeanDefinition<>(null, null, Reflection.a(SettingsViewModel.class));
        // SettingsDefinition is the definition object for SettingsViewModel.
        bean32.setDefinition(settingsDefinition);
        bean32.setKind(kind32);
        receiver.declareDefinition(bean32, new Options(false, false));
        h.b.b.a.c.a_2.a(bean32);
        NotificationDefinition notificationDefinition = NotificationDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance33 = h.b.c.e.c_2.a;
        Kind kind33 = Kind.Factory;
        BeanDefinition bean33 = new BeanDefinition<>(null, null, Reflection.a(CustomerViewModel.class));
        // NotificationDefinition builds CustomerViewModel. NotificationViewModel comes from
        // NotificationFactory further down.
        bean33.setDefinition(notificationDefinition);
        bean33.setKind(kind33);
        receiver.declareDefinition(bean33, new Options(false, false));
        h.b.b.a.c.a_2.a(bean33);
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance34 = h.b.c.e.c_2.a;
        Kind kind34 = Kind.Factory;
        BeanDefinition bean34 = new BeanDefinition<>(null, null, Reflection.a(EditCustomerViewModel.class));
        // ProfileViewModelFactory supplies EditCustomerViewModel, which is a separate key from
        // CustomerViewModel and CustomerDetailsViewModel.
        bean34.setDefinition(profileViewModelFactory);
        bean34.setKind(kind34);
        receiver.declareDefinition(bean34, new Options(false, false));
        h.b.b.a.c.a_2.a(bean34);
        CmsViewModelFactory cmsViewModelFactory = CmsViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance35 = h.b.c.e.c_2.a;
        Kind kind35 = Kind.Factory;
        BeanDefinition bean35 = new BeanDefinition<>(null, null, Reflection.a(AboutViewModel.class));
        // CmsViewModelFactory builds AboutViewModel. The other content-named objects map as
        // follows: CmsDetailViewModelFactory serves FaqViewModel, CmsFactory serves
        // LegalViewModel, and CmsDetailFactory serves EarningsViewModel.
        bean35.setDefinition(cmsViewModelFactory);
        bean35.setKind(kind35);
        receiver.declareDefinition(bean35, new Options(false, false));
        h.b.b.a.c.a_2.a(bean35);
        CharityViewModelFactory charityViewModelFactory = CharityViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance36 = h.b.c.e.c_2.a;
        Kind kind36 = Kind.Factory;
        BeanDefinition bean36 = new BeanDefinition<>(null, null, Reflection.a(CharityListViewModel.class));
        // CharityViewModelFactory is the definition object for CharityListViewModel.
        bean36.setDefinition(charityViewModelFactory);
        bean36.setKind(kind36);
        receiver.declareDefinition(bean36, new Options(false, false));
        h.b.b.a.c.a_2.a(bean36);
        CmsDetailViewModelFactory cmsDetailViewModelFactory = CmsDetailViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance37 = h.b.c.e.c_2.a;
        Kind kind37 = Kind.Factory;
        BeanDefinition bean37 = new BeanDefinition<>(null, null, Reflection.a(FaqViewModel.class));
        // CmsDetailViewModelFactory supplies FaqViewModel.
        bean37.setDefinition(cmsDetailViewModelFactory);
        bean37.setKind(kind37);
        receiver.declareDefinition(bean37, new Options(false, false));
        h.b.b.a.c.a_2.a(bean37);
        ContactViewModelFactory contactViewModelFactory = ContactViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance38 = h.b.c.e.c_2.a;
        Kind kind38 = Kind.Factory;
        BeanDefinition bean38 = new BeanDefinition<>(null, null, Reflection.a(ContactViewModel.class));
        // ContactViewModelFactory and ContactViewModel are a matching pair.
        bean38.setDefinition(contactViewModelFactory);
        bean38.setKind(kind38);
        receiver.declareDefinition(bean38, new Options(false, false));
        h.b.b.a.c.a_2.a(bean38);
        PartnerCharityFactory partnerCharityFactory = PartnerCharityFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance39 = h.b.c.e.c_2.a;
        Kind kind39 = Kind.Factory;
        BeanDefinition bean39 = new BeanDefinition<>(null, null, Reflection.a(FoundationViewModel.class));
        // PartnerCharityFactory builds FoundationViewModel.
        bean39.setDefinition(partnerCharityFactory);
        bean39.setKind(kind39);
        receiver.declareDefinition(bean39, new Options(false, false));
        h.b.b.a.c.a_2.a(bean39);
        PartnerTransactionFactory partnerTransactionFactory = PartnerTransactionFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance40 = h.b.c.e.c_2.a;
        Kind kind40 = Kind.Factory;
        BeanDefinition bean40 = new BeanDefinition<>(null, null, Reflection.a(PartnerTransactionViewModel.class));
        // PartnerTransactionFactory is the definition object for PartnerTransactionViewModel.
        bean40.setDefinition(partnerTransactionFactory);
        bean40.setKind(kind40);
        receiver.declareDefinition(bean40, new Options(false, false));
        h.b.b.a.c.a_2.a(bean40);
        TransactionCouponFactory transactionCouponFactory = TransactionCouponFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance41 = h.b.c.e.c_2.a;
        Kind kind41 = Kind.Factory;
        BeanDefinition bean41 = new BeanDefinition<>(null, null, Reflection.a(OverviewViewModel.class));
        // TransactionCouponFactory supplies OverviewViewModel. TransactionListViewModel comes from
        // TransactionFactory in the next block.
        bean41.setDefinition(transactionCouponFactory);
        bean41.setKind(kind41);
        receiver.declareDefinition(bean41, new Options(false, false));
        h.b.b.a.c.a_2.a(bean41);
        TransactionFactory transactionFactory = TransactionFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance42 = h.b.c.e.c_2.a;
        Kind kind42 = Kind.Factory;
        BeanDefinition bean42 = new BeanDefinition<>(null, null, Reflection.a(TransactionListViewModel.class));
        bean42.setDefinition(transactionFactory);
        bean42.setKind(kind42);
        receiver.declareDefinition(bean42, new Options(false, false));
        h.b.b.a.c.a_2.a(bean42);
        NotificationFactory notificationFactory = NotificationFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance43 = h.b.c.e.c_2.a;
        Kind kind43 = Kind.Factory;
        BeanDefinition bean43 = new BeanDefinition<>(null, null, Reflection.a(NotificationViewModel.class));
        // NotificationFactory builds NotificationViewModel. Each request yields a new instance,
        // independent of any NotificationItem objects from HelpFactory.
        bean43.setDefinition(notificationFactory);
        bean43.setKind(kind43);
        receiver.declareDefinition(bean43, new Options(false, false));
        h.b.b.a.c.a_2.a(bean43);
        TokenFactory tokenFactory = TokenFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance44 = h.b.c.e.c_2.a;
        Kind kind44 = Kind.Factory;
        BeanDefinition bean44 = new BeanDefinition<>(null, null, Reflection.a(TokenViewModel.class));
        // TokenFactory is the definition object for TokenViewModel, which is distinct from
        // TokenCheckViewModel and OffersViewModel despite their token-named factories.
        bean44.setDefinition(tokenFactory);
        bean44.setKind(kind44);
        receiver.declareDefinition(bean44, new Options(false, false));
        h.b.b.a.c.a_2.a(bean44);
        RedemptionFactory redemptionFactory = RedemptionFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance45 = h.b.c.e.c_2.a;
        Kind kind45 = Kind.Factory;
        BeanDefinition bean45 = new BeanDefinition<>(null, null, Reflection.a(RedeemPointsViewModel.class));
        // RedemptionFactory builds RedeemPointsViewModel, and RedemptionFactory2 in the next block
        // builds RedemptionViewModel.
        bean45.setDefinition(redemptionFactory);
        bean45.setKind(kind45);
        receiver.declareDefinition(bean45, new Options(false, false));
        h.b.b.a.c.a_2.a(bean45);
        RedemptionFactory2 redemptionFactory2 = RedemptionFactory2.INSTANCE;
        h.b.c.e.c_2 scopeInstance46 = h.b.c.e.c_2.a;
        Kind kind46 = Kind.Factory;
        BeanDefinition bean46 = new BeanDefinition<>(null, null, Reflection.a(RedemptionViewModel.class));
        bean46.setDefinition(redemptionFactory2);
        bean46.setKind(kind46);
        receiver.declareDefinition(bean46, new Options(false, false));
        h.b.b.a.c.a_2.a(bean46);
        SettingsFactory2 settingsFactory2 = SettingsFactory2.INSTANCE;
        h.b.c.e.c_2 scopeInstance47 = h.b.c.e.c_2.a;
        Kind kind47 = Kind.Factory;
        BeanDefinition bean47 = new BeanDefinition<>(null, null, Reflection.a(PointsRedemptionViewModel.class));
        // SettingsFactory2 supplies PointsRedemptionViewModel.
        bean47.setDefinition(settingsFactory2);
        bean47.setKind(kind47);
        receiver.declareDefinition(bean47, new Options(false, false));
        h.b.b.a.c.a_2.a(bean47);
        CmsFactory cmsFactory = CmsFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance48 = h.b.c.e.c_2.a;
        Kind kind48 = Kind.Factory;
        BeanDefinition bean48 = new BeanDefinition<>(null, null, Reflection.a(LegalViewModel.class));
        // CmsFactory is the definition object for LegalViewModel.
        bean48.setDefinition(cmsFactory);
        bean48.setKind(kind48);
        receiver.declareDefinition(bean48, new Options(false, false));
        h.b.b.a.c.a_2.a(bean48);
        TransactionDetailsFactory transactionDetailsFactory = TransactionDetailsFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance49 = h.b.c.e.c_2.a;
        Kind kind49 = Kind.Factory;
        BeanDefinition bean49 = new BeanDefinition<>(null, null, Reflection.a(TransactionDetailsViewModel.class));
        // TransactionDetailsFactory and TransactionDetailsViewModel are a matching pair.
        bean49.setDefinition(transactionDetailsFactory);
        bean49.setKind(kind49);
        receiver.declareDefinition(bean49, new Options(false, false));
        h.b.b.a.c.a_2.a(bean49);
        CmsDetailFactory cmsDetailFactory = CmsDetailFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance50 = h.b.c.e.c_2.a;
        Kind kind50 = Kind.Factory;
        BeanDefinition bean50 = new BeanDefinition<>(null, null, Reflection.a(EarningsViewModel.class));
        // CmsDetailFactory builds EarningsViewModel. It is a different object from
        // CmsDetailViewModelFactory, which serves FaqViewModel.
        bean50.setDefinition(cmsDetailFactory);
        bean50.setKind(kind50);
        receiver.declareDefinition(bean50, new Options(false, false));
        h.b.b.a.c.a_2.a(bean50);
        ProfileFactory2 profileFactory2 = ProfileFactory2.INSTANCE;
        h.b.c.e.c_2 scopeInstance51 = h.b.c.e.c_2.a;
        Kind kind51 = Kind.Factory;
        BeanDefinition bean51 = new BeanDefinition<>(null, null, Reflection.a(ListOffersViewModel.class));
        // ProfileFactory2 is the definition object for ListOffersViewModel.
        bean51.setDefinition(profileFactory2);
        bean51.setKind(kind51);
        receiver.declareDefinition(bean51, new Options(false, false));
        h.b.b.a.c.a_2.a(bean51);
        StampsDetailFactory stampsDetailFactory = StampsDetailFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance52 = h.b.c.e.c_2.a;
        Kind kind52 = Kind.Factory;
        BeanDefinition bean52 = new BeanDefinition<>(null, null, Reflection.a(ListStampsViewModel.class));
        bean52.setDefinition(stampsDetailFactory);
        bean52.setKind(kind52);
        receiver.declareDefinition(bean52, new Options(false, false));
        h.b.b.a.c.a_2.a(bean52);
        CouponDefinition couponDefinition = CouponDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance53 = h.b.c.e.c_2.a;
        Kind kind53 = Kind.Factory;
        BeanDefinition bean53 = new BeanDefinition<>(null, null, Reflection.a(ListCouponsViewModel.class));
        // CouponDefinition supplies ListCouponsViewModel.
        bean53.setDefinition(couponDefinition);
        bean53.setKind(kind53);
        receiver.declareDefinition(bean53, new Options(false, false));
        h.b.b.a.c.a_2.a(bean53);
        PasswordChangeDefinition passwordChangeDefinition = PasswordChangeDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance54 = h.b.c.e.c_2.a;
        Kind kind54 = Kind.Factory;
        BeanDefinition bean54 = new BeanDefinition<>(null, null, Reflection.a(PasswordChangeViewModel.class));
        // PasswordChangeDefinition builds PasswordChangeViewModel.
        bean54.setDefinition(passwordChangeDefinition);
        bean54.setKind(kind54);
        receiver.declareDefinition(bean54, new Options(false, false));
        h.b.b.a.c.a_2.a(bean54);
        ProfileDefinition profileDefinition = ProfileDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance55 = h.b.c.e.c_2.a;
        Kind kind55 = Kind.Factory;
        // ExtPhonePresenter is registered as a factory bean like the other presenters, so each
        // lookup yields a new presenter.
        BeanDefinition bean55 = new BeanDefinition<>(null, null, Reflection.a(ExtPhonePresenter.class));
        // ProfileDefinition is the definition object that builds ExtPhonePresenter.
        bean55.setDefinition(profileDefinition);
        bean55.setKind(kind55);
        receiver.declareDefinition(bean55, new Options(false, false));
        h.b.b.a.c.a_2.a(bean55);
        AccountDefinition accountDefinition = AccountDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance56 = h.b.c.e.c_2.a;
        Kind kind56 = Kind.Factory;
        BeanDefinition bean56 = new BeanDefinition<>(null, null, Reflection.a(ChangeEmailViewModel.class));
        // AccountDefinition supplies ChangeEmailViewModel.
        bean56.setDefinition(accountDefinition);
        bean56.setKind(kind56);
        receiver.declareDefinition(bean56, new Options(false, false));
        h.b.b.a.c.a_2.a(bean56);
        PartnerHomeDefinition partnerHomeDefinition = PartnerHomeDefinition.INSTANCE;
        h.b.c.e.c_2 scopeInstance57 = h.b.c.e.c_2.a;
        Kind kind57 = Kind.Factory;
        BeanDefinition bean57 = new BeanDefinition<>(null, null, Reflection.a(PartnerViewModel.class));
        // PartnerHomeDefinition builds PartnerViewModel, which is separate from
        // PartnerDetailViewModel and PartnerOffersViewModel.
        bean57.setDefinition(partnerHomeDefinition);
        bean57.setKind(kind57);
        receiver.declareDefinition(bean57, new Options(false, false));
        h.b.b.a.c.a_2.a(bean57);
        TokenViewModelFactory tokenViewModelFactory = TokenViewModelFactory.INSTANCE;
        h.b.c.e.c_2 scopeInstance58 = h.b.c.e.c_2.a;
        Kind kind58 = Kind.Factory;
        BeanDefinition bean58 = new BeanDefinition<>(null, null, Reflection.a(OffersViewModel.class));
        // TokenViewModelFactory, despite its name, builds OffersViewModel. This is the 58th and
        // last definition, and a block appended after it would follow the same five steps.
        bean58.setDefinition(tokenViewModelFactory);
        bean58.setKind(kind58);
        receiver.declareDefinition(bean58, new Options(false, false));
        // This final call keeps the pattern: every factory bean, through this last one, is passed
        // to h.b.b.a.c.a_2.a after it is declared.
        h.b.b.a.c.a_2.a(bean58);
    }
}
