/*
 * Tests the member's coupon flows: the catalogue with its prices, redeeming a coupon for points,
 * the refusal when points run out, the member's own coupons and the stamp cards. Each test logs
 * in, taps through to a screen and waits for its tag, then reads labels and checks the stub
 * server's balance. Redeeming goes through confirmRedemption, which taps the coupon's button and
 * accepts the confirmation it opens. Balances are worked from a start of 5800 points.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.enoc.yesrewards.R;

import org.junit.Test;

/** The coupon catalogue, a coupon and its redemption, my coupons, stamp cards and a stamp card. */
public class CouponJobsTest extends RewardsTest {

    /**
     * Opens the catalogue and taps the named coupon at its adapter position; callers then wait for
     * the coupon's own screen.
     */
    private void openCatalogueCoupon(String name) {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreCouponsButton);
        awaitScreen("list_coupons");
        tap(R.id.listCouponsRecycler, position(R.id.listCouponsRecycler, name));
    }

    private void confirmRedemption() {
        // The confirmation only opens after the coupon's button is tapped, so the two clicks must
        // stay in this order.
        click(R.id.couponAddedButton);
        click(R.id.transactionConfirmAcceptButton);
    }

    @Test
    public void j23CatalogueShowsChannelOPricesAndOpensACouponAndTheFilters() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreCouponsButton);
        awaitScreen("list_coupons");
        // Waits for the last coupon's text so all four rows are present before prices are checked.
        String list = awaitText(R.id.listCouponsRecycler, "Oil change for AED 99");
        String[][] prices = {{"Free car wash", "500 pts"}, {"Any hot drink", "300 pts"}, {"AED 25 off your meal", "1500 pts"},
                {"Oil change for AED 99", "4000 pts"}};
        for (String[] price : prices) {
            // Title and price must share a line of the list text, so a price shown beside another
            // coupon does not count.
            assertTrue(price[0] + " at " + price[1] + " in " + list,
                    java.util.Arrays.stream(list.split("\n")).anyMatch(line -> line.contains(price[0]) && line.contains(price[1])));
        }
        // The filter action opens the coupon filters, and back returns to the list.
        menu(R.id.listCouponsToolbar, R.id.action_filter);
        awaitScreen("filters_coupon");
        back();
        awaitScreen("list_coupons");
        tap(R.id.listCouponsRecycler, position(R.id.listCouponsRecycler, "Any hot drink"));
        awaitScreen("couponCPN-COFFEE");
        // The coupon screen's price label matches the catalogue's 300 pts.
        awaitText(R.id.couponPointsLabel, "300 pts");
    }

    @Test
    public void j24RedemptionTakesThePointsAndShowsTheIssuedCoupon() {
        openCatalogueCoupon("Any hot drink");
        awaitScreen("couponCPN-COFFEE");
        awaitText(R.id.couponTitleLabel, "Any hot drink");
        confirmRedemption();
        // 5800 - 300 = 5500; the server is polled for up to eight seconds.
        assertEquals(5500L, (long) await(() -> server.balanceOf(EMAIL) == 5500L ? 5500L : null, 8000));
        String number = awaitText(R.id.couponCodeLabel, "");
        // The issued coupon's number must not be blank.
        assertFalse("no coupon number", number.trim().isEmpty());
        // Once the coupon is issued, the redeem button is hidden.
        assertFalse(view(R.id.couponAddedButton).isShown());
    }

    @Test
    public void theRedemptionQuestionOutlivesTheActivityMadeAnew() {
        openCatalogueCoupon("Any hot drink");
        awaitScreen("couponCPN-COFFEE");
        click(R.id.couponAddedButton);
        // Rebuilt with the confirmation open, the question must come back with its title and
        // coupon name.
        controller.recreate();
        settle(500);
        assertEquals("Redeem 300 points?", text(R.id.transactionConfirmTitle));
        assertEquals("Any hot drink", text(R.id.transactionConfirmDetails));
    }

    @Test
    public void j24NotEnoughPointsShowsTheServersMessageAndKeepsTheBalance() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreCouponsButton);
        awaitScreen("list_coupons");
        // Each row holds the title, screen tag and balance expected after redeeming it: 5800 -
        // 4000 = 1800, 1800 - 1500 = 300, and the 500-point car wash is more than the 300 left.
        String[][] coupons = {{"Oil change for AED 99", "couponCPN-OIL", "1800"}, {"AED 25 off your meal", "couponCPN-BURGER", "300"},
                {"Free car wash", "couponCPN-CARWASH", "300"}};
        for (String[] coupon : coupons) {
            tap(R.id.listCouponsRecycler, position(R.id.listCouponsRecycler, coupon[0]));
            awaitScreen(coupon[1]);
            awaitText(R.id.couponTitleLabel, coupon[0]);
            confirmRedemption();
            long balance = Long.parseLong(coupon[2]);
            // For the third coupon the balance is already 300, so this wait passes at once.
            assertEquals(balance, (long) await(() -> server.balanceOf(EMAIL) == balance ? balance : null, 8000));
            // The refused coupon issues no number and the test must stay on its screen, so the
            // loop stops before waiting for a code.
            if (coupon == coupons[2]) break;
            awaitText(R.id.couponCodeLabel, "");
            back();
            awaitScreen("list_coupons");
        }
        // android.R.id.content is the activity's root view, so the server's message is searched
        // anywhere on screen.
        awaitText(android.R.id.content, "You do not have enough points");
        settle(1000);
        // A second later the balance is still 300 and the redeem button is still offered.
        assertEquals(300L, (long) server.balanceOf(EMAIL));
        assertTrue(view(R.id.couponAddedButton).isShown());
    }

    @Test
    public void j25MyCouponsListsTheActiveIssuedCouponsWithTheNewOne() {
        openCatalogueCoupon("Any hot drink");
        awaitScreen("couponCPN-COFFEE");
        awaitText(R.id.couponTitleLabel, "Any hot drink");
        confirmRedemption();
        awaitText(R.id.couponCodeLabel, "");
        // Two backs leave the issued coupon and then the catalogue to reach offers home.
        back();
        back();
        awaitScreen("offers_home");
        click(R.id.offersHomeMoreMyCouponsButton);
        awaitScreen("my_coupons");
        String mine = awaitText(R.id.couponsRecycler, "Any hot drink");
        // Free car wash is not redeemed in this test, so it must already be among the member's
        // issued coupons.
        assertTrue(mine, mine.contains("Free car wash"));
        tap(R.id.couponsRecycler, position(R.id.couponsRecycler, "Any hot drink"));
        awaitScreen("couponCPN-COFFEE");
        awaitText(R.id.couponCodeLabel, "");
    }

    @Test
    public void j26StampCardsSortAscendingAndDescending() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreStampsButton);
        awaitScreen("list_stamps");
        String ascending = awaitText(R.id.listStampsRecycler, "Coffee card");
        // In the default ascending order "Car wash card" comes before "Coffee card"; the count
        // label must show the two cards.
        assertTrue(ascending, ascending.indexOf("Car wash card") < ascending.indexOf("Coffee card"));
        assertTrue(text(R.id.listStampsCount), text(R.id.listStampsCount).contains("2"));
        click(R.id.listStampsOrderDESCENDING);
        String descending = await(() -> {
            String now = items(R.id.listStampsRecycler);
            // Both titles must be present: a missing "Car wash card" gives -1 and fails the
            // comparison.
            return now.indexOf("Coffee card") >= 0 && now.indexOf("Coffee card") < now.indexOf("Car wash card") ? now : null;
        }, 8000);
        // On failure the message shows the list's current items.
        assertNotNull(items(R.id.listStampsRecycler), descending);
    }

    @Test
    public void j27StampCardShowsItsCounterAndCouponsAndOpensThePartner() {
        logIn(EMAIL, PASSWORD);
        tap(R.id.offersHomeStampsRecycler, position(R.id.offersHomeStampsRecycler, "Coffee card"));
        awaitScreen("stampHGR-COFFEE");
        // The coffee card's counter shows 4 of 10 stamps.
        awaitText(R.id.itemStampBigLabel, "4/10");
        String coupons = awaitText(R.id.offerCouponRecycler, "Free coffee");
        assertTrue(coupons, coupons.contains("Free meal"));
        // The partner layout opens the card's partner, whose screen tag carries the same HGR as
        // the card's.
        click(R.id.offerPartnerLayout);
        awaitScreen("partnerHGR");
    }
}
