package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.enoc.yesrewards.R;
import com.enoc.yesrewards.host.AndroidKeyStoreStandIn;
import com.enoc.yesrewards.stubserver.StubServer;
import com.google.firebase.FirebaseApp;
import com.talronor.clm.mobile.enoc.yes.YesApp;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;

import io.objectbox.BoxStore;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start (J1-J3): YesApp wires Koin, MainActivity attaches the navigator and opens the start screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YesApp.class)
public class MainActivityStartTest {

    private StubServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        AndroidKeyStoreStandIn.install();
        server = StubServer.start(StubServer.DEFAULT_PORT);
        // On a device FirebaseInitProvider does this from the google_* values before the app starts;
        // Robolectric builds no content provider on its own.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        GlobalContext.get().getKoin().getRootScope().<BoxStore>get(BoxStore.class).close();
        GlobalContextKt.stopKoin();
        server.stop();
    }

    /** Runs the main looper, with real time passing for the background threads, until the condition holds. */
    private static <T> T await(Supplier<T> value, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            result = value.get();
        }
        return result;
    }

    private String shownTag() {
        Fragment fragment = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment instanceof BaseFragment ? ((BaseFragment<?>) fragment).getScreenName() : null;
    }

    private String shownChildTag() {
        Fragment root = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        if (root == null || !root.isAdded()) return null;
        Fragment child = root.getChildFragmentManager().findFragmentById(R.id.container);
        return child instanceof BaseFragment ? ((BaseFragment<?>) child).getScreenName() : null;
    }

    @Test
    public void inviteLinkOpensMoreOverHome() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("yesapp://invite-friends"));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // A first run shows the start screen first; the link's flow follows four seconds later.
        assertEquals("splash", await(() -> "splash".equals(shownTag()) ? shownTag() : null, 5000));
        assertEquals("home", await(() -> "home".equals(shownTag()) ? shownTag() : null, 8000));
        assertEquals("more", await(() -> "more".equals(shownChildTag()) ? shownChildTag() : null, 5000));
    }

    @Test
    public void firstStartOpensTheSplashThenTheTour() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // With no link in the intent, the dynamic-link lookup fails and the session starts over: the splash.
        assertEquals("splash", await(() -> "splash".equals(shownTag()) ? shownTag() : null, 5000));
        // On a first run the splash hands over to the tour after a second.
        assertNotNull(await(() -> "tour".equals(shownTag()) ? shownTag() : null, 5000));
    }
}
