/*
 * Walks the rewards hub and the offer screens as a logged-in member or as a guest in KSA, matching
 * the texts shown against the server's seed data. Screens are told apart by the tags awaitScreen
 * waits for, and several tags end in the category, offer or partner code the screen was opened
 * for. Helpers cover repeated routes: entering as a guest, picking a category chip and running the
 * filters screen over the offer list. One test restarts the server with an enlarged copy of the
 * seed to check that the privileges list loads more rows once scrolled to its end.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.enoc.yesrewards.R;
import com.enoc.yesrewards.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rewards hub, offers by category, the offer lists and filters, offer and partner pages, brands. */
public class OffersJobsTest extends RewardsTest {

    @Test
    public void j16HubShowsEverySectionAndItsMoreButtonsOpenTheLists() {
        logIn(EMAIL, PASSWORD);
        awaitScreen("offers_home");
        // Waiting for one coupon text first lets the hub's data appear before the screen text is
        // read once.
        awaitText(R.id.offersHomeCouponRecycler, "Any hot drink");
        // The category and partner lists' items are joined to the screen text, so every expected
        // name is searched in one string.
        String screen = screenText() + items(R.id.offersHomeCategoryRecycler) + items(R.id.offersHomePartnerRecycler);
        for (String part : new String[]{"Double points weekend", "Special offers", "Automotive", "Double points on weekend fuel",
                "Coffee card", "AutoPro Service", "Free car wash", "500 pts", "School meals"}) {
            assertTrue(part + " in " + screen, screen.contains(part));
        }
        // Each single-element row pairs with the tag at the same index; every button must open its
        // list, and back must return to the hub.
        int[][] more = {{R.id.offersHomeMoreOffersButton}, {R.id.offersHomeMoreStampsButton}, {R.id.offersHomeMoreCouponsButton},
                {R.id.offersHomeMoreMyCouponsButton}, {R.id.offersHomeMoreCharityButton}};
        String[] tags = {"list_offers", "list_stamps", "list_coupons", "my_coupons", "donate_list"};
        for (int i = 0; i < tags.length; i++) {
            click(more[i][0]);
            awaitScreen(tags[i]);
            back();
            awaitScreen("offers_home");
        }
        // The toolbar's notification action opens the inbox.
        menu(R.id.offersHomeToolbar, R.id.action_notification);
        awaitScreen("notifications");
    }

    /** A guest who chose KSA, on the hub. */
    private void enterAsGuestInKsa() {
        launch();
        awaitScreen("tour");
        click(R.id.tourNextButton);
        awaitScreen("welcome");
        // Skipping log-in leads to the country picker, and the KSA choice decides which region's
        // public lists load.
        click(R.id.welcomeSkipButton);
        awaitScreen("country");
        click(R.id.countryKsaButton);
        click(R.id.countryStartButton);
        awaitScreen("offers_home");
    }

    @Test
    public void j16GuestSeesThePublicListsOfTheRegion() {
        enterAsGuestInKsa();
        String offers = awaitText(R.id.offersHomeOffersRecycler, "Welcome points in KSA");
        // Texts the member sees in other tests must be missing for the guest.
        assertFalse(offers.contains("Free wash with an oil change"));
        assertFalse(text(R.id.offersHomeCouponRecycler).contains("Oil change for AED 99"));
        // The My Coupons section must not be shown to a guest.
        assertFalse(view(R.id.offersHomeMoreMyCouponsLayout).isShown());
    }

    @Test
    public void j17CategoryAndPrivilegeChipsShowJustTheirOffers() {
        logIn(EMAIL, PASSWORD);
        awaitScreen("offers_home");
        tap(R.id.offersHomeCategoryRecycler, position(R.id.offersHomeCategoryRecycler, "Fuel"));
        // The tag for a category screen ends in that category's code, as offers_categoryf here and
        // offers_categoryYES_PRIVILEGES below show.
        awaitScreen("offers_categoryf");
        String fuel = awaitText(R.id.offersCategoryRecycler, "Double points on weekend fuel");
        assertFalse(fuel.contains("Coffee"));
        back();
        tap(R.id.offersHomeCategoryRecycler, position(R.id.offersHomeCategoryRecycler, "Member privileges"));
        awaitScreen("offers_categoryYES_PRIVILEGES");
        String all = awaitText(R.id.offersCategoryRecycler, "20% off family meals");
        // With no chip picked, the privileges list holds both the meal offer and the car wash
        // offer.
        assertTrue(all.contains("Free wash with an oil change"));
        chip("LEISURE");
        // The LEISURE chip keeps the wash and drops the meal offer.
        String leisure = awaitText(R.id.offersCategoryRecycler, "Free wash with an oil change");
        assertFalse(leisure.contains("20% off family meals"));
    }

    @Test
    public void aPrivilegesListOfMoreThanFortyOffersShowsTheNextOnesAtItsEnd() throws Exception {
        // The seed with 45 more member privileges: a fresh stand-in serves it.
        JsonObject seed = JsonParser.parseReader(new java.io.InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        // Finds OFF-HGR-MEAL by its code; the loop keeps the last match, and a seed without it
        // leaves meal null, so deepCopy fails.
        JsonArray offers = seed.getAsJsonArray("offers");
        JsonObject meal = null;
        for (JsonElement offer : offers) {
            if (offer.getAsJsonObject().get("code").getAsString().equals("OFF-HGR-MEAL")) meal = offer.getAsJsonObject();
        }
        // Copies coded OFF-HGR-MEAL0 to OFF-HGR-MEAL44 keep every code unique; with the two
        // privileges the seed already has, the category holds 47 offers, as the final count
        // expects.
        for (int i = 0; i < 45; i++) {
            JsonObject copy = meal.deepCopy();
            copy.addProperty("code", "OFF-HGR-MEAL" + i);
            offers.add(copy);
        }
        // The enlarged seed goes to a temp file that is deleted when the JVM exits.
        java.io.File file = java.io.File.createTempFile("seed", ".json");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), seed.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The running server is stopped and a new one is started on the same port with stub.seed
        // pointing at the file; the property is cleared right after the start, so later starts
        // fall back to the default seed.
        server.stop();
        System.setProperty("stub.seed", file.getPath());
        server = StubServer.start(Integer.getInteger("stub.port", StubServer.DEFAULT_PORT));
        System.clearProperty("stub.seed");

        logIn(EMAIL, PASSWORD);
        tap(R.id.offersHomeCategoryRecycler, position(R.id.offersHomeCategoryRecycler, "Member privileges"));
        awaitScreen("offers_categoryYES_PRIVILEGES");
        RecyclerView list = (RecyclerView) view(R.id.offersCategoryRecycler);
        // The first page holds 40 rows; the wait allows 8000 ms for the larger seed.
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 40 ? true : null, 8000));
        // Scrolled to the last row, the list comes to rest there.
        list.scrollToPosition(39);
        settle(300);
        list.fling(0, -5000);
        list.stopScroll();
        // Reaching 47 means the 7 remaining offers were appended after the first 40.
        assertNotNull(await(() -> list.getAdapter().getItemCount() == 47 ? true : null, 5000));
    }

    /**
     * Matches a chip by its trimmed label, ignoring case, so LEISURE is found however the chip
     * capitalises it; the failure message lists the chip texts that are present.
     */
    private void chip(String label) {
        android.view.ViewGroup chips = (android.view.ViewGroup) view(R.id.offersCategoryCategoriesChipsGroup);
        android.view.View found = await(() -> {
            for (int i = 0; i < chips.getChildCount(); i++) {
                if (texts(chips.getChildAt(i)).trim().equalsIgnoreCase(label)) return chips.getChildAt(i);
            }
            return null;
        }, 5000);
        assertNotNull("no chip " + label + " in " + text(R.id.offersCategoryCategoriesChipsGroup), found);
        found.performClick();
        // Lets the list reload for the chosen chip before the caller reads it.
        settle(300);
    }

    @Test
    public void j18LatestOffersListOpensAnOffer() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreOffersButton);
        awaitScreen("list_offers");
        awaitText(R.id.listOffersRecycler, "20% off family meals");
        tap(R.id.listOffersRecycler, position(R.id.listOffersRecycler, "20% off family meals"));
        // The offer screen's tag ends in the offer code, OFF-HGR-MEAL for the meal offer.
        awaitScreen("offerOFF-HGR-MEAL");
        awaitText(R.id.offerTitleLabel, "20% off family meals");
    }

    /** Opens the filters over the offer list, sets them by this input and shows the list again. */
    private String filter(Runnable input, String shown) {
        // The filters open from the list's toolbar, and the Show button returns to list_offers;
        // the text returned is the list's, once the expected entry shows.
        menu(R.id.listOffersToolbar, R.id.action_filter);
        awaitScreen("filters_offer");
        input.run();
        click(R.id.filtersShowOffersButton);
        awaitScreen("list_offers");
        return awaitText(R.id.listOffersRecycler, shown);
    }

    @Test
    public void j19FiltersNarrowTheOffersAndClearRestoresThem() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreOffersButton);
        awaitScreen("list_offers");
        awaitText(R.id.listOffersRecycler, "Coffee and croissant");
        String searched = filter(() -> type(R.id.filtersSearchInput, "croissant"), "Coffee and croissant");
        assertFalse(searched, searched.contains("Double points"));
        // The filters keep the last applied choice, so each later input presses Clear first to
        // drop the earlier search.
        String special = filter(() -> {
            click(R.id.filtersClearButton);
            click(R.id.filtersSpecialButton);
        }, "Double points on weekend fuel");
        assertFalse(special, special.contains("Coffee and croissant"));
        String partner = filter(() -> {
            click(R.id.filtersClearButton);
            android.widget.Spinner dropdown = (android.widget.Spinner) view(R.id.filtersPartnerDropdown);
            // Starts at 1, skipping the dropdown's first entry; each row view is built from the
            // adapter to read its label, and the last row naming Northwind is the one left
            // selected.
            for (int i = 1; i < dropdown.getCount(); i++) {
                android.view.View row = dropdown.getAdapter().getView(i, null, dropdown);
                if (row instanceof android.widget.TextView && ((android.widget.TextView) row).getText().toString().contains("Northwind")) {
                    dropdown.setSelection(i);
                }
            }
            settle(300);
        }, "Double points on weekend fuel");
        assertFalse(partner, partner.contains("Coffee and croissant"));
        // Clear alone brings back both the croissant offer and the fuel offer.
        String all = filter(() -> click(R.id.filtersClearButton), "Coffee and croissant");
        assertTrue(all, all.contains("Double points on weekend fuel"));
    }

    @Test
    public void j20OfferDetailsShowTheOfferAndShareALink() {
        // As a guest: the offer details open without log-in.
        enterAsGuestInKsa();
        tap(R.id.offersHomeOffersRecycler, position(R.id.offersHomeOffersRecycler, "Double points on weekend fuel"));
        awaitScreen("offerOFF-FUEL-DOUBLE");
        awaitText(R.id.offerTitleLabel, "Double points on weekend fuel");
        String screen = screenText();
        assertTrue(screen, screen.contains("Earn double points on every fuel purchase"));
        // The year 2030 must appear among the offer's details.
        assertTrue(screen, screen.contains("2030"));
        assertTrue(screen, screen.contains("Northwind Fuels"));
        awaitText(R.id.offerPartnerRecycler, "Welcome points in KSA");
        click(R.id.offerShareButton);
        // The share goes through the application's shadow, which records started activities; the
        // sent text must carry the offer code.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no share", share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("OFF-FUEL-DOUBLE"));
        // The partner section opens the partner screen, whose tag ends in the partner code.
        click(R.id.offerPartnerLayout);
        awaitScreen("partnerNWF");
    }

    @Test
    public void anOfferIsNotItsOwnSimilarOfferWhenTheSearchesFail() {
        logIn(EMAIL, PASSWORD);
        // The row position is kept so the same offer can be tapped again after returning.
        int row = position(R.id.offersHomeOffersRecycler, "Double points on weekend fuel");
        tap(R.id.offersHomeOffersRecycler, row);
        awaitScreen("offerOFF-FUEL-DOUBLE");
        back();
        awaitScreen("offers_home");
        // Stored now, the offer opens again while every search fails.
        server.setMaintenance(true);
        tap(R.id.offersHomeOffersRecycler, row);
        awaitScreen("offerOFF-FUEL-DOUBLE");
        awaitText(R.id.offerTitleLabel, "Double points on weekend fuel");
        // A full second lets the failing searches finish; the similar list must then stay hidden
        // rather than show the opened offer.
        settle(1000);
        assertFalse(view(R.id.offerSimilarRecycler).isShown());
    }

    @Test
    public void j21PartnerPageShowsItsCouponsAndOffers() {
        logIn(EMAIL, PASSWORD);
        tap(R.id.offersHomePartnerRecycler, position(R.id.offersHomePartnerRecycler, "AutoPro"));
        awaitScreen("partnerAPS");
        awaitText(R.id.offersPartnerTitleLabel, "AutoPro Service");
        awaitText(R.id.offersCouponRecycler, "Oil change for AED 99");
        // Both of the partner's coupons show on its page.
        assertTrue(text(R.id.offersCouponRecycler).contains("Free car wash"));
        awaitText(R.id.offersOffersRecycler, "Free wash with an oil change");
        click(R.id.offersMoreCouponsButton);
        awaitScreen("list_coupons");
        String coupons = awaitText(R.id.listCouponsRecycler, "Oil change");
        // The coupons list opened from the partner page is limited to that partner: a coupon of
        // another partner must be absent.
        assertFalse(coupons, coupons.contains("Any hot drink"));
    }

    @Test
    public void j22BrandsListOpensAPartner() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        // Participating brands is a row in the More list; the partner screen's tag then ends in
        // the partner code HGR.
        tap(R.id.moreRecycler, position(R.id.moreRecycler, "Participating brands"));
        awaitScreen("partnerlistfragment");
        awaitText(R.id.partnersRecycler, "Harbor Grill");
        tap(R.id.partnersRecycler, position(R.id.partnersRecycler, "Harbor Grill"));
        awaitScreen("partnerHGR");
    }
}
