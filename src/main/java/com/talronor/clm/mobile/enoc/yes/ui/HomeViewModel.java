/*
 * Routes screen requests to a FragmentNavigator, and dialog, share and link requests to a
 * MainActivity; attach supplies both and clear drops them. Most screen methods pair a tag with a
 * fragment getter from this package and send them through navigateWithOptions or navigateTo, which
 * first ask isRestrictedTag whether maintenance mode blocks that tag. The maintenanceMode flag is
 * the only state kept between calls: openMaintenance sets it and exitMaintenance clears it. Until
 * attach runs, and after clear, navigation and dialog calls do nothing, since each checks its
 * reference for null.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory;
import com.talronor.clm.mobile.enoc.yes.ui.donation.DonationSuccessDialog;
import com.talronor.clm.mobile.enoc.yes.ui.redeem.manual.ManualRedeemDialog;
import com.talronor.clm.mobile.enoc.yes.ui.redeem.manual.RedeemAmountListener;
import com.talronor.clm.mobile.enoc.yes.ui.redeem.dialog.RedeemPointsDialog;
import com.talronor.clm.mobile.enoc.yes.widget.transaction.TransactionConfirmDialog;
import com.talronor.clm.mobile.enoc.yes.widget.transaction.TransactionConfirmListener;
import com.talronor.clm.mobile.enoc.yes.widget.transaction.TransactionType;
import com.enoc.yesrewards.R;

import kotlin.jvm.functions.Function0;

/**
 * Opens screens and dialogs through the attached activity and fragment navigator.
 * In maintenance mode only a few main screens can be opened; any other screen leads to the maintenance screen.
 * */
public final class HomeViewModel implements Navigator {
    /**
     * Set by enterMaintenance, and so by openMaintenance, and cleared only by exitMaintenance;
     * while true, isRestrictedTag redirects most tags to the maintenance screen.
     */
    private boolean maintenanceMode = false;

    /**
     * Both references are null until attach and again after clear; every method that uses them
     * checks for null first, so calls made in that window are silently skipped.
     */
    private MainActivity activity;
    private FragmentNavigator fragmentManager;

    public HomeViewModel() {
    }

    /**
     * Must run before any navigation or dialog call has an effect; a second call replaces both
     * references.
     */
    @Override
    public void attach(MainActivity activity, FragmentNavigator fragmentNavigator) {
        this.activity = activity;
        this.fragmentManager = fragmentNavigator;
    }

    /**
     * Hands the backstack to the navigator to observe; if attach has not run, the stack is
     * dropped, not kept for later.
     */
    @Override
    public void applyStack(FlowBackstack flowBackstack) {
        if (fragmentManager != null) fragmentManager.observeStack(flowBackstack);
    }

    /**
     * Drops both references so later calls become no-ops until the next attach; maintenanceMode
     * keeps its value across clear and attach.
     */
    @Override
    public void clear() {
        this.activity = null;
        this.fragmentManager = null;
    }

    /**
     * True only while maintenanceMode is on and the tag is none of maintenance, home, offers_home,
     * fuel, more, login or country. Matching is exact, so a composed tag such as "offer" + "A1" =
     * "offerA1" is always restricted in maintenance mode. Exempting "maintenance" keeps
     * openMaintenance from redirecting to itself without end.
     */
    private boolean isRestrictedTag(String tag) {
        return maintenanceMode &&
                (!maintenanceMode || !"maintenance".equals(tag)) &&
                !"home".equals(tag) &&
                !"offers_home".equals(tag) &&
                !"fuel".equals(tag) &&
                !"more".equals(tag) &&
                !"login".equals(tag) &&
                !"country".equals(tag);
    }

    /**
     * Shared entry for most screens. A restricted tag opens the maintenance screen instead, and
     * the getter is never invoked; otherwise the tag, the getter and both flags go unchanged to
     * the navigator's navigateTo, which decides what overrideClear and addStack mean.
     */
    @Override
    public void navigateWithOptions(String tag, boolean overrideClear, boolean addStack, Function0<? extends BaseFragment<?>> fragmentGetter) {
        if (isRestrictedTag(tag)) {
            openMaintenance();
        } else {
            if (fragmentManager != null) {
                fragmentManager.navigateTo(tag, fragmentGetter, overrideClear, addStack);
            }
        }
    }

    /**
     * Applies the same maintenance check as navigateWithOptions, but sends the request to
     * navigateChild with no clear or stack flags; profile, card, fuel, the more menu and offers
     * home use it.
     */
    public void navigateTo(String tag, Function0<? extends BaseFragment<?>> fragmentGetter) {
        if (isRestrictedTag(tag)) {
            openMaintenance();
        } else {
            if (fragmentManager != null)
                fragmentManager.navigateChild(tag, fragmentGetter);
        }
    }

    /**
     * Silently skipped when no activity is attached.
     */
    @Override
    public void showMessage(String message) {
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    /**
     * Resolves the resource through the attached activity before showing it, so nothing is looked
     * up or shown while detached; openLink and shareLink use this for their error message.
     */
    @Override
    public void showMessageRes(int messageRes) {
        if (activity != null) {
            String messageStr = activity.getString(messageRes);
            if (messageStr != null) {
                showMessage(messageStr);
            }
        }
    }

    /**
     * Each dialog method follows the same steps: take the activity's support fragment manager,
     * build the dialog, attach any listener before show, and show it with a null tag. This one
     * passes the amount straight to RedeemPointsDialog and takes no listener.
     */
    @Override
    public void showAmountDialog(double amount) {
        MainActivity mainActivity = activity;
        if (mainActivity != null) {
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                RedeemPointsDialog dialog = new RedeemPointsDialog(amount);
                dialog.show(fragmentManager, null);
            }
        }
    }

    /**
     * Same confirm dialog as showDonateDialog but typed as Redeem; the listener is set before
     * show, so it is already in place when the dialog is shown.
     */
    @Override
    public void showRedeemDialog(long ticket, String value, TransactionConfirmListener listener) {
        MainActivity mainActivity = activity;
        if (mainActivity != null) {
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                TransactionConfirmDialog dialog = new TransactionConfirmDialog(TransactionType.Redeem, ticket, value);
                dialog.setListener(listener);
                dialog.show(fragmentManager, null);
            }
        }
    }

    /**
     * Donate variant of the confirm dialog; ticket and value pass unchanged to
     * TransactionConfirmDialog.
     */
    @Override
    public void showDonateDialog(long ticket, String value, TransactionConfirmListener listener) {
        MainActivity mainActivity = activity;
        if (mainActivity != null) {
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                TransactionConfirmDialog dialog = new TransactionConfirmDialog(TransactionType.Donate, ticket, value);
                dialog.setListener(listener);
                dialog.show(fragmentManager, null);
            }
        }
    }

    /**
     * Opens ManualRedeemDialog with a long amount, unlike showAmountDialog, which takes a double;
     * the listener is handed to the dialog before show.
     */
    @Override
    public void showConfirmDialog(long amount, RedeemAmountListener listener) {
        MainActivity mainActivity = activity;
        if (mainActivity != null) {
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                ManualRedeemDialog dialog = new ManualRedeemDialog(amount);
                dialog.setListener(listener);
                dialog.show(fragmentManager, null);
            }
        }
    }

    /**
     * Builds DonationSuccessDialog through its companion factory, with no arguments and no
     * listener.
     */
    @Override
    public void openInfoDialog() {
        MainActivity mainActivity = activity;
        if (mainActivity != null) {
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            if (fragmentManager != null) {
                DonationSuccessDialog dialog = DonationSuccessDialog.Companion.newInstance();
                dialog.show(fragmentManager, null);
            }
        }
    }

    /**
     * Delegates to the activity's back handling, so any back logic in MainActivity applies here
     * too.
     */
    @Override
    public void goBack() {
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    @Override
    public boolean isMaintenance() {
        return maintenanceMode;
    }

    /**
     * Only sets the flag and does not navigate, so the current screen stays until the next
     * restricted navigation redirects; openMaintenance both sets the flag and navigates.
     */
    public void enterMaintenance() {
        maintenanceMode = true;
    }

    /**
     * Clearing the flag does not leave the maintenance screen; it stays until some other
     * navigation replaces it.
     */
    @Override
    public void exitMaintenance() {
        maintenanceMode = false;
    }

    /**
     * Goes through navigateTo, and so navigateChild, rather than navigateWithOptions; offers_home
     * is one of the tags still allowed in maintenance mode.
     */
    @Override
    public void openOffersHome() {
        navigateTo("offers_home", OffersHomeGetter.INSTANCE);
    }

    /**
     * Each offer gets its own tag by appending the code, e.g. "offer" + "X9" gives "offerX9"; a
     * null code yields "offernull".
     */
    @Override
    public void openOffer(String offerCode) {
        navigateWithOptions("offer" + offerCode, false, false, new OfferDetailGetter(offerCode));
    }

    @Override
    public void openStamp(String stampCode) {
        navigateWithOptions("stamp" + stampCode, false, false, new StampDetailGetter(stampCode));
    }

    /**
     * serialNumber and fromPush reach CouponDetailGetter as its couponId and flag; only couponCode
     * is part of the tag.
     */
    @Override
    public void openCoupon(String couponCode, Integer serialNumber, boolean fromPush) {
        navigateWithOptions("coupon" + couponCode, false, false, new CouponDetailGetter(couponCode, serialNumber, fromPush));
    }

    @Override
    public void openPartner(String partnerCode) {
        navigateWithOptions("partner" + partnerCode, false, false, new PartnerDetailGetter(partnerCode));
    }

    /**
     * offerCategory must not be null, because its category code is read to build the tag before
     * any navigation happens.
     */
    @Override
    public void openOffersCategory(OfferCategory offerCategory) {
        navigateWithOptions("offers_category" + offerCategory.getCategoryCode(), false, false, new OffersCategoryGetter(offerCategory));
    }

    @Override
    public void openOffersList() {
        navigateWithOptions("list_offers", false, false, OfferListGetter.INSTANCE);
    }

    @Override
    public void openCouponList() {
        navigateWithOptions("list_coupons", false, false, CouponListGetter.INSTANCE);
    }

    @Override
    public void openStampList() {
        navigateWithOptions("list_stamps", false, false, StampListGetter.INSTANCE);
    }

    @Override
    public void openCouponFilters() {
        navigateWithOptions("filters_coupon", false, false, CouponFiltersGetter.INSTANCE);
    }

    @Override
    public void openOfferFilters() {
        navigateWithOptions("filters_offer", false, false, OfferFiltersGetter.INSTANCE);
    }

    @Override
    public void openPointsCalculation() {
        navigateWithOptions("points_calculation", false, false, PointsCalculationGetter.INSTANCE);
    }

    /**
     * Uses the caller's tag as is, so several tutorial screens can share one getter and still be
     * told apart by tag; in maintenance mode such a tag is restricted unless it matches an allowed
     * one.
     */
    @Override
    public void openTutorial(String fragmentTag) {
        navigateWithOptions(fragmentTag, false, false, TutorialGetter.INSTANCE);
    }

    @Override
    public void openTutorialList() {
        navigateWithOptions("tutorial_list", false, false, TutorialListGetter.INSTANCE);
    }

    @Override
    public void openSplash() {
        navigateWithOptions("splash", false, false, SplashGetter.INSTANCE);
    }

    /**
     * overrideClear is forwarded to the navigator; login stays reachable in maintenance mode.
     */
    @Override
    public void openLogin(boolean overrideClear) {
        navigateWithOptions("login", overrideClear, false, LoginGetter.INSTANCE);
    }

    @Override
    public void openDonate(String charityCode) {
        navigateWithOptions("donate" + charityCode, false, false, new DonateDetailGetter(charityCode));
    }

    @Override
    public void openMore() {
        navigateWithOptions("more", false, false, MoreMenuGetter.INSTANCE);
    }

    @Override
    public void openTransactions() {
        navigateWithOptions("transactions", false, false, TransactionsGetter.INSTANCE);
    }

    @Override
    public void openTransactionFilter() {
        navigateWithOptions("transaction_filter", false, false, TransactionFilterGetter.INSTANCE);
    }

    /**
     * Uses the fixed tag "details" for every transactionId; the id reaches the screen only through
     * TransactionDetailsGetter.
     */
    @Override
    public void openTransactionDetails(long transactionId) {
        navigateWithOptions("details", false, false, new TransactionDetailsGetter(transactionId));
    }

    /**
     * Tour, welcome and anonymous always pass overrideClear as true, unlike most other screens.
     */
    @Override
    public void openTour() {
        navigateWithOptions("tour", true, false, TourGetter.INSTANCE);
    }

    /**
     * home is allowed in maintenance mode; overrideClear comes from the caller.
     */
    @Override
    public void openHome(boolean overrideClear) {
        navigateWithOptions("home", overrideClear, false, HomeGetter.INSTANCE);
    }

    @Override
    public void openPrivacyPolicy() {
        navigateWithOptions("privacy_policy", false, false, PrivacyPolicyGetter.INSTANCE);
    }

    @Override
    public void openTerms() {
        navigateWithOptions("tnc", false, false, TermsGetter.INSTANCE);
    }

    @Override
    public void openRegister() {
        navigateWithOptions("register", false, false, RegisterGetter.INSTANCE);
    }

    @Override
    public void openWelcome() {
        navigateWithOptions("welcome", true, false, WelcomeGetter.INSTANCE);
    }

    @Override
    public void openAnonymous() {
        navigateWithOptions("anonymous", true, false, AnonymousLoginGetter.INSTANCE);
    }

    /**
     * Child navigation through navigateTo; profile is not on the allowed list, so in maintenance
     * mode it redirects.
     */
    @Override
    public void openProfile() {
        navigateTo("profile", ProfileGetter.INSTANCE);
    }

    @Override
    public void openSettings() {
        navigateWithOptions("settings", false, false, SettingsGetter.INSTANCE);
    }

    /**
     * Same "settings" tag as openSettings, but with addStack true and SettingsBackGetter as the
     * getter.
     */
    @Override
    public void openSettingsWithBack() {
        navigateWithOptions("settings", false, true, SettingsBackGetter.INSTANCE);
    }

    /**
     * Both openMore and openMoreMenu use the tag "more" and build MoreFragment; this one goes
     * through navigateChild, while openMore goes through the navigator's navigateTo with both
     * flags false.
     */
    @Override
    public void openMoreMenu() {
        navigateTo("more", MoreGetter.INSTANCE);
    }

    @Override
    public void openMyCoupons() {
        navigateWithOptions("my_coupons", false, false, MyCouponsGetter.INSTANCE);
    }

    @Override
    public void openFaq() {
        navigateWithOptions("faq", false, false, FaqGetter.INSTANCE);
    }

    @Override
    public void openAbout() {
        navigateWithOptions("about", false, false, AboutGetter.INSTANCE);
    }

    @Override
    public void openContact() {
        navigateWithOptions("contact", false, false, ContactGetter.INSTANCE);
    }

    /**
     * Sets the flag before navigating, so from here on only the allowed tags get through; the
     * "maintenance" tag itself is exempt, so this call does not loop back into openMaintenance.
     */
    @Override
    public void openMaintenance() {
        enterMaintenance();
        navigateWithOptions("maintenance", false, false, MaintenanceGetter.INSTANCE);
    }

    @Override
    public void openPartnerList() {
        navigateWithOptions("partnerlistfragment", false, false, PartnerListGetter.INSTANCE);
    }

    @Override
    public void openFoundation() {
        navigateWithOptions("foundation", false, false, FoundationGetter.INSTANCE);
    }

    @Override
    public void openNotifications() {
        navigateWithOptions("notifications", false, false, NotificationsGetter.INSTANCE);
    }

    /**
     * Calls pushFragment directly and skips isRestrictedTag, so the login overlay opens even in
     * maintenance mode.
     */
    @Override
    public void openLoginOverlay() {
        if (fragmentManager != null)
            fragmentManager.pushFragment("login_overlay", LoginOverlayGetter.INSTANCE);
    }

    @Override
    public void openChangePassword() {
        navigateWithOptions("change_password", false, false, ChangePasswordGetter.INSTANCE);
    }

    @Override
    public void openPasswordReset() {
        navigateWithOptions("password_reset", false, false, PasswordResetGetter.INSTANCE);
    }

    @Override
    public void openChangeEmail() {
        navigateWithOptions("change_email", false, false, ChangeEmailGetter.INSTANCE);
    }

    /**
     * The argument becomes CountryGetter's flag for the screen; the navigator itself is called
     * with both flags false.
     */
    @Override
    public void openCountry(boolean overrideClear) {
        navigateWithOptions("country", false, false, new CountryGetter(overrideClear));
    }

    @Override
    public void openPasswordOtp() {
        navigateWithOptions("password_otp", false, false, PasswordOtpGetter.INSTANCE);
    }

    /**
     * Deletes the account through the activity, then opens login with overrideClear true; if no
     * activity is attached, the delete is skipped but openLogin still runs.
     */
    @Override
    public void resetToLogin() {
        if (activity != null) activity.deleteAccount();
        openLogin(true);
    }

    @Override
    public void openChangeMobilePhone() {
        navigateWithOptions("change_mobile_phone", false, false, ChangeMobilePhoneGetter.INSTANCE);
    }

    @Override
    public void openChangeEmailOtp() {
        navigateWithOptions("change_email_otp", false, false, ChangeEmailOtpGetter.INSTANCE);
    }

    @Override
    public void openChangeMobileOtp() {
        navigateWithOptions("change_mobile_otp", false, false, ChangeMobileOtpGetter.INSTANCE);
    }

    @Override
    public void openDonateList() {
        navigateWithOptions("donate_list", false, false, DonateListGetter.INSTANCE);
    }

    @Override
    public void openRegisterOtp() {
        navigateWithOptions("register_otp", false, false, RegisterOtpGetter.INSTANCE);
    }

    /**
     * The token reaches the screen only through NewPasswordGetter; the tag stays "password_new".
     */
    @Override
    public void openNewPassword(String token) {
        navigateWithOptions("password_new", false, false, new NewPasswordGetter(token));
    }

    /**
     * card uses child navigation and is not on the maintenance allowed list, while fuel below is
     * on it.
     */
    @Override
    public void openCard() {
        navigateTo("card", CardGetter.INSTANCE);
    }

    @Override
    public void openFuel() {
        navigateTo("fuel", FuelGetter.INSTANCE);
    }

    /**
     * A null title or description falls back to the invite_title or invite_text string. When no
     * activity is attached, the fallback is null too and the intent is never started.
     */
    @Override
    public void shareInvite(String title, String description) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title != null ? title : (activity != null ? activity.getString(R.string.invite_title) : null));
        intent.putExtra(Intent.EXTRA_TEXT, description != null ? description : (activity != null ? activity.getString(R.string.invite_text) : null));
        intent.setType("text/plain");
        if (activity != null)
            activity.startActivity(intent);
    }

    /**
     * Any exception from startActivity, such as when no app handles the uri, is caught and shown
     * as the error_link message instead of crashing.
     */
    @Override
    public void openLink(Uri uri) {
        try {
            if (activity != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            showMessageRes(R.string.error_link);
        }
    }

    /**
     * Shares the uri's text form as plain text; when an activity is attached, a null uri makes
     * toString throw inside the try, so it also ends in the error_link message.
     */
    @Override
    public void shareLink(Uri uri) {
        try {
            if (activity != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, uri.toString());
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            showMessageRes(R.string.error_link);
        }
    }

}
