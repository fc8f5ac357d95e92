/*
 * Checks the profile tab and the points history against the server's ledger for the test member:
 * balances, totals and monthly figures are worked out again from the server's transactions and
 * compared with the labels. openProfile waits for three latest transactions, and openHistory for a
 * non-empty history, before a test reads anything. Rows are read or clicked by adapter position
 * after being scrolled into view, and chart months are tapped by converting an x value into a
 * pixel inside the chart's content area. The photo test plays both the main activity and the
 * cropper and compares the uploaded bytes with the cropped file.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.enoc.yesrewards.R;
import com.enoc.yesrewards.stubserver.StubServer.Entry;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The member's profile tab, the points history with its filter and a transaction's details. */
public class ProfileJobsTest extends AppTest {

    private void openProfile() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationProfileButton);
        awaitScreen("profile");
        // Waits up to 10 s for the latest-transactions list to hold three rows before the caller
        // reads the tab.
        await(() -> rows(R.id.profileLatestTransactionsRecycler) == 3 ? true : null, 10000);
    }

    private void openHistory() {
        openProfile();
        click(R.id.profileMoreTransactionsButton);
        awaitScreen("transactions");
        // Any row at all ends the wait; tests that need the full list wait again for their own
        // count.
        await(() -> rows(R.id.transactionsHistoryRecycler) > 0 ? true : null, 10000);
    }

    private int rows(int recycler) {
        RecyclerView list = (RecyclerView) view(recycler);
        // An adapter not yet set counts as zero rows, so the count can be polled before the list
        // is bound.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The title and points of a row. */
    private String row(int recycler, int position) {
        RecyclerView list = (RecyclerView) view(recycler);
        // Scrolling first gives the position a view holder; without one
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        settle(300);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Title and points joined by a space, for example Zoom +200 pts.
        return ((TextView) row.findViewById(R.id.transactionItemTitleLabel)).getText() + " "
                + ((TextView) row.findViewById(R.id.transactionItemPtsLabel)).getText();
    }

    /**
     * Same scroll-then-find as row, followed by a click and a pause for the next screen.
     */
    private void clickRow(int recycler, int position) {
        RecyclerView list = (RecyclerView) view(recycler);
        list.scrollToPosition(position);
        settle(300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle(300);
    }

    /** A tap on the chart above the x value (the chart picks the entry nearest across). */
    private void tapChart(int id, float x) {
        BarLineChartBase<?> chart = (BarLineChartBase<?>) view(id);
        RectF content = chart.getViewPortHandler().getContentRect();
        // Maps x linearly onto the content rect: on an axis from 0 to 5, x 4 lands at left + 0.8 ×
        // width; y is the rect's vertical centre.
        float px = content.left + (x - chart.getXChartMin()) / (chart.getXChartMax() - chart.getXChartMin()) * content.width();
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make a tap; settle then gives the highlight
        // and any list reload time to run.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, content.centerY(), 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, content.centerY(), 0));
        settle(1000);
    }

    private static String digits(String text) {
        // Keeps digits and minus signs, so 1,250 pts becomes 1250 and -500 pts stays -500.
        return text.replaceAll("[^0-9-]", "");
    }

    private long points(Predicate<Entry> which) {
        // Sums absolute points, so redemptions add up to a positive total that compares with the
        // label's digits.
        return server.transactionsOf(EMAIL).stream().filter(which).mapToLong(e -> Math.abs(e.points())).sum();
    }

    private static YearMonth month(Entry e) {
        // The month of the entry's instant in the system default zone.
        return YearMonth.from(e.date().atZone(ZoneId.systemDefault()));
    }

    @Test
    public void j33OverviewShowsBalanceExpiryTotalsChartTransactionsAndCoupons() {
        openProfile();
        // The balance label, stripped to digits, must equal the server's balance.
        assertEquals(String.valueOf(server.balanceOf(EMAIL)), digits(text(R.id.profilePointsLabel)));
        assertEquals("pts", text(R.id.profilePtsLabel));
        assertTrue(text(R.id.profileExpiryLabel), text(R.id.profileExpiryLabel).startsWith("Valid until"));
        // Earned and redeemed totals are summed from the whole ledger.
        assertEquals(String.valueOf(points(e -> e.points() > 0)), digits(text(R.id.transactionsTotalEarnLabel)));
        assertEquals(String.valueOf(points(e -> e.points() < 0)), digits(text(R.id.transactionsTotalRedeemLabel)));
        // The chart holds six months (redeemed, earned); the last is this month, also shown in the summary.
        BarChart chart = (BarChart) view(R.id.profileBarChart);
        assertEquals(6, chart.getBarData().getDataSetByIndex(1).getEntryCount());
        long earnedNow = points(e -> e.points() > 0 && month(e).equals(YearMonth.now()));
        // Entry 5, the newest of the six, must match this month's earnings in the ledger.
        assertEquals(earnedNow, (long) chart.getBarData().getDataSetByIndex(1).getEntryForIndex(5).getY());
        assertEquals(String.valueOf(earnedNow), digits(text(R.id.monthSummaryEarnLabel)));
        assertTrue(text(R.id.profileLatestTransactionsRecycler).startsWith("Northwind Fuels"));
        assertTrue(text(R.id.profileCouponsCountLabel).contains("1"));
        // The toggle shows the balance as cash (points / pointsCalculationRatio).
        click(R.id.profilePointsButton);
        assertEquals("AED", text(R.id.profilePtsLabel));
        // In cash mode the label starts with the balance divided by 100 and a dot: with integer
        // division a balance of 1250 gives 12.
        assertTrue(text(R.id.profilePointsLabel).startsWith(server.balanceOf(EMAIL) / 100 + "."));
        // Its buttons: settings, my coupons, the history.
        ((Toolbar) view(R.id.profileToolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        awaitScreen("settings");
        back();
        awaitScreen("profile");
        click(R.id.profileMoreCouponsButton);
        awaitScreen("my_coupons");
        back();
        awaitScreen("profile");
        click(R.id.profileMoreTransactionsButton);
        awaitScreen("transactions");
    }

    @Test
    public void j34APickedAndCroppedPhotoIsUploadedAndShown() throws Exception {
        openProfile();
        click(R.id.profileImage);
        ShadowActivity main = shadowOf(controller.get());
        // Tapping the photo starts the cropper for a result; that intent is then used to build the
        // cropper activity.
        Intent crop = main.getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The cropper asks for an image; the person picks a red one and crops it.
        File picked = new File(controller.get().getCacheDir(), "picked.png");
        // A 320×240 red PNG in the cache dir serves as the picked image.
        Bitmap red = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<CropImageActivity> cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup();
        ShadowActivity shadowCropper = shadowOf(cropper.get());
        // The cropper's own pick request is answered with the file's Uri, as a gallery would
        // answer it.
        shadowCropper.receiveResult(shadowCropper.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // Crop is found by its button label in the cropper's window, and pressing it must finish
        // the cropper.
        clickButton(cropper.get().getWindow().getDecorView(), "Crop");
        assertTrue(cropper.get().isFinishing());
        Intent result = shadowCropper.getResultIntent();
        // The cropper's result is handed to the main activity under the original crop intent,
        // which leads to the upload.
        main.receiveResult(crop, shadowCropper.getResultCode(), result);
        // The bytes sent are read from the cropped file the result points at and compared with
        // what the server stored.
        byte[] sent = Files.readAllBytes(new File(result.getData().getPath()).toPath());
        assertNotNull(await(() -> server.avatarOf(EMAIL), 10000));
        assertArrayEquals(sent, server.avatarOf(EMAIL));
        assertNotNull(((android.widget.ImageView) view(R.id.profileImage)).getDrawable());
    }

    /**
     * Depth-first; clicks the first Button whose whole text equals the label, then stops and
     * reports whether a click happened.
     */
    private static boolean clickButton(View view, String label) {
        if (view instanceof android.widget.Button && label.contentEquals(((android.widget.Button) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickButton(((ViewGroup) view).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    @Test
    public void j35HistoryListsEveryTransactionAndATappedMonthFiltersIt() {
        // A ZOOM purchase of 40 is recorded first, so it is the newest row, expected to read Zoom
        // +200 pts.
        server.purchase(EMAIL, "ZOOM", 40);
        openHistory();
        // Waits until the list holds one row per ledger entry.
        await(() -> rows(R.id.transactionsHistoryRecycler) == server.transactionsOf(EMAIL).size() ? true : null, 10000);
        assertEquals(server.transactionsOf(EMAIL).size(), rows(R.id.transactionsHistoryRecycler));
        // Newest first: the purchase, a fuel earning, the donation and the coupon redemption.
        assertEquals("Zoom +200 pts", row(R.id.transactionsHistoryRecycler, 0));
        assertEquals("Hope Foundation -200 pts", row(R.id.transactionsHistoryRecycler, 2));
        assertEquals("AutoPro Service -500 pts", row(R.id.transactionsHistoryRecycler, 3));
        // The chart's months run from five months ago (x 0) to this one (x 5): last month is x 4.
        YearMonth last = YearMonth.now().minusMonths(1);
        // Counts last month's entries of every kind, which is the row count the tapped month must
        // leave.
        long inLast = server.transactionsOf(EMAIL).stream().filter(e -> month(e).equals(last)).count();
        tapChart(R.id.transactionsChart, 4);
        await(() -> rows(R.id.transactionsHistoryRecycler) == inLast ? true : null, 10000);
        assertEquals(inLast, rows(R.id.transactionsHistoryRecycler));
        // The month summary must show last month's earnings as bare digits.
        assertEquals(String.valueOf(points(e -> e.points() > 0 && month(e).equals(last))), text(R.id.monthSummaryEarnLabel));
    }

    @Test
    public void j36SwitchesAndAPartnerNarrowTheHistoryAndClearRestoresIt() {
        openHistory();
        int all = server.transactionsOf(EMAIL).size();
        // The full list must show first, so the narrowing is measured against every entry.
        await(() -> rows(R.id.transactionsHistoryRecycler) == all ? true : null, 10000);
        click(R.id.transactionsFilterButton);
        awaitScreen("transaction_filter");
        // The Points Redeemed switch leaves only earnings, so no minus sign may remain in the list
        // text.
        click(R.id.transactionFilterPointsRedeemedButton);
        click(R.id.transactionFilterShowButton);
        awaitScreen("transactions");
        long earned = server.transactionsOf(EMAIL).stream().filter(e -> e.points() > 0).count();
        // await gives back the expected count once the rows match, and that result is what the
        // assertion compares.
        assertEquals(earned, (long) await(() -> rows(R.id.transactionsHistoryRecycler) == earned ? earned : null, 10000));
        assertFalse(text(R.id.transactionsHistoryRecycler).contains("-"));
        // A partner narrows it further: Northwind Fuels' earnings.
        click(R.id.transactionsFilterButton);
        awaitScreen("transaction_filter");
        Spinner partners = (Spinner) view(R.id.transactionFilterPartnerDropdown);
        for (int i = 0; i < partners.getCount(); i++) {
            // Items are compared by equals with the partner name, so the dropdown's items must be
            // that exact string.
            if ("Northwind Fuels".equals(partners.getItemAtPosition(i))) partners.setSelection(i);
        }
        settle(300);
        click(R.id.transactionFilterShowButton);
        awaitScreen("transactions");
        // Only earnings of partner NWF are expected, as the redeemed switch stays set from before.
        long nwf = server.transactionsOf(EMAIL).stream().filter(e -> e.points() > 0 && "NWF".equals(e.partnerCode())).count();
        assertEquals(nwf, (long) await(() -> rows(R.id.transactionsHistoryRecycler) == nwf ? nwf : null, 10000));
        // The reversal switch hides the chart; clear restores every transaction.
        click(R.id.transactionsFilterButton);
        awaitScreen("transaction_filter");
        click(R.id.transactionFilterTransactionReversalButton);
        click(R.id.transactionFilterShowButton);
        awaitScreen("transactions");
        // With reversals switched on the chart must be hidden.
        assertFalse(view(R.id.transactionsChart).isShown());
        click(R.id.transactionsFilterButton);
        awaitScreen("transaction_filter");
        click(R.id.transactionFilterClearButton);
        click(R.id.transactionFilterShowButton);
        awaitScreen("transactions");
        assertEquals(all, (int) await(() -> rows(R.id.transactionsHistoryRecycler) == all ? all : null, 10000));
        // After Clear the chart must show again together with every row.
        assertTrue(view(R.id.transactionsChart).isShown());
    }

    @Test
    public void j37DetailsShowDatePartnerPointsSiteProductsAndCampaigns() {
        openHistory();
        // Newest first: the fifth row is the fuel purchase of a double-points weekend.
        List<Entry> ledger = server.transactionsOf(EMAIL);
        // With the ledger oldest first and the history newest first, the fifth entry from the end
        // is row position 4.
        Entry entry = ledger.get(ledger.size() - 5);
        clickRow(R.id.transactionsHistoryRecycler, 4);
        awaitScreen("details");
        // Waits until the partner label is filled, since the details arrive after the screen
        // shows.
        await(() -> text(R.id.transactionPartner).isEmpty() ? null : true, 10000);
        assertEquals(String.valueOf(entry.transactionId()), text(R.id.transactionId));
        // Only the year is compared, so the check does not depend on the date format.
        assertTrue(text(R.id.transactionDate), text(R.id.transactionDate).contains(
                String.valueOf(LocalDate.ofInstant(entry.date(), ZoneId.systemDefault()).getYear())));
        assertEquals("Northwind Fuels", text(R.id.transactionPartner));
        assertEquals("1042", text(R.id.transactionSiteNo));
        click(R.id.transactionProductButton);
        // The product and campaign lists are read after their buttons are pressed.
        assertTrue(text(R.id.transactionProductsList), text(R.id.transactionProductsList).contains("Fuel"));
        click(R.id.transactionCampaignsButton);
        assertTrue(text(R.id.transactionCampaignList), text(R.id.transactionCampaignList).contains("Double points weekend"));
        // A redemption shows its points: the car wash coupon (third row).
        back();
        awaitScreen("transactions");
        clickRow(R.id.transactionsHistoryRecycler, 2);
        awaitScreen("details");
        // The await returns the label text itself once non-empty, so the assertion compares -500
        // pts exactly.
        assertEquals("-500 pts", await(() -> text(R.id.transactionTotalPoints).isEmpty() ? null : text(R.id.transactionTotalPoints), 10000));
        assertEquals("AutoPro Service", text(R.id.transactionPartner));
    }
}
