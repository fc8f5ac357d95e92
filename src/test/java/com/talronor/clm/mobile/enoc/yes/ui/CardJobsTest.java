/*
 * Checks the loyalty card tab and the two home-screen widget providers for the seeded member. The
 * card test logs in, opens the card tab and reads the name, balance, member number, barcode image
 * and window brightness. The widget test places both widgets before login, when they must show the
 * empty layout. After logging in it sends each provider an update broadcast again, then checks the
 * member number, the barcode bitmap and that tapping the barcode starts MainActivity.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.enoc.yesrewards.R;
import com.talronor.clm.mobile.enoc.yes.ui.launcher.EnocWidgetBarcode;
import com.talronor.clm.mobile.enoc.yes.ui.launcher.EnocWidgetCard;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The loyalty card tab and the home-screen widgets. */
public class CardJobsTest extends AppTest {

    /**
     * The same number is expected on the card tab and on both widgets.
     */
    private static final String MEMBER_NUMBER = "7000 1234 5678 9012";

    @Test
    public void cardTabShowsNameBalanceMemberNumberAndBarcode() {
        logIn(EMAIL, PASSWORD);
        click(R.id.navigationCardButton);
        awaitScreen("card");
        assertEquals("Sara Haddad", text(R.id.cardName));
        // The balance is shown with a space as the thousands separator.
        assertEquals("5 800", text(R.id.cardPointsCount));
        assertEquals(MEMBER_NUMBER, text(R.id.cardMemberNumber));
        ImageView barcode = (ImageView) view(R.id.cardBarcode);
        // The barcode image can be set after the screen is shown, so the test waits up to five
        // seconds for a drawable.
        assertNotNull(await(barcode::getDrawable, 5000));
        // Opening the card tab must set the window to full brightness, 1.0.
        assertEquals(1.0f, controller.get().getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void widgetsShowEmptyLayoutThenTheMembersBarcodeAndOpenTheApp() {
        launch();
        awaitScreen("tour");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // The launcher places both widgets with their initial layout, then asks them to update.
        int card = launcher.createWidget(EnocWidgetCard.class, R.layout.enoc_widget_empty);
        int barcode = launcher.createWidget(EnocWidgetBarcode.class, R.layout.enoc_widget_empty);
        update(EnocWidgetCard.class, card);
        update(EnocWidgetBarcode.class, barcode);
        assertNotNull(launcher.getViewFor(card).findViewById(R.id.widgetLayoutEmpty));
        // Before login the barcode widget must have no barcode view.
        assertNull(launcher.getViewFor(barcode).findViewById(R.id.widgetBarcode));

        click(R.id.tourNextButton);
        awaitScreen("welcome");
        click(R.id.welcomeLoginButton);
        awaitScreen("login");
        type(R.id.loginEmailInput, EMAIL);
        type(R.id.loginPasswordInput, PASSWORD);
        click(R.id.loginButton);
        awaitScreen("home");
        for (int id : new int[] {card, barcode}) {
            // Looks up the provider class registered for each id, so one loop can refresh and
            // check both widgets.
            update(launcher.getAppWidgetProviderFor(id).getClass(), id);
            View widget = await(() -> launcher.getViewFor(id).findViewById(R.id.widgetBarcode) != null ? launcher.getViewFor(id) : null, 5000);
            assertNotNull("widget " + id + " shows the barcode", widget);
            assertEquals(MEMBER_NUMBER, ((TextView) widget.findViewById(R.id.widgetMemberNumber)).getText().toString());
            assertNotNull(((BitmapDrawable) ((ImageView) widget.findViewById(R.id.widgetBarcode)).getDrawable()).getBitmap());

            // Clears earlier starts so that getNextStartedActivity returns only the one the tap
            // launches.
            shadowOf(app).clearNextStartedActivities();
            widget.findViewById(R.id.widgetBarcode).performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** The launcher's update broadcast to one of the app's widget providers. */
    private void update(Class<? extends AppWidgetProvider> provider, int widgetId) {
        Application app = RuntimeEnvironment.getApplication();
        // Sending the intent explicitly to the provider class with a single id refreshes only that
        // widget.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        // The provider finishes its work after the broadcast, so the test gives it time before
        // reading the widget view.
        settle(1500);
    }
}
