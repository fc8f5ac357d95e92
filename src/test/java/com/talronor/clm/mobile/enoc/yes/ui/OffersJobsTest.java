package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.enoc.yesrewards.R;

import com.bumptech.glide.Glide;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.RuntimeEnvironment;

/** J16-J22: the rewards hub, offers by category, the offer lists and filters, offer and partner pages, brands. */
public class OffersJobsTest extends AppTest {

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

    @Test
    public void j16HubShowsEverySectionAndItsMoreButtonsOpenTheLists() {
        logIn(EMAIL, PASSWORD);
        awaitScreen("offers_home");
        awaitText(R.id.offersHomeCouponRecycler, "Any hot drink");
        String screen = screenText() + items(R.id.offersHomeCategoryRecycler) + items(R.id.offersHomePartnerRecycler);
        for (String part : new String[]{"Double points weekend", "Special offers", "Automotive", "Double points on weekend fuel",
                "Coffee card", "AutoPro Service", "Free car wash", "500 pts", "School meals"}) {
            assertTrue(part + " in " + screen, screen.contains(part));
        }
        int[][] more = {{R.id.offersHomeMoreOffersButton}, {R.id.offersHomeMoreStampsButton}, {R.id.offersHomeMoreCouponsButton},
                {R.id.offersHomeMoreMyCouponsButton}, {R.id.offersHomeMoreCharityButton}};
        String[] tags = {"list_offers", "list_stamps", "list_coupons", "my_coupons", "donate_list"};
        for (int i = 0; i < tags.length; i++) {
            click(more[i][0]);
            awaitScreen(tags[i]);
            back();
            awaitScreen("offers_home");
        }
        menu(R.id.offersHomeToolbar, R.id.action_notification);
        awaitScreen("notifications");
    }

    /** A guest who chose KSA, on the hub. */
    private void enterAsGuestInKsa() {
        launch();
        awaitScreen("tour");
        click(R.id.tourNextButton);
        awaitScreen("welcome");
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
        assertFalse(offers.contains("Free wash with an oil change"));
        assertFalse(text(R.id.offersHomeCouponRecycler).contains("Oil change for AED 99"));
        assertFalse(view(R.id.offersHomeMoreMyCouponsLayout).isShown());
    }

    @Test
    public void j17CategoryAndPrivilegeChipsShowJustTheirOffers() {
        logIn(EMAIL, PASSWORD);
        awaitScreen("offers_home");
        tap(R.id.offersHomeCategoryRecycler, position(R.id.offersHomeCategoryRecycler, "Fuel"));
        awaitScreen("offers_categoryf");
        String fuel = awaitText(R.id.offersCategoryRecycler, "Double points on weekend fuel");
        assertFalse(fuel.contains("Coffee"));
        back();
        tap(R.id.offersHomeCategoryRecycler, position(R.id.offersHomeCategoryRecycler, "YES privileges"));
        awaitScreen("offers_categoryYES_PRIVILEGES");
        String all = awaitText(R.id.offersCategoryRecycler, "20% off family meals");
        assertTrue(all.contains("Free wash with an oil change"));
        chip("LEISURE");
        String leisure = awaitText(R.id.offersCategoryRecycler, "Free wash with an oil change");
        assertFalse(leisure.contains("20% off family meals"));
    }

    private void chip(String label) {
        android.view.ViewGroup chips = (android.view.ViewGroup) view(R.id.offersCategoryCategoriesChipsGroup);
        android.view.View found = await(() -> {
            for (int i = 0; i < chips.getChildCount(); i++) {
                if (texts(chips.getChildAt(i)).equalsIgnoreCase(label)) return chips.getChildAt(i);
            }
            return null;
        }, 5000);
        assertNotNull("no chip " + label + " in " + text(R.id.offersCategoryCategoriesChipsGroup), found);
        found.performClick();
        settle(300);
    }

    @Test
    public void j18LatestOffersListOpensAnOffer() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreOffersButton);
        awaitScreen("list_offers");
        awaitText(R.id.listOffersRecycler, "20% off family meals");
        tap(R.id.listOffersRecycler, position(R.id.listOffersRecycler, "20% off family meals"));
        awaitScreen("offerOFF-HGR-MEAL");
        awaitText(R.id.offerTitleLabel, "20% off family meals");
    }

    @Test
    public void j19FiltersNarrowTheOffersAndClearRestoresThem() {
        logIn(EMAIL, PASSWORD);
        click(R.id.offersHomeMoreOffersButton);
        awaitScreen("list_offers");
        awaitText(R.id.listOffersRecycler, "Coffee and croissant");
        menu(R.id.listOffersToolbar, R.id.action_filter);
        awaitScreen("filters_offer");
        click(R.id.filtersSpecialButton);
        click(R.id.filtersShowOffersButton);
        awaitScreen("list_offers");
        String special = awaitText(R.id.listOffersRecycler, "Double points on weekend fuel");
        assertFalse(special, special.contains("Coffee and croissant"));
        menu(R.id.listOffersToolbar, R.id.action_filter);
        awaitScreen("filters_offer");
        click(R.id.filtersClearButton);
        click(R.id.filtersShowOffersButton);
        awaitScreen("list_offers");
        awaitText(R.id.listOffersRecycler, "Coffee and croissant");
    }

    @Test
    public void j20OfferDetailsShowTheOfferAndShareALink() {
        enterAsGuestInKsa();
        tap(R.id.offersHomeOffersRecycler, position(R.id.offersHomeOffersRecycler, "Double points on weekend fuel"));
        awaitScreen("offerOFF-FUEL-DOUBLE");
        awaitText(R.id.offerTitleLabel, "Double points on weekend fuel");
        String screen = screenText();
        assertTrue(screen, screen.contains("Earn double points on every fuel purchase"));
        assertTrue(screen, screen.contains("2030"));
        assertTrue(screen, screen.contains("Northwind Fuels"));
        awaitText(R.id.offerPartnerRecycler, "Welcome points in KSA");
        click(R.id.offerShareButton);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no share", share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("OFF-FUEL-DOUBLE"));
        click(R.id.offerPartnerLayout);
        awaitScreen("partnerNWF");
    }

    @Test
    public void j21PartnerPageShowsItsCouponsAndOffers() {
        logIn(EMAIL, PASSWORD);
        tap(R.id.offersHomePartnerRecycler, position(R.id.offersHomePartnerRecycler, "AutoPro"));
        awaitScreen("partnerAPS");
        awaitText(R.id.offersPartnerTitleLabel, "AutoPro Service");
        awaitText(R.id.offersCouponRecycler, "Oil change for AED 99");
        assertTrue(text(R.id.offersCouponRecycler).contains("Free car wash"));
        awaitText(R.id.offersOffersRecycler, "Free wash with an oil change");
        click(R.id.offersMoreCouponsButton);
        awaitScreen("list_coupons");
        String coupons = awaitText(R.id.listCouponsRecycler, "Oil change");
        assertFalse(coupons, coupons.contains("Any hot drink"));
    }

    @Test
    public void j22BrandsListOpensAPartner() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        tap(R.id.moreRecycler, position(R.id.moreRecycler, "Participating brands"));
        awaitScreen("partnerlistfragment");
        awaitText(R.id.partnersRecycler, "Harbor Grill");
        tap(R.id.partnersRecycler, position(R.id.partnersRecycler, "Harbor Grill"));
        awaitScreen("partnerHGR");
    }
}
