package com.enoc.yesrewards.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.messaging.RemoteMessage;
import com.talronor.clm.mobile.enoc.yes.services.EnocFcmService;
import com.talronor.clm.mobile.enoc.yes.ui.MainActivity;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * One session of the app under Robolectric, driven by {@link Launcher}: the stand-in for the phone and its home
 * screen. MainActivity started as a launcher starts it, then each input applied as a finger or the phone would
 * (the home screen places the app's widgets) and the screen reported. NATIVE graphics,
 * so the screenshots are drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.talronor.clm.mobile.enoc.yes.YesApp.class)
public class Session {
    static final String COMMANDS = "launcher.commands";
    /** The stand-in's console: a Function from a command line to what it prints, put there by Launcher. */
    static final String SERVER = "launcher.server";
    static final String INPUTS = "type <id> <text> | click <id> [n] | tap <text> | scroll <id> <row|text> | choose <id> <item>"
            + " | date <day> <month> <year> | slide <id> <progress> | chart <id> <x> | pick <png file> | link <uri>"
            + " | push <key>=<value> ... | notification | place <widget provider> | widget <n> <id> | server <command>"
            + " | back | wait <ms> | show | quit";

    /** An activity shown: the app's first at the bottom; one the app starts runs on top until it finishes. */
    private static final class Shown {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent request;

        Shown(ActivityController<? extends Activity> controller, Activity caller, Intent request) {
            this.controller = controller;
            this.caller = caller;
            this.request = request;
        }
    }

    /** An input that cannot be applied to this screen (told; the session goes on), as opposed to the app failing. */
    private static final class Mistake extends RuntimeException {
        Mistake(String message) {
            super(message);
        }
    }

    private final Deque<Shown> activities = new ArrayDeque<>();
    /** The phone was asked for an image (the asking activity, its request): pick answers. */
    private Activity imageAsker;
    private Intent imageRequest;
    private Toast toast;
    private final List<Notification> told = new ArrayList<>();
    /** The app's widgets placed on the home screen, in the order placed. */
    private final List<Integer> widgets = new ArrayList<>();
    private int screen;

    @Test
    public void run() throws Exception {
        AndroidKeyStoreStandIn.install();
        // On a device FirebaseInitProvider does this before the app starts; Robolectric builds no content provider.
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        activities.push(new Shown(Robolectric.buildActivity(MainActivity.class).setup(), null, null));
        settle(1500);
        report("start");
        String commands = System.getProperty(COMMANDS);
        if (commands != null) {
            for (String command : commands.split("\n")) {
                if (!input(command.trim())) {
                    return;
                }
            }
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        System.out.println("> inputs: " + INPUTS);
        while ((line = in.readLine()) != null) {
            if (!line.trim().isEmpty() && !input(line.trim())) {
                return;
            }
        }
    }

    /** Applies an input; false once the session ends. A mistyped input is told and the session goes on. */
    private boolean input(String command) throws Exception {
        try {
            return apply(command);
        } catch (Mistake e) {
            System.out.println("? " + command + ": " + e.getMessage());
            return true;
        }
    }

    /** The i-th word of an input (the last one takes the rest of the line). */
    private static String part(String[] parts, int i) {
        if (parts.length <= i || parts[i].trim().isEmpty()) {
            throw new Mistake("a value is missing; inputs: " + INPUTS);
        }
        return parts[i].trim();
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Mistake("not a number: " + value);
        }
    }

    @SuppressWarnings("unchecked")
    private boolean apply(String command) throws Exception {
        String[] parts = command.split(" ", 3);
        String[] all = command.split(" ", 2);
        switch (parts[0]) {
            case "quit":
                return false;
            case "type":
                type(find(part(parts, 1), 1), parts.length > 2 ? parts[2] : "");
                break;
            case "click":
                touch(find(part(parts, 1), parts.length > 2 ? number(parts[2]) : 1));
                break;
            case "tap":
                touch(withText(part(all, 1)));
                break;
            case "scroll":
                scroll(find(part(parts, 1), 1), part(parts, 2));
                break;
            case "choose":
                choose(as(find(part(parts, 1), 1), Spinner.class), part(parts, 2));
                break;
            case "date":
                date(part(all, 1).split("\\s+"));
                break;
            case "slide":
                as(find(part(parts, 1), 1), SeekBar.class).setProgress(number(part(parts, 2)));
                break;
            case "chart":
                touchChart(find(part(parts, 1), 1), part(parts, 2));
                break;
            case "pick":
                pick(new File(part(all, 1)).getAbsoluteFile());
                break;
            case "link":
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(part(all, 1))), top());
                break;
            case "push":
                push(part(all, 1));
                break;
            case "notification":
                tapNotification();
                break;
            case "place":
                place(part(all, 1));
                break;
            case "widget":
                touch(onWidget(number(part(parts, 1)), part(parts, 2)));
                break;
            case "server":
                Object console = System.getProperties().get(SERVER);
                System.out.println("[server] " + (console instanceof Function
                        ? ((Function<String, String>) console).apply(part(all, 1)) : "no console (start through Launcher)"));
                break;
            case "back":
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                settle(number(part(parts, 1)));
                break;
            case "show":
                break;
            default:
                System.out.println("? unknown input: " + command + "\n> inputs: " + INPUTS);
                return true;
        }
        settle(800);
        if (!follow()) {
            System.out.println("== the app has finished");
            return false;
        }
        report(command);
        return true;
    }

    /**
     * Lets background work (network, database) finish and the main looper run what it posted, then draws a frame, as
     * the phone's screen does: scrolling views (a pager turning) move on when drawn.
     */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // The main looper's clock moves with real time, so delayed posts (timers, debounces) run too.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
        if (!activities.isEmpty()) {
            draw();
            ShadowLooper.idleMainLooper();
        }
    }

    private Activity top() {
        return activities.peek().controller.get();
    }

    /** The dialogs showing (an AlertDialog, a DialogFragment's), the latest first. */
    private static List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && !showing.contains(shown.get(i))) {
                showing.add(shown.get(i));
            }
        }
        return showing;
    }

    /** The dialog on top, or null. */
    private static Dialog topDialog() {
        return dialogs().isEmpty() ? null : dialogs().get(0);
    }

    /** The windows shown, the top one first: the dialogs showing, then the activity's. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : dialogs()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        windows.add(top().getWindow().getDecorView());
        return windows;
    }

    /** The n-th shown view (from 1) with this id, the top window searched first. */
    private View find(String name, int n) {
        Resources resources = top().getResources();
        int id = resources.getIdentifier(name, "id", top().getPackageName());
        int any = id != 0 ? id : resources.getIdentifier(name, "id", "android");
        List<View> found = shown(view -> any != 0 && view.getId() == any);
        if (found.size() < n) {
            throw new Mistake("no view " + (n > 1 ? n + " " : "") + "with id " + name + " on this screen");
        }
        return found.get(n - 1);
    }

    /** The shown view whose text is this one, else the first that holds it. */
    private View withText(String text) {
        List<View> found = shown(view -> view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text));
        if (found.isEmpty()) {
            found = shown(view -> view instanceof TextView
                    && ((TextView) view).getText().toString().toLowerCase().contains(text.toLowerCase()));
        }
        if (found.isEmpty()) {
            throw new Mistake("no text \"" + text + "\" on this screen");
        }
        return found.get(0);
    }

    private List<View> shown(Predicate<View> which) {
        List<View> found = new ArrayList<>();
        for (View window : windows()) {
            collect(window, which, found);
        }
        return found;
    }

    private static void collect(View view, Predicate<View> which, List<View> found) {
        if (!onScreen(view)) {
            return;
        }
        if (which.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), which, found);
            }
        }
    }

    /** Shown, and not beside the window (a pager's other pages, a list's rows scrolled sideways out). */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && (view.getWidth() == 0 || at[0] < view.getRootView().getWidth() && at[0] + view.getWidth() > 0);
    }

    /** The view, or the first inside it, of this kind (a custom input holds its field inside). */
    private static <T extends View> T as(View view, Class<T> type) {
        List<View> found = new ArrayList<>();
        collect(view, type::isInstance, found);
        if (found.isEmpty()) {
            throw new Mistake("no " + type.getSimpleName() + " in " + view);
        }
        return type.cast(found.get(0));
    }

    /** A touch: it goes to the view under the finger or, when that one is not clickable, to its nearest clickable parent. */
    private static void touch(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        if (!target.isClickable()) {
            target = view;
        }
        ClickableSpan[] links = target instanceof TextView && ((TextView) target).getText() instanceof Spanned
                ? ((Spanned) ((TextView) target).getText()).getSpans(0, ((TextView) target).length(), ClickableSpan.class)
                : new ClickableSpan[0];
        if (!target.isEnabled()) {
            System.out.println("? not enabled: " + target);
        } else if (links.length > 0) {
            // A link in the text (autoLink): the finger is on it.
            links[0].onClick(target);
        } else if (!target.performClick()) {
            target.callOnClick();
        }
    }

    /**
     * Clears the field (every field of a PIN row), then types key by key into the focused field, as a keyboard does,
     * at a person's pace: the app's answer to one key comes before the next.
     */
    private void type(View view, String text) throws InterruptedException {
        List<View> fields = new ArrayList<>();
        collect(view, EditText.class::isInstance, fields);
        if (fields.isEmpty()) {
            throw new Mistake("no text field in " + view);
        }
        for (View field : fields) {
            ((EditText) field).setText("");
        }
        fields.get(0).requestFocus();
        for (char key : text.toCharArray()) {
            View focused = view.getRootView().findFocus();
            EditText field = focused instanceof EditText ? (EditText) focused : (EditText) fields.get(0);
            int start = field.getSelectionStart() < 0 ? field.length() : field.getSelectionStart();
            int end = field.getSelectionEnd() < 0 ? start : field.getSelectionEnd();
            field.getText().replace(Math.min(start, end), Math.max(start, end), String.valueOf(key));
            settle(0);
        }
    }

    /** Scrolls a list to its row n (from 1) or, row by row, until a row shows the text; a pager to its page n. */
    private void scroll(View view, String to) throws InterruptedException {
        if (view instanceof ViewPager) {
            ((ViewPager) view).setCurrentItem(number(to) - 1);
            return;
        }
        RecyclerView list = as(view, RecyclerView.class);
        if (to.trim().matches("\\d+")) {
            list.scrollToPosition(number(to) - 1);
            return;
        }
        int rows = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int row = 0; row < rows; row++) {
            list.scrollToPosition(row);
            settle(50);
            List<View> found = new ArrayList<>();
            collect(list, v -> v instanceof TextView && ((TextView) v).getText().toString().toLowerCase().contains(to.toLowerCase()), found);
            if (!found.isEmpty()) {
                return;
            }
        }
        throw new Mistake("no row shows \"" + to + "\"");
    }

    /** Picks the dropdown's item that shows this text (else holds it). */
    private static void choose(Spinner dropdown, String item) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < dropdown.getCount(); i++) {
            items.add(texts(dropdown.getAdapter().getDropDownView(i, null, dropdown)).trim());
        }
        int exact = items.indexOf(item);
        int holding = items.stream().filter(shown -> shown.contains(item)).findFirst().map(items::indexOf).orElse(-1);
        if (exact < 0 && holding < 0) {
            throw new Mistake("no item \"" + item + "\" in the dropdown: " + items);
        }
        dropdown.setSelection(exact >= 0 ? exact : holding);
    }

    /** Turns the date picker's day, month (1-12) and year wheels on the top window: the year first, then month, day. */
    private void date(String[] values) {
        List<View> wheels = new ArrayList<>();
        collect(windows().get(0), NumberPicker.class::isInstance, wheels);
        if (wheels.size() < 3 || values.length < 3) {
            throw new Mistake("date <day> <month> <year> turns a shown date picker");
        }
        int[] date = {number(values[0]), number(values[1]) - 1, number(values[2])};
        for (int i = 2; i >= 0; i--) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            int before = wheel.getValue();
            wheel.setValue(date[i]);
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, before, wheel.getValue());
            }
        }
    }

    /** A finger on a chart at the point (a bar) with this x value: a touch down and up at the chart's middle height. */
    private static void touchChart(View view, String x) {
        BarLineChartBase<?> chart = as(view, BarLineChartBase.class);
        float at;
        try {
            at = Float.parseFloat(x);
        } catch (NumberFormatException e) {
            throw new Mistake("not a number: " + x);
        }
        RectF content = chart.getViewPortHandler().getContentRect();
        float px = content.left + (at - chart.getXChartMin()) / (chart.getXChartMax() - chart.getXChartMin()) * content.width();
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, content.centerY(), 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, px, content.centerY(), 0));
    }

    /**
     * The home screen's part: places the app's widget whose provider has this class name, with the initial layout its
     * provider info gives, then asks it to update.
     */
    private void place(String provider) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        List<String> names = new ArrayList<>();
        for (ResolveInfo receiver : packages.queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA)) {
            ActivityInfo info = receiver.activityInfo;
            names.add(info.name.substring(info.name.lastIndexOf('.') + 1));
            if (!info.name.equals(provider) && !info.name.endsWith("." + provider)) {
                continue;
            }
            int layout = 0;
            try (XmlResourceParser xml = info.loadXmlMetaData(packages, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)) {
                while (xml != null && xml.next() != XmlResourceParser.START_TAG) {
                    // up to <appwidget-provider>
                }
                layout = xml == null ? 0 : xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            }
            Class<? extends AppWidgetProvider> type = Class.forName(info.name).asSubclass(AppWidgetProvider.class);
            ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(app));
            int id = home.createWidget(type, layout);
            widgets.add(id);
            // The update broadcast, to this provider alone as the phone sends it.
            home.getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, type)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
            return;
        }
        throw new Mistake("no widget provider " + provider + "; the app's: " + names);
    }

    /** The view with this id on the n-th placed widget (from 1). */
    private View onWidget(int n, String name) {
        if (n < 1 || n > widgets.size()) {
            throw new Mistake("no widget " + n + " is placed (place <widget provider>)");
        }
        Context app = RuntimeEnvironment.getApplication();
        View widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgets.get(n - 1));
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View view = id == 0 ? null : widget.findViewById(id);
        if (view == null) {
            throw new Mistake("no view with id " + name + " on widget " + n);
        }
        return view;
    }

    /** Answers the phone's image request with this file. */
    private void pick(File png) {
        if (imageAsker == null) {
            throw new Mistake("no image was asked for");
        }
        if (!png.isFile()) {
            throw new Mistake("no file " + png);
        }
        shadowOf(imageAsker).receiveResult(imageRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        imageAsker = null;
    }

    /** A push message from Firebase: its data fields given as key=value (a value runs to the next key=). */
    private void push(String fields) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("app@fcm.googleapis.com");
        for (String field : fields.split("\\s+(?=\\w+=)")) {
            String[] pair = field.split("=", 2);
            if (pair.length < 2) {
                throw new Mistake("push <key>=<value> ...");
            }
            message.addData(pair[0], pair[1]);
        }
        Robolectric.setupService(EnocFcmService.class).onMessageReceived(message.build());
    }

    /** A tap on the latest notification in the phone's shade: its intent is sent. */
    private void tapNotification() throws Exception {
        List<Notification> posted = shadowOf((NotificationManager) top().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        if (posted.isEmpty() || posted.get(posted.size() - 1).contentIntent == null) {
            throw new Mistake("no notification to open");
        }
        open(shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent(), top());
    }

    /**
     * The phone's part: an intent for one of the app's activities runs here (MainActivity, singleTop, gets it as a
     * new intent; an https link with the data Google Play services adds to a dynamic link); the rest goes to other
     * apps and is told.
     */
    private void open(Intent intent, Activity caller) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null || !app.getPackageName().equals(resolved.activityInfo.packageName)) {
            System.out.println("== to the phone: " + describe(intent));
            if (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction())) {
                imageAsker = caller;
                imageRequest = intent;
                System.out.println("   (answer with: pick <png file>)");
            }
        } else if (MainActivity.class.getName().equals(resolved.activityInfo.name)) {
            if ("https".equals(intent.getScheme())) {
                SafeParcelableSerializer.serializeToIntentExtra(new DynamicLinkData(intent.getDataString(), intent.getDataString(),
                        0, System.currentTimeMillis(), new Bundle(), null), intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA");
            }
            activities.getLast().controller.newIntent(intent);
        } else {
            Class<? extends Activity> type = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
            activities.push(new Shown(Robolectric.buildActivity(type, intent).setup(), caller, intent));
        }
    }

    private static String describe(Intent intent) {
        StringBuilder out = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            out.append(" data=").append(intent.getData());
        }
        if (intent.getType() != null) {
            out.append(" type=").append(intent.getType());
        }
        for (String extra : new String[]{Intent.EXTRA_SUBJECT, Intent.EXTRA_TEXT}) {
            if (intent.getStringExtra(extra) != null) {
                out.append(' ').append(extra.substring(extra.lastIndexOf('.') + 1).toLowerCase()).append("=\"")
                        .append(intent.getStringExtra(extra)).append('"');
            }
        }
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return inner == null ? out.toString() : out + " of " + describe(inner);
    }

    /** Runs what the app asked of the phone (activities started) and ends finished activities; false when the app is gone. */
    private boolean follow() throws Exception {
        while (true) {
            ShadowActivity shadow = shadowOf(top());
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            Shown shown = activities.peek();
            if (started != null) {
                shadow.getNextStartedActivity();
                open(started.intent, top());
            } else if (shown.controller.get().isFinishing()) {
                activities.pop();
                if (activities.isEmpty()) {
                    return false;
                }
                ShadowActivity finished = shadowOf(shown.controller.get());
                shadowOf(shown.caller).receiveResult(shown.request, finished.getResultCode(), finished.getResultIntent());
                shown.controller.pause().stop().destroy();
            } else {
                return true;
            }
            settle(800);
        }
    }

    private void report(String after) throws Exception {
        Activity activity = top();
        StringBuilder out = new StringBuilder("== after: ").append(after).append('\n');
        if (activities.size() > 1) {
            out.append("activity: ").append(activity.getClass().getSimpleName()).append('\n');
        }
        if (activity instanceof FragmentActivity) {
            out.append("fragments:");
            appendFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), out);
            out.append('\n');
        }
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        appendTexts(root, activity.getResources(), out);
        for (int i = windows.size() - 2; i >= 0; i--) {
            out.append("dialog:\n");
            appendTexts(windows.get(i), activity.getResources(), out);
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (Notification notification : posted) {
            if (told.contains(notification)) {
                continue;
            }
            told.add(notification);
            out.append("notification: ").append(shadowOf(notification).getContentTitle()).append(" - ")
                    .append(shadowOf(notification).getContentText()).append('\n');
        }
        ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(activity));
        for (int i = 0; i < widgets.size(); i++) {
            out.append("widget ").append(i + 1).append(' ')
                    .append(home.getAppWidgetProviderFor(widgets.get(i)).getClass().getSimpleName()).append(":\n");
            appendWidget(home.getViewFor(widgets.get(i)), activity.getResources(), out);
        }
        Bitmap frame = draw();
        if (frame != null) {
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, String.format("screen-%02d.png", ++screen));
            try (OutputStream stream = new FileOutputStream(png)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.append("screenshot: ").append(png.getAbsolutePath()).append('\n');
        }
        System.out.println(out);
    }

    /** The screen drawn: the activity's window, each dialog over it on the screen dimmed; null before a layout. */
    private Bitmap draw() {
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (int i = windows.size() - 2; i >= 0; i--) {
            View dialog = windows.get(i);
            boolean bottom = dialog.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) dialog.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f,
                    bottom ? root.getHeight() - dialog.getHeight() : (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        return bitmap;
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

    /**
     * Each text shown, under its view's id (- for none): a text field under the id that type takes (an empty one shows
     * its hint), a slider with its progress, a clickable view without a text as (tap).
     */
    private void appendTexts(View view, Resources resources, StringBuilder out) {
        if (!onScreen(view)) {
            return;
        }
        String name = view.getId() != View.NO_ID && view.getId() >>> 24 != 0 ? safeName(resources, view.getId()) : "-";
        if (view instanceof EditText) {
            EditText field = (EditText) view;
            out.append("  [").append(fieldName(field, resources, name)).append("] ")
                    .append(field.length() > 0 ? field.getText().toString().replace('\n', ' ')
                            : "(" + (field.getHint() != null ? field.getHint() : "empty") + ")").append('\n');
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append("  [").append(name).append("] ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        } else if (view instanceof SeekBar) {
            out.append("  [").append(name).append("] (slider ").append(((SeekBar) view).getProgress()).append(" of ")
                    .append(((SeekBar) view).getMax()).append(")\n");
        } else if (view.isClickable() && !"-".equals(name)) {
            out.append("  [").append(name).append("] (tap)\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendTexts(group.getChildAt(i), resources, out);
            }
        }
    }

    /** A placed widget's texts and images (set or not) under their ids; a home screen's views are in no window here. */
    private static void appendWidget(View view, Resources resources, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() != View.NO_ID ? safeName(resources, view.getId()) : "-";
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.append("  [").append(name).append("] ").append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
        } else if (view instanceof ImageView && !"-".equals(name)) {
            out.append("  [").append(name).append("] (").append(((ImageView) view).getDrawable() != null ? "image" : "no image")
                    .append(view.isClickable() ? ", tap)\n" : ")\n");
        } else if (view.isClickable() && !"-".equals(name)) {
            out.append("  [").append(name).append("] (tap)\n");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            appendWidget(((ViewGroup) view).getChildAt(i), resources, out);
        }
    }

    /** A field's own id if no other shown view has it, else the nearest app's id around it whose first field it is. */
    private String fieldName(EditText field, Resources resources, String own) {
        if (field.getId() != View.NO_ID && shown(v -> v.getId() == field.getId()).size() == 1) {
            return own;
        }
        for (View around = field; around.getParent() instanceof View; ) {
            around = (View) around.getParent();
            if (around.getId() >>> 24 == 0x7f && as(around, EditText.class) == field) {
                return safeName(resources, around.getId());
            }
        }
        return own;
    }

    /** The texts of a view not on screen (a dropdown's item), joined by spaces. */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(' ').append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString().trim();
    }

    private static String safeName(Resources resources, int id) {
        try {
            return resources.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
