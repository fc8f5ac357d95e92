/*
 * Drives the running app through AppTest's helpers (launch, logIn, click, awaitScreen, settle)
 * against the test's server object, and checks each session rule in three places: the screen
 * shown, the server's record and the app's own objects read from Koin. Tests that need a cold
 * start call restart, so what follows depends only on what the app persisted. The tests in the
 * guest group build their own start with launch, while the others begin with logIn.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.enoc.yesrewards.R;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.Customer;
import com.talronor.clm.mobile.enoc.yes.repository.token.TokenUseCase;

import io.objectbox.BoxStore;

import java.time.Duration;

import org.junit.Test;
import org.koin.core.context.GlobalContext;

/** The session: log out, the guest landing and login overlay, token refresh, the member home. */
public class SessionJobsTest extends AppTest {

    /**
     * Resolves the single root-scope Koin binding for the type, with no qualifier. These are the
     * same TokenUseCase and BoxStore instances the app uses, so the asserts read live app state.
     * Koin must already be started, or GlobalContext.get throws.
     */
    private static <T> T get(Class<T> type) {
        return GlobalContext.get().getKoin().getRootScope().get(type, null);
    }

    /**
     * Runs the activity through pause, stop and destroy before launching again, so the new start
     * sees only persisted state and no in-memory screens.
     */
    private void restart() {
        controller.pause().stop().destroy();
        launch();
    }

    // ---- log out ----

    @Test
    public void logOutEndsTheSessionHereAndOnTheServer() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        click(R.id.moreLogoutButton);
        awaitScreen("login");
        // Gives the logout's revoke call time to reach the server before the count is read;
        // exactly one revoked refresh token is expected.
        settle(1000);
        assertEquals(1, server.revokedRefreshTokens().size());
        // No session shows here as an empty access token, not as null.
        assertEquals("", get(TokenUseCase.class).getAccessToken());
        // Logging out also empties the locally stored Customer box.
        assertEquals(0, get(BoxStore.class).boxFor(Customer.class).count());
        // Without a session the next start shows the welcome screen.
        restart();
        awaitScreen("welcome");
    }

    // ---- guest landing and login overlay ----

    @Test
    public void guestLandingOpensLogInAboutAndTheOverlay() {
        // Set before launch so this start is built with it; the flow below expects tour, then
        // welcome.
        server.setSingleCountry(true);
        launch();
        awaitScreen("tour");
        click(R.id.tourNextButton);
        awaitScreen("welcome");
        click(R.id.welcomeSkipButton);
        awaitScreen("anonymous");
        click(R.id.anonymousMoreButton);
        awaitScreen("about");
        back();
        awaitScreen("anonymous");
        // A guest who redeems a coupon gets the login overlay on top: cancel stays, log in opens log in.
        click(R.id.offersHomeMoreCouponsButton);
        awaitScreen("list_coupons");
        // clickRow sees only rows already laid out, so this row must be on screen without
        // scrolling.
        clickRow(R.id.listCouponsRecycler, "Free car wash");
        awaitScreen("couponCPN-CARWASH");
        click(R.id.couponAddedButton);
        awaitScreen("login_overlay");
        // Cancel must leave the overlay and return to the same coupon; the second pass checks that
        // the overlay opens again and that its login button leads to login.
        click(R.id.loginCancelButton);
        awaitScreen("couponCPN-CARWASH");
        click(R.id.couponAddedButton);
        awaitScreen("login_overlay");
        click(R.id.loginLoginButton);
        awaitScreen("login");
        // After the guest visit, a cold start goes to welcome and skips the tour.
        restart();
        awaitScreen("welcome");
        click(R.id.welcomeSkipButton);
        awaitScreen("anonymous");
        click(R.id.anonymousLoginButton);
        awaitScreen("login");
    }

    // ---- session refresh ----

    @Test
    public void anExpiredAccessTokenIsRefreshedUnnoticed() {
        logIn(EMAIL, PASSWORD);
        String before = get(TokenUseCase.class).getAccessToken();
        // With access tokens expired, the card screen's request must refresh first; the purchase
        // makes the new balance prove that fresh data arrived.
        server.expireAccessTokens();
        server.purchase(EMAIL, "HGR", 100);
        click(R.id.navigationCardButton);
        awaitScreen("card");
        settle(1500);
        // Non-digits are stripped from all screen text. For example "Balance: 1,100" becomes
        // "1100", which then has to contain the server balance.
        assertTrue(screenText().replaceAll("\\D", "").contains(String.valueOf(server.balanceOf(EMAIL))));
        assertNotEquals(before, get(TokenUseCase.class).getAccessToken());
        // Tag index 1 is still "card", so the refresh did not send the user anywhere.
        assertEquals("card", shownTags().get(1));
    }

    @Test
    public void aRejectedRefreshTokenLeadsToLogIn() {
        // The one-second lifetime is outlived by settle(1200) below, so once access tokens expire
        // no valid refresh token is left.
        server.setTokenLifetimes(Duration.ofMinutes(15), Duration.ofSeconds(1));
        logIn(EMAIL, PASSWORD);
        server.expireAccessTokens();
        settle(1200);
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        // The row title comes from the string resource, so it matches whatever label is shown.
        clickRow(R.id.moreRecycler, view(R.id.moreRecycler).getContext().getString(R.string.more_country));
        awaitScreen("country");
        click(R.id.countryStartButton);
        awaitScreen("login");
        assertEquals("", get(TokenUseCase.class).getAccessToken());
    }

    // ---- member home ----

    @Test
    public void memberHomeTabsBalanceAndUnreadDot() {
        // Queued before login so the unread dot is already due on the first home screen.
        server.notify(EMAIL, "Hello", "A new message");
        logIn(EMAIL, PASSWORD);
        awaitScreen("offers_home");
        assertEquals(String.valueOf(server.balanceOf(EMAIL)), text(R.id.navigationProfilePointsAmountLabel).replaceAll("\\D", ""));
        assertEquals(View.VISIBLE, view(R.id.navigationNotificationDot).getVisibility());
        // tabs and tags are parallel arrays. The last entry returns to the home tab, so the loop
        // ends where it began.
        int[] tabs = {R.id.navigationCardButton, R.id.navigationFuelButton, R.id.navigationProfileButton,
                R.id.navigationMoreButton, R.id.navigationHomeButton};
        String[] tags = {"card", "fuel", "profile", "more", "offers_home"};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            awaitScreen(tags[i]);
            // Index 0 stays "home" on every tab: switching tabs changes only what sits under it.
            assertEquals("home", shownTags().get(0));
        }
        // Back from a tab's child returns to the tab.
        click(R.id.navigationProfileButton);
        awaitScreen("profile");
        click(R.id.profileMoreTransactionsButton);
        awaitScreen("transactions");
        back();
        awaitScreen("profile");
    }

    /** Clicks the row of a list that shows this text. */
    private void clickRow(int listId, String title) {
        // Unlike RewardsTest.tap, this neither scrolls nor waits. It scans only attached children
        // and throws an AssertionError naming the title when none matches.
        RecyclerView list = (RecyclerView) view(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (rowText(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
                settle(300);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * A TextView gives its text, a ViewGroup gives each child's text followed by a newline, depth
     * first, and any other view gives "". For example, TextViews "Free" and "car wash" give
     * "Free\ncar wash\n", so a title split over two TextViews never matches.
     */
    private static String rowText(View view) {
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(rowText(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return out.toString();
    }
}
