/*
 * Drives the app's activity through its controller to check push notifications, the inbox's unread
 * dots, the maintenance screen and the Play in-app update check, with assertions made against both
 * the screens and the server's recorded state. The row helpers search a list's attached children
 * for an exact text, so tests can tap rows without knowing adapter positions.
 * readTheSeededNotification reads the seeded unread notification, which hides the navigation dot,
 * so a later push can be shown to turn the dot back on. Waits use the inherited await with a
 * supplier and a millisecond limit, and the tests wrap it in assertNotNull, so a non-null supplier
 * result marks success.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.enoc.yesrewards.R;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.messaging.RemoteMessage;
import com.microsoft.appcenter.AppCenter;
import com.talronor.clm.mobile.enoc.yes.services.EnocFcmService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Push notifications, the inbox, the maintenance screen and the update check. */
public class NotificationJobsTest extends AppTest {

    /**
     * The link carried by the pushed and server-side notifications; tests compare it as a Uri with
     * the data of the activity the app starts, and the second push appends ?second so its tap can
     * be told apart.
     */
    private static final String LINK = "https://yesrewards.page.link/offer/OFF-ZOOM-COFFEE";

    /**
     * True only while the dot is VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private boolean dotShown() {
        return view(R.id.navigationNotificationDot).getVisibility() == View.VISIBLE;
    }

    private void openInbox() {
        // The inbox row is matched by the app's own string resource, so the lookup follows the
        // resource text rather than a fixed label.
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        clickRowWithText(R.id.moreRecycler, RuntimeEnvironment.getApplication().getString(R.string.more_notifications));
        awaitScreen("notifications");
    }

    /** Clicks the row of a list that shows this text. */
    private void clickRowWithText(int listId, String text) {
        RecyclerView list = (RecyclerView) view(listId);
        // Polls for up to 5000 ms while the rows bind; only attached children are searched, so a
        // row scrolled out of view is not found.
        View row = await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
            }
            return null;
        }, 5000);
        assertNotNull("no row " + text, row);
        row.performClick();
        // Gives the click's navigation or network work time to run before the caller goes on.
        settle(300);
    }

    /**
     * Single pass over the attached children that returns the first row holding the exact text, or
     * null, so it can serve as an await supplier.
     */
    private static View rowView(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The row of a list that shows this text, once its unread dot is gone. */
    private static View dotGone(RecyclerView list, String text) {
        View row = rowView(list, text);
        // Null rather than false keeps it usable with await: the wait goes on while the row is
        // missing or its dot is VISIBLE or INVISIBLE.
        return row != null && row.findViewById(R.id.notificationItemDot).getVisibility() == View.GONE ? row : null;
    }

    /**
     * Depth-first search; any TextView subclass, such as a Button, can match, and contentEquals
     * compares the whole text, so a partial label does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Opens the inbox, taps the seeded unread notification (it is read then) and comes back home. */
    private void readTheSeededNotification() {
        openInbox();
        clickRowWithText(R.id.notificationsRecycler, "Double points this weekend");
        // Two backs unwind the inbox and then the More screen that openInbox went through.
        back();
        back();
        awaitScreen("home");
        // The inverted supplier is non-null only once the dot is hidden, so this waits for the
        // read to clear the unread flag.
        assertNotNull(await(() -> dotShown() ? null : "", 5000));
    }

    @Test
    public void aPushPostsANotificationSetsTheUnreadFlagAndItsTapOpensTheLink() {
        logIn(EMAIL, PASSWORD);
        // With the seeded notification read, the dot starts hidden, so the later check shows that
        // the push itself turns it on.
        readTheSeededNotification();
        // setupService creates the service and runs its onCreate, so its callbacks can be called
        // directly below.
        EnocFcmService service = Robolectric.setupService(EnocFcmService.class);
        // Firebase's part: a data message as the server sends it.
        service.onMessageReceived(new RemoteMessage.Builder("yes@fcm.googleapis.com")
                .addData("title", "Coffee on us").addData("message", "Collect a <b>free</b> coffee")
                .addData("b2cRefLink", LINK).build());
        NotificationManager manager = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow NotificationManager keeps the posted notifications; the test reads the one at
        // index 0.
        Notification posted = shadowOf(manager).getNotification(0);
        assertEquals("Coffee on us", shadowOf(posted).getContentTitle().toString());
        // The <b> markup in the message must be gone from the content text rather than shown
        // literally.
        assertEquals("Collect a free coffee", shadowOf(posted).getContentText().toString());
        // The dot is read on the home screen, so the push must raise the unread flag without the
        // inbox being opened.
        assertNotNull(await(() -> dotShown() ? "" : null, 5000));
        // The tap opens MainActivity with the link, which the app hands on to be opened.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        // newIntent below delivers this saved intent to the running activity, as a tap on the
        // notification would.
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        controller.newIntent(tap);
        settle(300);
        // getNextStartedActivity takes the recorded start, so the check sees the activity launched
        // for the link.
        assertEquals(Uri.parse(LINK), shadowOf(controller.get()).getNextStartedActivity().getData());
        // A second push, with another link and no title: no "null" title, and its tap has its own link.
        service.onMessageReceived(new RemoteMessage.Builder("yes@fcm.googleapis.com")
                .addData("message", "Fuel up today").addData("b2cRefLink", LINK + "?second").build());
        Notification second = shadowOf(manager).getNotification(0);
        CharSequence title = shadowOf(second).getContentTitle();
        // Null or empty both pass; otherwise the actual title is the failure message.
        assertTrue(String.valueOf(title), title == null || title.length() == 0);
        // The link travels in the notification_ref_link extra; a different link per notification
        // shows that each tap keeps its own.
        assertEquals(LINK + "?second", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("notification_ref_link"));
        // A new token goes to the server.
        service.onNewToken("fcm-token-1");
        // Polls the server until the member's registered mobile id equals the new token, since the
        // upload is asynchronous.
        assertEquals("fcm-token-1", await(() -> server.mobileIdOf(EMAIL), 5000));
    }

    @Test
    public void theInboxMarksUnreadOnesAndATapReadsItOnTheServerAndOpensItsLink() {
        // The notification is created on the server before log-in, so the app must learn of it
        // when it loads after log-in.
        long id = server.notify(EMAIL, "Coffee on us", "Collect a free coffee at Zoom.", LINK);
        logIn(EMAIL, PASSWORD);
        assertNotNull(await(() -> dotShown() ? "" : null, 5000));
        openInbox();
        RecyclerView list = (RecyclerView) view(R.id.notificationsRecycler);
        View row = await(() -> rowView(list, "Coffee on us"), 5000);
        // Unread rows show their item dot as VISIBLE; it becomes GONE once read, which dotGone
        // waits for.
        assertEquals(View.VISIBLE, row.findViewById(R.id.notificationItemDot).getVisibility());
        row.performClick();
        // The read is checked on the server by the id that notify returned.
        assertNotNull(await(() -> server.notificationRead(id) ? "" : null, 5000));
        assertEquals(Uri.parse(LINK), shadowOf(controller.get()).getNextStartedActivity().getData());
        // The list's own dot clears here; the navigation dot is checked only after the seeded
        // notification is read as well.
        assertNotNull(await(() -> dotGone(list, "Coffee on us"), 5000));
        // The seeded one too: nothing is unread, the navigation's dot goes.
        clickRowWithText(R.id.notificationsRecycler, "Double points this weekend");
        assertNotNull(await(() -> dotGone(list, "Double points this weekend"), 5000));
        back();
        back();
        awaitScreen("home");
        // Only once both notifications are read must the home dot be hidden.
        assertNotNull(await(() -> dotShown() ? null : "", 5000));
    }

    @Test
    public void duringMaintenanceOnlyTheAllowedScreensOpenUntilTheSwitchIsOff() {
        logIn(EMAIL, PASSWORD);
        // Maintenance starts after log-in, so only the calls made from here on meet it.
        server.setMaintenance(true);
        // The inbox's call answers 503: the maintenance screen.
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        clickRowWithText(R.id.moreRecycler, RuntimeEnvironment.getApplication().getString(R.string.more_notifications));
        awaitScreen("maintenance");
        // Go Home must lead home even while maintenance is on; the second inbox attempt must show
        // the maintenance screen again.
        click(R.id.maintenanceGoHomeButton);
        awaitScreen("home");
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        clickRowWithText(R.id.moreRecycler, RuntimeEnvironment.getApplication().getString(R.string.more_notifications));
        awaitScreen("maintenance");
        // Switched off: the maintenance screen's own call goes through, it leaves for home and every screen opens
        // again.
        server.setMaintenance(false);
        click(R.id.maintenanceGoHomeButton);
        awaitScreen("home");
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        clickRowWithText(R.id.moreRecycler, RuntimeEnvironment.getApplication().getString(R.string.more_notifications));
        // (the maintenance screen shows for a moment and leaves for home)
        awaitScreen("home");
        click(R.id.navigationMoreButton);
        awaitScreen("more");
        // Only this second attempt after the switch reaches the inbox, since the first passed
        // through the maintenance screen.
        clickRowWithText(R.id.moreRecycler, RuntimeEnvironment.getApplication().getString(R.string.more_notifications));
        awaitScreen("notifications");
    }

    @Test
    public void aLogInDuringMaintenanceShowsTheMaintenanceScreenWhoseButtonGoesBackToLogIn() {
        launch();
        awaitScreen("tour");
        click(R.id.tourNextButton);
        awaitScreen("welcome");
        click(R.id.welcomeLoginButton);
        awaitScreen("login");
        // Switched on at the log-in screen, just before the credentials are sent, so the log-in
        // call itself is the one refused.
        server.setMaintenance(true);
        type(R.id.loginEmailInput, EMAIL);
        type(R.id.loginPasswordInput, PASSWORD);
        click(R.id.loginButton);
        awaitScreen("maintenance");
        // On this path the maintenance button reads OK and returns to the log-in screen rather
        // than home.
        assertEquals("OK", text(R.id.maintenanceGoHomeButton));
        click(R.id.maintenanceGoHomeButton);
        awaitScreen("login");
    }

    @Test
    public void theUpdateCheckRunsOnResumeAndAFailedUpdateIsTold() {
        launch();
        awaitScreen("tour");
        // Play Core has no store here: its update check fails and the app goes on.
        controller.pause().resume();
        settle(500);
        // A single tag shows the failed check opened nothing over the tour.
        assertEquals(java.util.Collections.singletonList("tour"), shownTags());
        // isEnabled gives a future; get waits for its value, which must be true.
        assertTrue(AppCenter.isEnabled().get());
        // A cancelled result for request code 17362 is handed straight to the activity, which must
        // report the failure in a toast.
        controller.get().onActivityResult(17362, Activity.RESULT_CANCELED, null);
        assertEquals("App Update failed, please try again on the next app launch.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUpdateThatAllowsBothFlowsStartsTheImmediateOne() throws Exception {
        launch();
        awaitScreen("tour");
        // Play's own stand-in for its store, handed to the activity's handler in place of the one it made.
        FakeAppUpdateManager store = new FakeAppUpdateManager(controller.get());
        // The fake store now reports an available update.
        store.setUpdateAvailable(2);
        // Reflection reaches the activity's appUpdateUtils handler and swaps both its manager and
        // its info task, so the next resume reads the fake store's answer instead of the task made
        // at start-up.
        Object handler = field(MainActivity.class, "appUpdateUtils").get(controller.get());
        field(AppUpdateHandler.class, "appUpdateManager").set(handler, store);
        field(AppUpdateHandler.class, "appUpdateInfoTask").set(handler, store.getAppUpdateInfo());
        // Pausing and resuming runs the update check again.
        controller.pause().resume();
        settle(500);
        // The fake reports the immediate flow as visible only once the handler has started that
        // flow with it.
        assertTrue(store.isImmediateFlowVisible());
    }

    /**
     * Looks up a field declared on the type itself, private ones included, and opens it for
     * reflection; an inherited field raises NoSuchFieldException.
     */
    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
