package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.talronor.clm.mobile.enoc.yes.ui.account.register.EnrollmentViewModel;

import java.util.Arrays;

import org.junit.Test;

/** Links: the invite link, dynamic links and a notification's link open their screens over the right stack. */
public class LinkJobsTest extends AppTest {

    /**
     * A link as the app receives it when a dynamic link is followed on a device: Google Play services opens the app
     * with the link and its resolved data in the intent (the part played here), which FirebaseDynamicLinks reads.
     */
    private static Intent dynamicLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(link, link, 0, System.currentTimeMillis(),
                new Bundle(), null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
        return intent;
    }

    private void follow(Intent intent) {
        controller.newIntent(intent);
        settle(500);
    }

    private void assertStack(String... tags) {
        assertEquals(Arrays.asList(tags), shownTags());
    }

    @Test
    public void memberLinksOpenTheirScreenOverHome() {
        logIn(EMAIL, PASSWORD);
        String[] links = {"/offer/OFF-ZOOM-COFFEE", "/donate/CH-MEALS", "/coupon/CPN-COFFEE", "/my-coupon/CPN-BURGER"};
        String[] tags = {"offerOFF-ZOOM-COFFEE", "donateCH-MEALS", "couponCPN-COFFEE", "couponCPN-BURGER"};
        for (int i = 0; i < links.length; i++) {
            follow(dynamicLink("https://yesrewards.page.link" + links[i]));
            awaitScreen(tags[i]);
            back();
            awaitScreen("home");
        }
        // The invite link while the app runs: More over home, and the invite is shared at once.
        follow(new Intent(Intent.ACTION_VIEW, Uri.parse("yesapp://invite-friends")));
        awaitScreen("more");
        assertStack("home", "more");
        assertEquals(Intent.ACTION_SEND, await(() -> shadowOf(controller.get()).getNextStartedActivity(), 5000).getAction());
    }

    @Test
    public void anEnrollmentLinkOpensRegisterWithTheReferrerOverWelcome() {
        launch(dynamicLink("https://yesrewards.page.link/enrollment?promoterIdentifierNo=971500000001"));
        // A first run shows the start screen first; the link's flow follows four seconds later.
        awaitScreen("splash");
        awaitScreen("register");
        EnrollmentViewModel enrollment = new ViewModelProvider(controller.get()).get(EnrollmentViewModel.class);
        assertEquals("971500000001", enrollment.getState().getValue().getPromoterIdentifierNo());
        back();
        awaitScreen("welcome");
    }

    @Test
    public void anUnknownLinkClearsToTheStartAndAnEnrollmentLinkOpensHomeForAMember() {
        logIn(EMAIL, PASSWORD);
        follow(dynamicLink("https://yesrewards.page.link/offer/OFF-HGR-MEAL"));
        awaitScreen("offerOFF-HGR-MEAL");
        follow(dynamicLink("https://yesrewards.page.link/somewhere-else"));
        awaitScreen("splash");
        awaitScreen("home");
        follow(dynamicLink("https://yesrewards.page.link/offer/OFF-HGR-MEAL"));
        awaitScreen("offerOFF-HGR-MEAL");
        follow(dynamicLink("https://yesrewards.page.link/enrollment?promoterIdentifierNo=971500000001"));
        awaitScreen("home");
    }

    @Test
    public void aNotificationsLinkIsOpenedAndFollowedToItsScreen() {
        logIn(EMAIL, PASSWORD);
        Intent tap = new Intent(controller.get(), MainActivity.class);
        tap.putExtra("notification_ref_link", "https://yesrewards.page.link/offer/OFF-APS-WASH");
        follow(tap);
        // The app hands the link to the system, which gives https://yesrewards.page.link back to MainActivity.
        Intent view = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Uri.parse("https://yesrewards.page.link/offer/OFF-APS-WASH"), view.getData());
        assertEquals(MainActivity.class.getName(), controller.get().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        follow(dynamicLink(view.getDataString()));
        awaitScreen("offerOFF-APS-WASH");
    }
}
