package com.talronor.clm.mobile.enoc.yes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.enoc.yesrewards.R;
import com.enoc.yesrewards.host.AndroidKeyStoreStandIn;
import com.enoc.yesrewards.stubserver.StubServer;
import com.google.firebase.FirebaseApp;
import com.talronor.clm.mobile.enoc.yes.YesApp;
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;

import io.objectbox.BoxStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The base of the job tests: YesApp and MainActivity under Robolectric against the stand-in server started
 * in-process on the stub.port setting, with the inputs a person gives (type, click, back) and the screen read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YesApp.class)
public abstract class AppTest {
    /** The member the stand-in seeds. */
    protected static final String EMAIL = "demo@example.com";
    protected static final String PASSWORD = "Demo1234";

    protected StubServer server;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startServer() {
        AndroidKeyStoreStandIn.install();
        server = StubServer.start(Integer.getInteger("stub.port", StubServer.DEFAULT_PORT));
        // On a device FirebaseInitProvider does this before the app starts; Robolectric builds no content provider.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        if (controller != null) controller.pause().stop().destroy();
        // Lets the screens' background work end before the store closes under it.
        settle(500);
        if (GlobalContext.getOrNull() != null) {
            // Calls still under way (images, through the token interceptor that reads the store) end first, and
            // Glide, which outlives a test, is made anew with the next test's client: a failure on OkHttp's thread
            // reaches App Center's handler, which ends the JVM (code 10).
            Glide.tearDown();
            Dispatcher calls = GlobalContext.get().getKoin().getRootScope().<OkHttpClient.Builder>get(OkHttpClient.Builder.class)
                    .build().dispatcher();
            calls.cancelAll();
            await(() -> calls.runningCallsCount() == 0 ? true : null, 5000);
            GlobalContext.get().getKoin().getRootScope().<BoxStore>get(BoxStore.class).close();
            GlobalContextKt.stopKoin();
        }
        server.stop();
    }

    protected MainActivity launch() {
        return launch(null);
    }

    protected MainActivity launch(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /** A fresh start to the tour, past it to welcome, then log in as the given member: ends on the member home. */
    protected void logIn(String email, String password) {
        launch();
        awaitScreen("tour");
        click(R.id.tourNextButton);
        awaitScreen("welcome");
        click(R.id.welcomeLoginButton);
        awaitScreen("login");
        type(R.id.loginEmailInput, email);
        type(R.id.loginPasswordInput, password);
        click(R.id.loginButton);
        awaitScreen("home");
    }

    /** Runs the main looper, with real time passing for the background threads, until the value is not null. */
    protected static <T> T await(Supplier<T> value, long millis) {
        long end = System.currentTimeMillis() + millis;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            result = value.get();
        }
        return result;
    }

    /** Lets the app work for a while (network, database, posted work). */
    protected static void settle(long millis) {
        await(() -> null, millis);
    }

    /** Waits until the screen with this tag is shown, at the top or as the shown child of the top screen. */
    protected void awaitScreen(String tag) {
        String shown = await(() -> shownTags().contains(tag) ? tag : null, 10000);
        assertEquals("screen shown: " + shownTags(), tag, shown);
        settle(300);
    }

    /** The tags of the screens shown, the top screen first, then its shown child and so on. */
    protected List<String> shownTags() {
        List<String> tags = new ArrayList<>();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        while (manager != null) {
            Fragment fragment = manager.findFragmentById(R.id.container);
            if (!(fragment instanceof BaseFragment) || !fragment.isAdded()) break;
            tags.add(((BaseFragment<?>) fragment).getScreenName());
            manager = fragment.getChildFragmentManager();
        }
        return tags;
    }

    /** The view with this id on the screen; dialogs are looked up too. */
    protected View view(int id) {
        View view = controller.get().findViewById(id);
        if (view == null) {
            for (Fragment fragment : allFragments(controller.get().getSupportFragmentManager())) {
                if (fragment instanceof androidx.fragment.app.DialogFragment
                        && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                    view = ((androidx.fragment.app.DialogFragment) fragment).getDialog().findViewById(id);
                    if (view != null) break;
                }
            }
        }
        assertNotNull("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), view);
        return view;
    }

    private static List<Fragment> allFragments(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            if (fragment.isAdded()) all.addAll(allFragments(fragment.getChildFragmentManager()));
        }
        return all;
    }

    protected void click(int id) {
        View view = view(id);
        if (!view.performClick()) view.callOnClick();
        settle(300);
    }

    protected void back() {
        controller.get().onBackPressed();
        settle(300);
    }

    /** Types into a text field, or into the text field inside a custom input. */
    protected void type(int id, String text) {
        EditText input = editText(view(id));
        assertNotNull("no text field in the view", input);
        input.requestFocus();
        input.setText(text);
        settle(100);
    }

    protected static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of a text view, or every shown text inside a layout, joined by newlines. */
    protected String text(int id) {
        return texts(view(id));
    }

    /** Every text shown on the screen, joined by newlines. */
    protected String screenText() {
        return texts(controller.get().getWindow().getDecorView());
    }

    private static String texts(View view) {
        if (!view.isShown()) return "";
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText());
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = texts(((ViewGroup) view).getChildAt(i));
                if (!inner.isEmpty()) out.append(out.length() > 0 ? "\n" : "").append(inner);
            }
        }
        return out.toString();
    }
}
