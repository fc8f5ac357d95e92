/*
 * Declares the whole navigation surface. It covers binding (attach, applyStack, clear), generic
 * navigation through navigateWithOptions, and messages and dialogs that answer through listener
 * callbacks. It also has one open method per destination, several carrying the code or id of the
 * item to show. overrideClear recurs on the methods that start or reset a flow. isMaintenance is
 * the only method that returns a value. The last three methods share or open links and text rather
 * than screens.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import android.net.Uri;

import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory;
import com.talronor.clm.mobile.enoc.yes.ui.redeem.manual.RedeemAmountListener;
import com.talronor.clm.mobile.enoc.yes.widget.transaction.TransactionConfirmListener;

import kotlin.jvm.functions.Function0;

/**
 * The app's router: opens screens and dialogs and goes back. HomeViewModel is the implementation the program
 * binds; view models reach it as AppDependencies.getRouter().
 */
public interface Navigator {
    void attach(MainActivity activity, FragmentNavigator fragmentNavigator);
    void applyStack(FlowBackstack flowBackstack);
    void clear();
    /**
     * The fragment comes as a Function0 factory, not an instance, so it exists only once the
     * implementation invokes the factory.
     */
    void navigateWithOptions(String tag, boolean overrideClear, boolean addStack, Function0<? extends BaseFragment<?>> fragmentGetter);
    void showMessage(String message);
    void showMessageRes(int messageRes);
    /**
     * amount is a double here, while showConfirmDialog takes a long.
     */
    void showAmountDialog(double amount);
    void showRedeemDialog(long ticket, String value, TransactionConfirmListener listener);
    void showDonateDialog(long ticket, String value, TransactionConfirmListener listener);
    void showConfirmDialog(long amount, RedeemAmountListener listener);
    void openInfoDialog();
    void goBack();
    boolean isMaintenance();
    void exitMaintenance();
    void openOffersHome();
    void openOffer(String offerCode);
    void openStamp(String stampCode);
    /**
     * serialNumber is a boxed Integer, so it may be null, unlike the primitive ids elsewhere.
     */
    void openCoupon(String couponCode, Integer serialNumber, boolean fromPush);
    void openPartner(String partnerCode);
    void openOffersCategory(OfferCategory offerCategory);
    void openOffersList();
    void openCouponList();
    void openStampList();
    void openCouponFilters();
    void openOfferFilters();
    void openPointsCalculation();
    void openTutorial(String fragmentTag);
    void openTutorialList();
    void openSplash();
    void openLogin(boolean overrideClear);
    void openDonate(String charityCode);
    void openMore();
    void openTransactions();
    void openTransactionFilter();
    void openTransactionDetails(long transactionId);
    void openTour();
    void openHome(boolean overrideClear);
    void openPrivacyPolicy();
    void openTerms();
    void openRegister();
    void openWelcome();
    void openAnonymous();
    void openProfile();
    void openSettings();
    void openSettingsWithBack();
    void openMoreMenu();
    void openMyCoupons();
    void openFaq();
    void openAbout();
    void openContact();
    void openMaintenance();
    void openPartnerList();
    void openFoundation();
    void openNotifications();
    void openLoginOverlay();
    void openChangePassword();
    void openPasswordReset();
    void openChangeEmail();
    void openCountry(boolean overrideClear);
    void openPasswordOtp();
    void resetToLogin();
    void openChangeMobilePhone();
    void openChangeEmailOtp();
    void openChangeMobileOtp();
    void openDonateList();
    void openRegisterOtp();
    void openNewPassword(String token);
    void openCard();
    void openFuel();
    void shareInvite(String title, String description);
    void openLink(Uri uri);
    void shareLink(Uri uri);
}
