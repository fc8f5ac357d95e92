package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.enoc.yesrewards.R;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.koin.core.context.GlobalContext;

/** J23-J27: the coupon catalogue, a coupon and its redemption, my coupons, stamp cards and a stamp card. */
public class CouponJobsTest extends AppTest {

    /**
     * No call starts once the store is closing: the app's one HTTP dispatcher (Glide's images too) takes no more work,
     * and Glide, which outlives the test, lets this test's client go (a late failure ends the JVM through AppCenter).
     */
    @Override
    public void stopServer() {
        settle(1000);
        if (GlobalContext.getOrNull() != null) {
            GlobalContext.get().getKoin().getRootScope().<OkHttpClient.Builder>get(OkHttpClient.Builder.class).build()
                    .dispatcher().executorService().shutdown();
        }
        super.stopServer();
        Glide.tearDown();
    }

    /** Clicks the item at this position of a list once the list has it. */
    private void tap(int list, int position) {
        RecyclerView recycler = (RecyclerView) view(list);
        recycler.scrollToPosition(position);
        RecyclerView.ViewHolder holder = await(() -> recycler.findViewHolderForAdapterPosition(position), 5000);
        assertNotNull("no item " + position, holder);
        holder.itemView.performClick();
        settle(300);
    }

    /** The texts of every item of a list, one item a line, scrolling through it. */
    private String items(int list) {
        RecyclerView recycler = (RecyclerView) view(list);
        StringBuilder out = new StringBuilder();
        int count = recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            recycler.scrollToPosition(i);
            settle(50);
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(i);
            out.append(holder == null ? "" : texts(holder.itemView).replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    /** The position of the item of a list whose texts hold the given text. */
    private int position(int list, String text) {
        Integer found = await(() -> {
            String[] lines = items(list).split("\n");
            for (int i = 0; i < lines.length; i++) if (lines[i].contains(text)) return i;
            return null;
        }, 8000);
        assertNotNull("no item " + text + " in " + items(list), found);
        return found;
    }

    private static String texts(android.view.View view) {
        if (view instanceof android.widget.TextView) return String.valueOf(((android.widget.TextView) view).getText());
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }

    private void menu(int toolbar, int item) {
        ((Toolbar) view(toolbar)).getMenu().performIdentifierAction(item, 0);
        settle(300);
    }

    /** Waits until the view (a list: one of its items) shows the text; gives all it shows. */
    private String awaitText(int id, String part) {
        java.util.function.Supplier<String> shown = () -> view(id) instanceof RecyclerView ? items(id) : text(id);
        String all = await(() -> shown.get().contains(part) ? shown.get() : null, 8000);
        assertNotNull(part + " not in " + shown.get(), all);
        return all;
    }

    private void openCatalogueCoupon(String name) {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreCouponsButton);
        awaitScreen("list_coupons");
        tap(R.id.listCouponsRecycler, position(R.id.listCouponsRecycler, name));
    }

    private void confirmRedemption() {
        click(R.id.couponAddedButton);
        click(R.id.transactionConfirmAcceptButton);
    }

    @Test
    public void j23CatalogueShowsChannelOPricesAndOpensACouponAndTheFilters() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreCouponsButton);
        awaitScreen("list_coupons");
        String list = awaitText(R.id.listCouponsRecycler, "Oil change for AED 99");
        String[][] prices = {{"Free car wash", "500 pts"}, {"Any hot drink", "300 pts"}, {"AED 25 off your meal", "1500 pts"},
                {"Oil change for AED 99", "4000 pts"}};
        for (String[] price : prices) {
            assertTrue(price[0] + " at " + price[1] + " in " + list,
                    java.util.Arrays.stream(list.split("\n")).anyMatch(line -> line.contains(price[0]) && line.contains(price[1])));
        }
        menu(R.id.listCouponsToolbar, R.id.action_filter);
        awaitScreen("filters_coupon");
        back();
        awaitScreen("list_coupons");
        tap(R.id.listCouponsRecycler, position(R.id.listCouponsRecycler, "Any hot drink"));
        awaitScreen("couponCPN-COFFEE");
        awaitText(R.id.couponPointsLabel, "300 pts");
    }

    @Test
    public void j24RedemptionTakesThePointsAndShowsTheIssuedCoupon() {
        openCatalogueCoupon("Any hot drink");
        awaitScreen("couponCPN-COFFEE");
        awaitText(R.id.couponTitleLabel, "Any hot drink");
        confirmRedemption();
        assertEquals(5500L, (long) await(() -> server.balanceOf(EMAIL) == 5500L ? 5500L : null, 8000));
        String number = awaitText(R.id.couponCodeLabel, "");
        assertFalse("no coupon number", number.trim().isEmpty());
        assertFalse(view(R.id.couponAddedButton).isShown());
    }

    @Test
    public void j24NotEnoughPointsShowsTheServersMessageAndKeepsTheBalance() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreCouponsButton);
        awaitScreen("list_coupons");
        String[][] coupons = {{"Oil change for AED 99", "couponCPN-OIL", "1800"}, {"AED 25 off your meal", "couponCPN-BURGER", "300"},
                {"Free car wash", "couponCPN-CARWASH", "300"}};
        for (String[] coupon : coupons) {
            tap(R.id.listCouponsRecycler, position(R.id.listCouponsRecycler, coupon[0]));
            awaitScreen(coupon[1]);
            awaitText(R.id.couponTitleLabel, coupon[0]);
            confirmRedemption();
            long balance = Long.parseLong(coupon[2]);
            assertEquals(balance, (long) await(() -> server.balanceOf(EMAIL) == balance ? balance : null, 8000));
            if (coupon == coupons[2]) break;
            awaitText(R.id.couponCodeLabel, "");
            back();
            awaitScreen("list_coupons");
        }
        awaitText(android.R.id.content, "You do not have enough points");
        settle(1000);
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
        back();
        back();
        awaitScreen("offers_home");
        click(R.id.offersHomeMoreMyCouponsButton);
        awaitScreen("my_coupons");
        String mine = awaitText(R.id.couponsRecycler, "Any hot drink");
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
        assertTrue(ascending, ascending.indexOf("Car wash card") < ascending.indexOf("Coffee card"));
        assertTrue(text(R.id.listStampsCount), text(R.id.listStampsCount).contains("2"));
        click(R.id.listStampsOrderDESCENDING);
        String descending = await(() -> {
            String now = items(R.id.listStampsRecycler);
            return now.indexOf("Coffee card") >= 0 && now.indexOf("Coffee card") < now.indexOf("Car wash card") ? now : null;
        }, 8000);
        assertNotNull(items(R.id.listStampsRecycler), descending);
    }

    @Test
    public void j27StampCardShowsItsCounterAndCouponsAndOpensThePartner() {
        logIn(EMAIL, PASSWORD);
        tap(R.id.offersHomeStampsRecycler, position(R.id.offersHomeStampsRecycler, "Coffee card"));
        awaitScreen("stampHGR-COFFEE");
        awaitText(R.id.itemStampBigLabel, "4/10");
        String coupons = awaitText(R.id.offerCouponRecycler, "Free coffee");
        assertTrue(coupons, coupons.contains("Free meal"));
        click(R.id.offerPartnerLayout);
        awaitScreen("partnerHGR");
    }
}
