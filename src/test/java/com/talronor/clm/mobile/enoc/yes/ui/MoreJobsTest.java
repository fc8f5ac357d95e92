/*
 * Tests the More menu as a member, and as a guest for the contact form. A test opens the menu,
 * taps a row by its string resource and waits for the screen tag that row should open. It then
 * checks the page text, a started share intent, a toast or the message the stub server received.
 * clickRow finds a row by scrolling the recycler one position at a time, because only rows laid
 * out have child views, and hasText then matches a label exactly. The tutorial test pages a
 * ViewPager and waits for each step's title and animation.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.enoc.yesrewards.R;
import com.enoc.yesrewards.stubserver.StubServer;
import com.airbnb.lottie.LottieAnimationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The more menu and the content it opens. */
public class MoreJobsTest extends AppTest {

    /**
     * Each member test starts from the menu, reached through the bottom navigation.
     */
    private void openMore() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationMoreButton);
        awaitScreen("more");
    }

    /** Clicks the row of a list whose text is this string, scrolling the list to it first. */
    private void clickRow(int listId, int titleRes) {
        // Turns the resource into the text as shown, so the match follows the app's strings.
        String title = RuntimeEnvironment.getApplication().getString(titleRes);
        RecyclerView list = (RecyclerView) view(listId);
        View row = null;
        // Stops at the first position where the row appears; an empty or exhausted adapter leaves
        // row null and fails the assertion below.
        for (int position = 0; row == null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Lets the recycler lay out rows after the scroll before its children are searched.
            settle(50);
            row = rowWithText(list, title);
        }
        assertNotNull("no row " + title, row);
        row.performClick();
        settle(300);
    }

    /**
     * Only children currently laid out are checked.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (hasText(child, text)) return child;
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // contentEquals needs the whole label to equal the title, so a title that is only part of
        // another label does not match.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void everyMoreItemOpensItsScreen() {
        openMore();
        // The menu shows the app's version label.
        assertEquals("1.0.9", text(R.id.moreVersionInfo));
        int[] items = {R.string.more_notifications, R.string.more_country, R.string.more_brands,
                R.string.more_earning_structure, R.string.more_about, R.string.more_tutorial, R.string.more_charity,
                R.string.more_faq, R.string.more_contact, R.string.more_terms, R.string.more_privacy};
        // tags[i] is the screen tag that items[i] opens; the two arrays must keep the same length
        // and order.
        String[] tags = {"notifications", "country", "partnerlistfragment", "points_calculation", "about",
                "tutorial_list", "donate_list", "faq", "contact", "tnc", "privacy_policy"};
        for (int i = 0; i < items.length; i++) {
            clickRow(R.id.moreRecycler, items[i]);
            awaitScreen(tags[i]);
            // Back from each screen must return to the menu before the next row is tapped.
            back();
            awaitScreen("more");
        }
        // Logging out leaves the member at the login screen.
        click(R.id.moreLogoutButton);
        awaitScreen("login");
    }
    @Test
    public void inviteSharesTheInvitePageOfTheContentServer() {
        openMore();
        clickRow(R.id.moreRecycler, R.string.more_invite);
        // The invite row starts a share intent at once, which the shadow activity records.
        Intent share = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Invite friend", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hi, I'd like to invite you to our loyalty program. Download the app today!",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void earningStructureShowsTheCategoriesAndPartnersOfTheMembersCountry() {
        openMore();
        clickRow(R.id.moreRecycler, R.string.more_earning_structure);
        awaitScreen("points_calculation");
        // Returns the whole screen text once Harbor Grill shows, so the partners have loaded
        // before the checks.
        String shown = await(() -> screenText().contains("Harbor Grill") ? screenText() : null, 5000);
        assertNotNull(screenText(), shown);
        // Only the member's country's rules are shown: an AED rate and no SAR.
        assertTrue(shown, shown.contains("Fueling") && shown.contains("1 AED = 10 pts") && shown.contains("AutoPro Service"));
        assertTrue(shown, !shown.contains("SAR"));
    }

    @Test
    public void aboutTermsPrivacyAndFaqShowTheirPagesAndTheFaqSearchNarrows() {
        openMore();
        int[] items = {R.string.more_about, R.string.more_terms, R.string.more_privacy};
        String[] tags = {"about", "tnc", "privacy_policy"};
        // texts[i] is a phrase from the page that items[i] opens.
        String[] texts = {"Zoom stores, Harbor Grill and AutoPro Service take part", "Points have no cash value",
                "To run the programme"};
        for (int i = 0; i < items.length; i++) {
            clickRow(R.id.moreRecycler, items[i]);
            awaitScreen(tags[i]);
            String text = texts[i];
            // The poll returns the phrase once it appears; on failure the message is the current
            // screen text.
            assertNotNull(screenText(), await(() -> screenText().contains(text) ? text : null, 5000));
            back();
            awaitScreen("more");
        }
        clickRow(R.id.moreRecycler, R.string.more_faq);
        awaitScreen("faq");
        // A question the search will remove is waited for first, so the narrowing that follows can
        // be seen.
        assertNotNull(screenText(), await(() -> screenText().contains("Can I donate my points?") ? "" : null, 5000));
        type(R.id.faqSearchInput, "expire");
        assertNotNull(screenText(), await(() -> screenText().contains("How do I earn points?") ? null : "", 5000));
        String shown = screenText();
        assertTrue(shown, shown.contains("When do my points expire?") && !shown.contains("Can I donate my points?"));
    }
    /**
     * Picks a subject by spinner position; the sent messages show 0 as GENERAL and 1 as POINTS.
     */
    private void chooseSubject(int position) {
        ((android.widget.Spinner) view(R.id.contactSubjectDropdown)).setSelection(position);
        settle(300);
    }

    @Test
    public void contactSendsTheMembersMessageToTheServer() {
        openMore();
        clickRow(R.id.moreRecycler, R.string.more_contact);
        awaitScreen("contact");
        // The member's email is filled in for them; the wait ends when it shows the login.
        assertNotNull(await(() -> text(R.id.contactEmailInput).contains(EMAIL) ? "" : null, 5000));
        chooseSubject(1);
        type(R.id.contactMessageInput, "My fuel points are missing.");
        assertTrue(view(R.id.contactSendButton).isEnabled());
        click(R.id.contactSendButton);
        // Sending closes the form and returns to the menu with a toast.
        awaitScreen("more");
        assertEquals("Thank you, your message has been sent.", ShadowToast.getTextOfLatestToast());
        // The first message the server received, the one sent above.
        StubServer.ContactMessage sent = server.contactMessages().get(0);
        assertEquals(EMAIL, sent.customerLogin());
        assertEquals("POINTS", sent.subject());
        assertEquals("My fuel points are missing.", sent.body());
    }

    @Test
    public void aGuestGivesNameAndAValidEmailBeforeTheMessageCanBeSent() {
        // A guest reaches the menu through the invite link.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("yesapp://invite-friends")));
        // No login came before, so the link reaches the menu without a session and the logout
        // button is hidden.
        awaitScreen("more");
        assertEquals(false, view(R.id.moreLogoutButton).isShown());
        clickRow(R.id.moreRecycler, R.string.more_contact);
        awaitScreen("contact");
        chooseSubject(0);
        type(R.id.contactMessageInput, "Where can I get a card?");
        type(R.id.contactEmailInput, "guest@example.com");
        // The name is empty: send stays off.
        assertEquals(false, view(R.id.contactSendButton).isEnabled());
        type(R.id.contactFirstNameInput, "Omar");
        type(R.id.contactLastNameInput, "Haddad");
        // With both names filled, the invalid email alone keeps send off.
        type(R.id.contactEmailInput, "not an e-mail");
        assertEquals(false, view(R.id.contactSendButton).isEnabled());
        type(R.id.contactEmailInput, "guest@example.com");
        assertTrue(view(R.id.contactSendButton).isEnabled());
        // Nothing reaches the server before the button is tapped.
        assertEquals(0, server.contactMessages().size());
        click(R.id.contactSendButton);
        // The send is awaited on the server side, as no screen change is checked.
        assertNotNull(await(() -> server.contactMessages().isEmpty() ? null : "", 5000));
        StubServer.ContactMessage sent = server.contactMessages().get(0);
        // A guest's message carries no customer login, only the typed name and email.
        assertEquals(null, sent.customerLogin());
        assertEquals("Omar", sent.firstName());
        assertEquals("guest@example.com", sent.email());
        assertEquals("GENERAL", sent.subject());
    }
    @Test
    public void everyTutorialOpensAndItsStepsPageThrough() {
        openMore();
        clickRow(R.id.moreRecycler, R.string.more_tutorial);
        awaitScreen("tutorial_list");
        int[] tutorials = {R.string.tutorial_earn, R.string.tutorial_redeem, R.string.tutorial_catalog, R.string.tutorial_card};
        String[] tags = {"tutorial_earn", "tutorial_redeem", "tutorial_catalog", "tutorial_card"};
        // steps[t] lists the step titles of tutorials[t] in page order, and its length is the page
        // count expected.
        int[][] steps = {
                {R.string.tutorial_earn_step1, R.string.tutorial_earn_step2, R.string.tutorial_earn_step3, R.string.tutorial_earn_step4},
                {R.string.tutorial_redeem_step1, R.string.tutorial_redeem_step2, R.string.tutorial_redeem_step3, R.string.tutorial_redeem_step4},
                {R.string.tutorial_catalog_step1, R.string.tutorial_catalog_step2},
                {R.string.tutorial_card_step1, R.string.tutorial_card_step2, R.string.tutorial_card_step3}};
        for (int t = 0; t < tutorials.length; t++) {
            clickRow(R.id.tutorialListRecycler, tutorials[t]);
            awaitScreen(tags[t]);
            ViewPager pager = (ViewPager) view(R.id.tutorialViewPager);
            assertEquals(steps[t].length, pager.getAdapter().getCount());
            for (int step = 0; step < steps[t].length; step++) {
                // Each step is selected before its title is waited for.
                pager.setCurrentItem(step);
                String title = RuntimeEnvironment.getApplication().getString(steps[t][step]);
                assertNotNull(screenText(), await(() -> screenText().contains(title) ? "" : null, 3000));
                // The step's Lottie animation is read from assets/.
                View page = null;
                // The pager's children are not indexed by step, so the page is the one whose
                // position label reads step + 1.
                for (int i = 0; i < pager.getChildCount(); i++) {
                    TextView position = pager.getChildAt(i).findViewById(R.id.tutorialPositionLabel);
                    if (position.getText().toString().equals(String.valueOf(step + 1))) page = pager.getChildAt(i);
                }
                LottieAnimationView animation = page.findViewById(R.id.tutorialAnimation);
                // getComposition is null until the animation has loaded.
                assertNotNull(await(animation::getComposition, 3000));
            }
            // After the last step, back returns to the tutorial list for the next tutorial.
            back();
            awaitScreen("tutorial_list");
        }
    }
}
