/*
 * Drives the app's charity and fuel screens as a logged-in member and checks both what the widgets
 * show and what the stub server recorded. Each test reaches its page by taps and waits for the
 * screen's tag. It then reads labels or moves sliders and switches, following amounts through the
 * step, minimum and balance rules. The await conditions return null for "not yet" and a value once
 * the page has loaded, and the helpers pin and isShown follow the same convention. Point amounts
 * are checked against BALANCE through the server's balance and its last ledger entry.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.enoc.yesrewards.R;
import com.enoc.yesrewards.stubserver.StubServer;

import java.util.List;

import org.junit.Test;

/** Charity campaigns, the foundation page and donating; the fuel accrual and redemption PINs. */
public class CharityFuelJobsTest extends AppTest {

    /**
     * Points the member starts with; the amounts and limits below are worked from it, e.g. the 10%
     * donation of 580 and the 5800 shown as the maximum.
     */
    private static final long BALANCE = 5800;

    /**
     * Shared start of the donation tests: name is the text of the campaign's list item and tag the
     * screen tag of its page.
     */
    private void openCampaign(String name, String tag) {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreCharityButton);
        awaitScreen("donate_list");
        clickItem(R.id.donateListRecycler, name);
        awaitScreen(tag);
        // Returns only once the campaign's data has arrived, when the donate button is on or the
        // maximum label shows the balance, so slider checks made next do not read an empty page.
        await(() -> view(R.id.donateBottomButton).isEnabled() || text(R.id.donateMaxPoints).contains("5800") ? true : null, 5000);
    }

    @Test
    public void charityListShowsTheRegionsCampaignsAndOpensOne() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreCharityButton);
        awaitScreen("donate_list");
        // The list text is taken only after "Plant a tree" shows, so the second campaign is
        // checked against a loaded list rather than an empty recycler.
        String list = await(() -> text(R.id.donateListRecycler).contains("Plant a tree") ? text(R.id.donateListRecycler) : null, 5000);
        assertNotNull(list);
        assertTrue(list, list.contains("School meals"));
        clickItem(R.id.donateListRecycler, "Plant a tree");
        // A campaign screen's tag is "donate" followed by the campaign id, here CH-TREES.
        awaitScreen("donateCH-TREES");
        assertEquals("Plant a tree", text(R.id.donateTitle));
    }

    @Test
    public void foundationPageShowsThePartnerAndItsCampaigns() {
        openCampaign("School meals", "donateCH-MEALS");
        // Waiting for a non-empty partner name shows the campaign's details have loaded before the
        // link to the foundation is tapped.
        assertEquals("Hope Foundation", await(() -> text(R.id.donateFindMoreCharityName).isEmpty() ? null : text(R.id.donateFindMoreCharityName), 5000));
        click(R.id.donateFindMoreLayout);
        awaitScreen("foundation");
        assertEquals("Hope Foundation", await(() -> text(R.id.foundationTitleLabel).isEmpty() ? null : text(R.id.foundationTitleLabel), 5000));
        assertEquals("Meals and school supplies for families in need.", text(R.id.foundationDescriptionLabel));
        // Tapping a campaign on the foundation page leads back to that campaign's donate screen,
        // closing the round trip.
        clickItem(R.id.foundationRecycler, "School meals");
        awaitScreen("donateCH-MEALS");
    }

    @Test
    public void donatingTakesThePointsRecordsItAndThanks() {
        openCampaign("School meals", "donateCH-MEALS");
        // 10% of 5800 is 580, rounded down to the dictionary's step of 50.
        ((SeekBar) view(R.id.donateCalculatePointsSeekBar)).setProgress(10);
        // Gives the slider's listener time to round the amount and update the label before it is
        // read.
        settle(300);
        assertEquals("550", text(R.id.donatePoints));
        click(R.id.donateBottomButton);
        // The confirmation repeats the rounded amount, so a change of step shows up here too.
        assertEquals("Donate 550 points?", text(R.id.transactionConfirmTitle));
        click(R.id.transactionConfirmAcceptButton);
        // The debit is polled for: 5800 - 550 = 5250 must become the server's balance within five
        // seconds.
        assertNotNull(await(() -> BALANCE - 550 == server.balanceOf(EMAIL) ? true : null, 5000));
        List<StubServer.Entry> ledger = server.transactionsOf(EMAIL);
        // The newest ledger entry is the donation, a debit of 550.
        assertEquals(-550, ledger.get(ledger.size() - 1).points());
        assertNotNull(await(() -> isShown(R.id.successDialogTitle), 5000));
    }

    @Test
    public void donationPointsKeepToTheStepTheMinimumAndTheBalance() {
        openCampaign("School meals", "donateCH-MEALS");
        SeekBar slider = (SeekBar) view(R.id.donateCalculatePointsSeekBar);
        // 1% is 58, 50 after the step: under the minimum of 100.
        slider.setProgress(1);
        settle(300);
        assertEquals("50", text(R.id.donatePoints));
        // 50 points is below the minimum, so the donate button stays off.
        assertFalse(view(R.id.donateBottomButton).isEnabled());
        // The slider's end and the all-points switch give the balance, never more.
        slider.setProgress(100);
        settle(300);
        // At 100% the amount is the whole 5800; being a multiple of 50, the step does not cut it.
        assertEquals(String.valueOf(BALANCE), text(R.id.donatePoints));
        // The slider is moved off its end first, so it is the switch, not the slider, that brings
        // the amount back to the balance.
        slider.setProgress(20);
        settle(300);
        ((CompoundButton) view(R.id.donateAllPointsSwitch)).setChecked(true);
        settle(300);
        assertEquals(String.valueOf(BALANCE), text(R.id.donatePoints));
        // With all points chosen the slider is locked, and 5800 is over the minimum of 100, so
        // donating is allowed.
        assertFalse(slider.isEnabled());
        assertTrue(view(R.id.donateBottomButton).isEnabled());
    }

    @Test
    public void fuelEarnPageShowsTheServersPinCountingDown() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationFuelButton);
        awaitScreen("fuel");
        // pin gives null until all four digits are filled, so this waits for the server's PIN to
        // reach the view.
        String pin = await(() -> pin(R.id.fuelEarnPinView), 5000);
        assertNotNull(pin);
        ProgressBar countdown = (ProgressBar) view(R.id.pinViewProgressBar);
        int before = countdown.getProgress();
        settle(1500);
        // After 1.5 seconds the countdown must have dropped but not run out; retry stays off while
        // the PIN is still counting down.
        assertTrue(countdown.getProgress() > 0 && countdown.getProgress() < before);
        assertFalse(view(R.id.pinViewRetryButton).isEnabled());
        // The station takes the PIN: fuel for 10 earns 10 points a unit.
        server.useFuelPin(pin, 10, "S1");
        // The credit is checked without waiting: 5800 + 10 × 10 = 5900 right after the server
        // call.
        assertEquals(BALANCE + 100, (long) server.balanceOf(EMAIL));
        // Home and back to the tab: its pages are made anew.
        click(R.id.navigationHomeButton);
        awaitScreen("offers_home");
        click(R.id.navigationFuelButton);
        awaitScreen("fuel");
        // The rebuilt page shows a PIN again.
        assertNotNull(await(() -> pin(R.id.fuelEarnPinView), 5000));
    }

    /**
     * Opens the fuel tab and taps the slider's second child to switch to redeeming; the final wait
     * needs both the 5800 maximum and a 1000 proposal, so later taps find the amounts.
     */
    private void openRedeemPage() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationFuelButton);
        awaitScreen("fuel");
        ((ViewGroup) view(R.id.fuelEarnRedeemSlider)).getChildAt(1).performClick();
        settle(300);
        await(() -> text(R.id.redeemMaxPointsLabel).contains("5800") && text(R.id.redeemProposalsGroup).contains("1000") ? true : null, 5000);
    }

    @Test
    public void fuelRedemptionGivesAPinAndReservesThePoints() {
        openRedeemPage();
        clickItem(R.id.redeemProposalsGroup, "1000 pts");
        assertEquals("1000", text(R.id.redeemPointsValue));
        // Money is points divided by 100: 1000 points gives 10.00.
        assertEquals("10.00", text(R.id.redeemCurrencyValue));
        click(R.id.redeemButton);
        String pin = await(() -> pin(R.id.redeemDialogPinView), 5000);
        assertNotNull(pin);
        // The points are reserved as soon as the PIN is issued: 5800 - 1000 = 4800, with a
        // matching -1000 ledger entry.
        assertEquals(BALANCE - 1000, (long) server.balanceOf(EMAIL));
        List<StubServer.Entry> ledger = server.transactionsOf(EMAIL);
        assertEquals(-1000, ledger.get(ledger.size() - 1).points());

        // More than the points left: the server refuses and its message is shown; nothing is reserved.
        click(R.id.redeemDialogCloseButton);
        clickItem(R.id.redeemProposalsGroup, "5000 pts");
        click(R.id.redeemButton);
        // 5000 is more than the 4800 left, so the server refuses; its message is searched across
        // the whole screen text.
        assertNotNull(await(() -> screenText().contains("You do not have enough points") ? true : null, 5000));
        // Still 4800: the refused request took nothing.
        assertEquals(BALANCE - 1000, (long) server.balanceOf(EMAIL));
    }

    @Test
    public void theFuelPinOutlivesTheActivityMadeAnewAndIsNotAskedForTwice() {
        openRedeemPage();
        clickItem(R.id.redeemProposalsGroup, "1000 pts");
        click(R.id.redeemButton);
        String pin = await(() -> pin(R.id.redeemDialogPinView), 5000);
        // Destroys and rebuilds the activity while the PIN dialog is open.
        controller.recreate();
        settle(1000);
        // The same PIN is shown and only one 1000 was taken, so no second redemption was
        // requested.
        assertEquals(pin, pin(R.id.redeemDialogPinView));
        assertEquals(BALANCE - 1000, (long) server.balanceOf(EMAIL));
    }

    @Test
    public void redeemAmountFollowsSliderStepAllPointsAndManualEntry() {
        openRedeemPage();
        // 50% of 5800 is 2900, rounded down to the dictionary's step of 500.
        ((SeekBar) view(R.id.redeemPointsSeekbar)).setProgress(50);
        settle(300);
        // 2500 points is 25.00 in money at 100 points a unit.
        assertEquals("2500", text(R.id.redeemPointsValue));
        assertEquals("25.00", text(R.id.redeemCurrencyValue));
        ((CompoundButton) view(R.id.redeemAllPointsSwitch)).setChecked(true);
        settle(300);
        // All points is 5800 cut to the 500 step, giving 5500, not the full balance.
        assertEquals("5500", text(R.id.redeemPointsValue));
        ((CompoundButton) view(R.id.redeemAllPointsSwitch)).setChecked(false);
        settle(300);

        // A typed amount of money becomes points at the ratio of 100, within the step.
        enterAmount("17");
        // 17 × 100 = 1700, cut to the step of 500, gives 1500, over the minimum.
        assertEquals("1500", text(R.id.redeemPointsValue));
        assertTrue(view(R.id.redeemButton).isEnabled());
        // Below the minimum of 1000 points redeeming is not offered.
        enterAmount("9");
        // 9 × 100 = 900, cut to the step, gives 500.
        assertEquals("500", text(R.id.redeemPointsValue));
        assertFalse(view(R.id.redeemButton).isEnabled());
    }

    /**
     * Types an amount of money, not points, into the manual-entry dialog and confirms it; the
     * settle lets the page recompute before the caller reads it.
     */
    private void enterAmount(String amount) {
        click(R.id.redeemPointsManuallyButton);
        type(R.id.redeemPointsDialogInput, amount);
        click(R.id.redeemPointsDialogButton);
        settle(300);
    }

    /** The four digits a PIN view shows, or null while it shows none. */
    private String pin(int pinViewId) {
        // Reads the four digit labels inside the given PIN view, so the same helper serves the
        // earn page and the redeem dialog.
        View pinView = view(pinViewId);
        StringBuilder pin = new StringBuilder();
        for (int id : new int[] {R.id.pinViewFirstLabel, R.id.pinViewSecondLabel, R.id.pinViewThirdLabel, R.id.pinViewFourthLabel}) {
            pin.append(((TextView) pinView.findViewById(id)).getText());
        }
        // An empty label leaves the text shorter than four, and the null keeps the calling await
        // waiting.
        return pin.length() == 4 ? pin.toString() : null;
    }

    private Boolean isShown(int id) {
        try {
            // For await: true once the view is on screen; null while it is hidden or while view
            // fails with an AssertionError because it is not there yet.
            return view(id).isShown() ? true : null;
        } catch (AssertionError notYet) {
            return null;
        }
    }

    /** Taps the item of a list (or group) that shows the text. */
    private void clickItem(int listId, String shown) {
        // Only direct children of the list are searched, so the item must be laid out; polling
        // covers lists that are still loading.
        View item = await(() -> {
            ViewGroup list = (ViewGroup) view(listId);
            for (int i = 0; i < list.getChildCount(); i++) {
                // The first child whose own text or any descendant's contains the string wins, so
                // "1000 pts" is matched as a substring.
                if (hasText(list.getChildAt(i), shown)) return list.getChildAt(i);
            }
            return null;
        }, 5000);
        // On timeout the failure message lists what the list did show.
        if (item == null) fail("no item " + shown + " in " + text(listId));
        item.performClick();
        settle(300);
    }

    /**
     * Searches a view and its descendants depth-first; a TextView matches when its text contains
     * the string, any other view only through its children.
     */
    private static boolean hasText(View view, String shown) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), shown)) return true;
            }
        }
        return false;
    }
}
