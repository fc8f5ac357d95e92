package com.enoc.yesrewards.host;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * One session of the app under Robolectric, driven by {@link Launcher}: MainActivity started as a launcher
 * starts it, then each input applied and the screen reported. NATIVE graphics, so the screenshots are drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.talronor.clm.mobile.enoc.yes.YesApp.class)
public class Session {
    static final String COMMANDS = "launcher.commands";
    private int screen;

    @Test
    public void run() throws Exception {
        AndroidKeyStoreStandIn.install();
        // On a device FirebaseInitProvider does this before the app starts; Robolectric builds no content provider.
        com.google.firebase.FirebaseApp.initializeApp(org.robolectric.RuntimeEnvironment.getApplication());
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(com.talronor.clm.mobile.enoc.yes.ui.MainActivity.class).setup();
        Activity activity = controller.get();
        settle(1500);
        report(activity, "start");
        String commands = System.getProperty(COMMANDS);
        if (commands != null) {
            for (String command : commands.split("\n")) {
                if (!apply(controller, command)) {
                    return;
                }
            }
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.println("> inputs: type <id> <text> | click <id> | back | wait <ms> | show | quit");
        while ((line = in.readLine()) != null) {
            if (!line.trim().isEmpty() && !apply(controller, line.trim())) {
                return;
            }
        }
    }

    private boolean apply(ActivityController<? extends Activity> controller, String command) throws Exception {
        Activity activity = controller.get();
        String[] parts = command.split(" ", 3);
        switch (parts[0]) {
            case "quit":
                return false;
            case "type":
                EditText input = editText(find(activity, parts[1]));
                input.requestFocus();
                input.setText(parts.length > 2 ? parts[2] : "");
                break;
            case "click":
                View view = find(activity, parts[1]);
                if (!view.performClick()) {
                    view.callOnClick();
                }
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                settle(Long.parseLong(parts[1]));
                break;
            case "show":
                break;
            default:
                System.out.println("? unknown input: " + command);
                return true;
        }
        settle(800);
        report(activity, command);
        return true;
    }

    /** Lets background work (network, database) finish and the main looper run what it posted. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // The main looper's clock moves with real time, so delayed posts (timers, debounces) run too.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }

    private static View find(Activity activity, String name) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier(name, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view with id " + name + " on this screen");
        }
        return view;
    }

    /** A custom input holds its EditText inside. */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                try {
                    return editText(group.getChildAt(i));
                } catch (IllegalArgumentException ignored) {
                    // not in this child
                }
            }
        }
        throw new IllegalArgumentException("no text field in " + view);
    }

    private void report(Activity activity, String after) throws Exception {
        StringBuilder out = new StringBuilder("== after: ").append(after).append('\n');
        if (activity instanceof FragmentActivity) {
            out.append("fragments:");
            appendFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), out);
            out.append('\n');
        }
        View root = activity.getWindow().getDecorView();
        appendTexts(root, activity.getResources(), out);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("screen-%02d.png", ++screen));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.append("screenshot: ").append(png.getAbsolutePath()).append('\n');
        }
        System.out.println(out);
    }

    private static void appendFragments(List<Fragment> fragments, StringBuilder out) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                out.append(' ').append(fragment.getTag() != null ? fragment.getTag() : fragment.getClass().getSimpleName());
                List<Fragment> children = fragment.getChildFragmentManager().getFragments();
                if (!children.isEmpty()) {
                    out.append(" >");
                    appendFragments(children, out);
                }
            }
        }
    }

    private static void appendTexts(View view, Resources resources, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                String name = view.getId() > 0 ? safeName(resources, view.getId()) : "-";
                out.append("  [").append(name).append("] ").append(text.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendTexts(group.getChildAt(i), resources, out);
            }
        }
    }

    private static String safeName(Resources resources, int id) {
        try {
            return resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
