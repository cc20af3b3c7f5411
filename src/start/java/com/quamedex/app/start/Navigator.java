package com.quamedex.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quamedex.app.fcm.FcmMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import rx.plugins.RxJavaHooks;

/**
 * Runs the app under Robolectric the way the system would: it starts the launcher activity, then
 * follows every activity and service the app starts, keeps the back stack, hands results back,
 * and lets the main looper's clock and the app's background threads run.
 */
public class Navigator {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private final List<Intent> requestIntents = new ArrayList<>();
    private final List<Intent> outside = new ArrayList<>();
    private final AtomicInteger running = new AtomicInteger();
    private Bitmap frame;

    /**
     * Counts the app's work running on RxJava's background threads (its requests to the server run
     * there), and installs a dialer and a mail app, whose screens are other apps' like the viewers.
     */
    public Navigator() {
        RxJavaHooks.setOnScheduleAction(action -> () -> {
            running.incrementAndGet();
            try {
                action.call();
            } finally {
                running.decrementAndGet();
            }
        });
        handles(Intent.ACTION_DIAL, "tel");
        handles(Intent.ACTION_SENDTO, "mailto");
    }

    private static void handles(String action, String scheme) {
        ComponentName handler = new ComponentName("other.app." + scheme, "Handler");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(handler);
        packages.addIntentFilterForActivity(handler, filter);
    }

    /** Starts the activity that the manifest names as the launcher. */
    public static Navigator launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Navigator navigator = new Navigator();
        navigator.open(intent, -1);
        return navigator;
    }

    /** Starts the given activity as the first screen. */
    public static Navigator start(Intent intent) {
        Navigator navigator = new Navigator();
        navigator.open(intent, -1);
        return navigator;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Screens of libraries or other apps that the app started (viewers, share, player, Facebook's login); they are not run here. */
    public List<Intent> outside() {
        return outside;
    }

    /** The latest such screen, started for a result, answers: the top activity receives its result. */
    public void answer(int resultCode, Intent data) {
        shadowOf(current()).receiveResult(outside.remove(outside.size() - 1), resultCode, data);
        settle();
    }

    private boolean isApps(Intent intent) {
        return intent.getComponent() != null
                && intent.getComponent().getClassName().startsWith(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Runs the app until nothing has happened, nor is running in the background, for a while, or until maxMillis. */
    public void settle(long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 15) {
            quiet = step() || running.get() > 0 ? 0 : quiet + 1;
        }
    }

    public void settle() {
        settle(8000);
    }

    /** Runs the app until the condition holds; false when it did not within maxMillis. */
    public boolean waitFor(BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private boolean step() {
        boolean busy = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            runService(service);
            busy = true;
        }
        Activity top = current();
        if (top != null) {
            drawFrame(top.getWindow().getDecorView());
        }
        // Robolectric logs each start twice (with its request code, and as a plain intent): open it once.
        ShadowActivity.IntentForResult next = top != null ? shadowOf(top).getNextStartedActivityForResult() : null;
        Intent fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            open(next.intent, next.requestCode);
            return true;
        }
        if (fromApp != null) {
            open(fromApp, -1);
            if (top == null && current() != null) {
                shadowOf(current()).getNextStartedActivityForResult();
            }
            return true;
        }
        if (top != null && top.isFinishing()) {
            close();
            return true;
        }
        return busy;
    }

    /**
     * Draws the window as the system does each frame: views that move in computeScroll (a drawer
     * sliding, a pager turning its page) move on only when drawn.
     */
    private void drawFrame(View window) {
        if (window.getWidth() > 0 && window.getHeight() > 0) {
            if (frame == null || frame.getWidth() != window.getWidth() || frame.getHeight() != window.getHeight()) {
                frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            }
            window.draw(new Canvas(frame));
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        if (!isApps(intent)) {
            outside.add(intent);
            return;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            if (clearTop) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() == type) {
                        while (stack.size() > i + 1) {
                            pop().pause().stop().destroy();
                        }
                        stack.get(i).newIntent(intent).restart().resume();
                        return;
                    }
                }
            }
            while (clearTask && !stack.isEmpty()) {
                pop().pause().stop().destroy();
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
            requestCodes.add(requestCode);
            requestIntents.add(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private ActivityController<? extends Activity> pop() {
        requestCodes.remove(requestCodes.size() - 1);
        requestIntents.remove(requestIntents.size() - 1);
        return stack.remove(stack.size() - 1);
    }

    /** The top activity has finished: it goes, and the one below gets its result and comes back. */
    private void close() {
        int requestCode = requestCodes.get(requestCodes.size() - 1);
        Intent requestIntent = requestIntents.get(requestIntents.size() - 1);
        ActivityController<? extends Activity> finished = pop();
        Activity activity = finished.get();
        finished.pause().stop().destroy();
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            if (requestCode >= 0) {
                shadowOf(below.get()).receiveResult(requestIntent,
                        shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            }
            below.restart().resume();
        }
    }

    /** Runs a service the app started; libraries' own services (no component of the app) stay off. */
    private void runService(Intent intent) {
        if (!isApps(intent)) {
            return;
        }
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent)
                        .create().handleIntent().destroy();
            } else {
                Robolectric.buildService(type.asSubclass(Service.class), intent)
                        .create().startCommand(0, 1);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Hands a push message (its data) to the app's messaging service, as the Firebase stand-in takes it. */
    public void push(Map<String, String> data) {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), FcmMessagingService.class);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            message.putExtra(entry.getKey(), entry.getValue());
        }
        RuntimeEnvironment.getApplication().startService(message);
        settle();
    }

    /** The notifications the app shows, newest last. */
    public List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = new ArrayList<>(shadowOf(manager).getAllNotifications());
        notifications.sort((a, b) -> Long.compare(a.when, b.when));
        return notifications;
    }

    /** Taps the newest notification: its content intent runs, then the app. */
    public void openNotification() {
        List<Notification> notifications = notifications();
        try {
            notifications.get(notifications.size() - 1).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    /** Presses back on the top activity, then lets the app run. */
    public void back() {
        current().onBackPressed();
        settle();
    }

    /** The root views a person sees: the top activity's window and a showing dialog above it. */
    public List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(current().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /** The app's id of that name; Android's with "android:" before it. */
    private int id(String idName) {
        return current().getResources().getIdentifier(idName, "id", current().getPackageName());
    }

    private View find(String idName, boolean anywhere) {
        int id = id(idName);
        return find(view -> view.getId() == id, anywhere);
    }

    /** The showing view that matches that a user sees and can tap; if anywhere, without one, one off the screen or covered. */
    private View find(Predicate<View> matches, boolean anywhere) {
        List<View> roots = roots();
        for (boolean seen : anywhere ? new boolean[] {true, false} : new boolean[] {true}) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = findShown(roots.get(i), matches, seen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing view of that id, to read: one a user sees first, else one off the screen or covered. */
    public <T extends View> T view(String idName) {
        return view(idName, true);
    }

    private <T extends View> T view(String idName, boolean anywhere) {
        View found = find(idName, anywhere);
        if (found == null) {
            throw new IllegalStateException("No view " + idName + " is showing"
                    + (anywhere ? "" : " where a user sees it") + " on " + current().getClass().getSimpleName());
        }
        @SuppressWarnings("unchecked") T view = (T) found;
        return view;
    }

    private static View findShown(View view, Predicate<View> matches, boolean seen) {
        if (!view.isShown()) {
            return null;
        }
        if (matches.test(view) && (!seen || onTop(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), matches, seen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On the screen, and no view drawn after it covers its centre: a user sees it and can tap it. */
    private static boolean onTop(View view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            return false;
        }
        for (View below = view; below.getParent() instanceof ViewGroup; below = (View) below.getParent()) {
            ViewGroup parent = (ViewGroup) below.getParent();
            for (int i = parent.indexOfChild(below) + 1; i < parent.getChildCount(); i++) {
                Rect above = new Rect();
                if (parent.getChildAt(i).isShown() && parent.getChildAt(i).getGlobalVisibleRect(above)
                        && above.contains(shown.centerX(), shown.centerY())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Clicks the showing view of that id (or its nearest clickable parent, e.g. a menu item's action
     * view); without one, the toolbar's menu item of that id ("android:home": its navigation button).
     */
    public void click(String idName) {
        View target = find(idName, false);
        if (target != null) {
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        } else if (!shadowOf(current()).clickMenuItem(id(idName))) {
            view(idName, false);
        }
        settle();
    }

    /**
     * Drags a finger over the part of the view on screen, from its centre by 80% of its size
     * towards "left", "right", "up" or "down" (left turns to a pager's next page, up scrolls on).
     */
    public void swipe(String idName, String direction) {
        View view = view(idName, false);
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        float dx = direction.equals("left") ? -0.8f : direction.equals("right") ? 0.8f : 0f;
        float dy = direction.equals("up") ? -0.8f : direction.equals("down") ? 0.8f : 0f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        int steps = 10;
        for (int i = 0; i <= steps + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            int done = Math.min(i, steps);
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    shown.exactCenterX() + dx * shown.width() * done / steps,
                    shown.exactCenterY() + dy * shown.height() * done / steps, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        settle();
    }

    /** Clicks the showing view whose text is the given one (or its nearest clickable parent). */
    public void clickText(String text) {
        View target = find(view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()), false);
        if (target == null) {
            throw new IllegalStateException("No text \"" + text + "\" is showing");
        }
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /** Swipes the showing pager (ViewPager) to its next page. */
    public void swipe(String idName) {
        android.support.v4.view.ViewPager pager = view(idName, false);
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        settle();
    }

    /** Scrolls the showing view (a list or scroll view) down by its own height. */
    public void scroll(String idName) {
        View view = view(idName, false);
        view.scrollBy(0, view.getHeight());
        settle();
    }

    /** Types into the showing field of that id, or into the first field a view of that id holds. */
    public void type(String idName, String text) {
        View view = view(idName, false);
        while (!(view instanceof TextView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        ((TextView) view).setText(text);
        settle(1000);
    }

    /** The texts showing on the screen, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View root : roots()) {
            collectTexts(root, texts);
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Robolectric lays a web view out at 0x0 and draws none of its page: the page it was given is its text.
        if (!view.isShown() || !(view instanceof WebView) && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            texts.add(Html.fromHtml(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data
                    .replaceAll("(?s)<head>.*</head>", ""), Html.FROM_HTML_MODE_COMPACT).toString().trim());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the showing windows into a PNG file. */
    public void screenshot(File file) throws IOException {
        List<View> roots = roots();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            root.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
