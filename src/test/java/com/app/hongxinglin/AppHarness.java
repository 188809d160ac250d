package com.app.hongxinglin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.app.hongxinglin.app.bugly.HxlBuglyApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;
import app.util.SpUtils;
import app.util.ViewUtils;
import server.ApiServer;

/**
 * Runs the app under Robolectric against the server stand-in as a person would: opens the
 * launcher, presses views by their id names, types into them, goes back, and tells what the
 * screen shows. Activities the app starts are followed; finished ones are left. The test or run
 * names {@link App} as its application: {@code @Config(application = AppHarness.App.class)}, and
 * holds the harness as a {@code @Rule}, which closes the test's screens when it ends.
 */
public class AppHarness implements org.junit.rules.TestRule {
    /** One server stand-in per process: the app reads its address once, when it starts. */
    public static final ApiServer SERVER = new ApiServer("plat").start();
    public final ApiServer server = SERVER;
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Who started each open screen: a screen that finishes hands its result back to it. */
    private final java.util.Map<Activity, Activity> callers = new java.util.HashMap<>();
    private int toastsSeen;
    /** The system's permission prompt that waits for the person's answer; the screen that asked stays on top meanwhile. */
    private Intent asking;
    /** The SMS the server stand-in sent before this harness began are not this person's. */
    private int smsSeen = SERVER.area(server.PersonRoutes.class).sms.size();

    /** The app, with its address setting pointed at the server stand-in before it starts. */
    public static class App extends HxlBuglyApplication {
        @Override
        protected void attachBaseContext(Context base) {
            // Robolectric makes each test's app before its test: the app's singletons must not
            // keep the last app's (its settings, cleared by a logout, would lose the address).
            forget(SpUtils.class, "instance", null);
            forget(DensityUtils.class, "app", null);
            // "xxpt_user" marks the first start of this version as done, which keeps the setting.
            base.getSharedPreferences("hongxinglin", 0).edit().putString("envKey", SERVER.baseUrl())
                    .putString("xxpt_user", "xxpt_user").commit();
            super.attachBaseContext(base);
        }
    }

    public AppHarness() {
        // Robolectric's clock starts again for each test; a tap time kept from an earlier test
        // would make the app's fast-click guard swallow the first taps.
        forget(ViewUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
        // WeChat's last share and a test's paid switch stay with the test that made them.
        forget(com.tencent.mm.opensdk.openapi.WXAPIFactory.class, "lastShare", null);
        forget(com.tencent.mm.opensdk.openapi.WXAPIFactory.class, "payer", null);
        // The WeChat stand-in logs in the device's user: a device of its own makes each test a new
        // user of the one server stand-in, untouched by what earlier tests bought or wrote.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID,
                "device-" + java.util.UUID.randomUUID());
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(Counted::new);
        // A phone that is touched is in touch mode: a tab bar holding the keys' focus would take the back key.
        ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        Gallery.fill();
    }

    /**
     * The phone's gallery: a few plain placeholder pictures in its Pictures folder and one short
     * placeholder video in Movies, listed by its media store, which also saves new pictures there.
     */
    public static class Gallery extends android.content.ContentProvider {
        private final List<java.io.File> saved = new ArrayList<>();

        /** A folder of this test's phone (each test has its own storage). */
        static java.io.File folder(String name) {
            return android.os.Environment.getExternalStoragePublicDirectory(name);
        }

        static void fill() {
            java.io.File pictures = folder(android.os.Environment.DIRECTORY_PICTURES), movies = folder(android.os.Environment.DIRECTORY_MOVIES);
            pictures.mkdirs();
            movies.mkdirs();
            int[] colours = {0xFFD32F2F, 0xFF388E3C, 0xFF1976D2};
            for (int i = 0; i < colours.length; i++) {
                android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
                picture.eraseColor(colours[i]);
                try (java.io.OutputStream out = new java.io.FileOutputStream(new java.io.File(pictures, "picture" + (i + 1) + ".png"))) {
                    picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            try {
                java.nio.file.Files.write(new java.io.File(movies, "walk.mp4").toPath(), new byte[64]);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /** Images list the Pictures folder; videos list Movies, each 15 s long. */
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            boolean video = uri.getPath().contains("/video/");
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            java.io.File[] files = folder(video ? android.os.Environment.DIRECTORY_MOVIES : android.os.Environment.DIRECTORY_PICTURES).listFiles();
            for (java.io.File file : files == null ? new java.io.File[0] : files) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = columns[i].equals(android.provider.MediaStore.MediaColumns.DATA) ? file.getPath()
                            : columns[i].equals(android.provider.MediaStore.Video.VideoColumns.DURATION) ? 15000L
                            : columns[i].equals(android.provider.MediaStore.MediaColumns.DISPLAY_NAME) ? file.getName() : null;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** A new picture: a file in Pictures that openFile writes. */
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            String name = values == null ? null : values.getAsString(android.provider.MediaStore.MediaColumns.DISPLAY_NAME);
            saved.add(new java.io.File(folder(android.os.Environment.DIRECTORY_PICTURES), (name == null ? "image" : name) + "-" + (saved.size() + 1) + ".jpg"));
            return android.content.ContentUris.withAppendedId(uri, saved.size());
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            int at = (int) android.content.ContentUris.parseId(uri) - 1;
            if (at < 0 || at >= saved.size()) throw new java.io.FileNotFoundException(uri.toString());
            return android.os.ParcelFileDescriptor.open(saved.get(at), android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 1;
        }
    }

    /** The app's server calls run on Rx's io threads: counted, settle() knows when none is left. */
    private static final class Counted extends io.reactivex.Scheduler {
        static final java.util.concurrent.atomic.AtomicInteger WORKING = new java.util.concurrent.atomic.AtomicInteger();
        private final io.reactivex.Scheduler threads;

        Counted(io.reactivex.Scheduler threads) {
            this.threads = threads;
        }

        @Override
        public Worker createWorker() {
            Worker worker = threads.createWorker();
            java.util.Set<Runnable> pending = java.util.concurrent.ConcurrentHashMap.newKeySet();
            return new Worker() {
                @Override
                public io.reactivex.disposables.Disposable schedule(Runnable run, long delay, java.util.concurrent.TimeUnit unit) {
                    java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
                    Runnable finish = () -> {
                        if (done.compareAndSet(false, true)) WORKING.decrementAndGet();
                    };
                    WORKING.incrementAndGet();
                    pending.add(finish);
                    io.reactivex.disposables.Disposable task = worker.schedule(() -> {
                        try {
                            run.run();
                        } finally {
                            finish.run();
                            pending.remove(finish);
                        }
                    }, delay, unit);
                    return io.reactivex.disposables.Disposables.fromAction(() -> {
                        task.dispose();
                        finish.run();
                    });
                }

                @Override
                public void dispose() {   // a disposed worker's tasks do not run
                    worker.dispose();
                    pending.forEach(Runnable::run);
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    @Override
    public org.junit.runners.model.Statement apply(org.junit.runners.model.Statement test, org.junit.runner.Description about) {
        return new org.junit.runners.model.Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    test.evaluate();
                } finally {
                    closeScreens();
                }
            }
        };
    }

    /**
     * Closes the test's screens: one left open would still take the app-wide events of the next
     * test in this process (a login screen, the next WeChat answer).
     */
    private void closeScreens() {
        for (int i = 0; i < 10 && current() != null; i++) {
            current().finish();
            settle();
        }
    }

    private static void forget(Class<?> type, String field, Object value) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the launcher activity, as the home screen does. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    /** Opens the activity that the intent names. */
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return current();
    }

    /** From the launcher: agrees to the terms and logs in with WeChat; the main screen opens. */
    public Activity startLoggedIn() {
        launch();
        press("tv_dialog_text1");
        return logIn();
    }

    /** On the login screen: ticks the agreement and logs in with WeChat; the main screen opens. */
    public Activity logIn() {
        press("cb_agreement");
        press("iv_wx");
        until(() -> current() instanceof com.app.hongxinglin.mvp.ui.main.activity.MainActivity);
        return current();
    }

    /**
     * Logged in on the main screen, its first-start guide put away and its prompt to turn on
     * notifications, which comes 2 s after the main screen opens online, turned down.
     */
    public Activity onMainScreen() {
        startLoggedIn();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        dismissGuide();
        return current();
    }

    /**
     * Turns down the main screen's prompt to turn on notifications, then puts away the first-use
     * guide (新手引导) of the tab on screen, when they show.
     */
    public void dismissGuide() {
        if (screen().contains("是否打开消息通知")) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            press("tv_issue_cancel");
        }
        if (screen().contains("新手引导")) {
            press("android:button1");
        }
    }

    /** The user the server stand-in knows by the app's token. */
    public server.User me() {
        String token = SpUtils.getInstance().getToken();
        return server.users.stream().filter(u -> u.token.equals(token)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no user logged in: " + screen()));
    }

    /** Asks the server stand-in directly as that user: a JSON body (or null) and name-value pairs. */
    public Object ask(server.User user, String method, String path, String json, String... params) throws Exception {
        server.ApiRequest request = new server.ApiRequest(method, path);
        request.user = user;
        if (json != null) request.json = com.google.gson.JsonParser.parseString(json);
        for (int i = 0; i < params.length; i += 2) request.params.put(params[i], params[i + 1]);
        return server.handler(method, path).handle(request);
    }

    /** Settles until the condition holds (the machine may be slow to answer). */
    public void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The view with this id name in the dialog on top, else in the current screen. */
    public View view(String idName) {
        int id = id(idName);
        Dialog dialog = dialog();
        View found = dialog != null ? dialog.getWindow().getDecorView().findViewById(id) : null;
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (found == null && popup != null && popup.isShowing()) {
            found = popup.getContentView().findViewById(id);
        }
        if (found == null && current() != null) {
            found = current().getWindow().getDecorView().findViewById(id);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + idName + " on " + current());
        }
        return found;
    }

    private int id(String idName) {
        return idName.startsWith("android:") ? app.getResources().getIdentifier(idName.substring(8), "id", "android")
                : app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }

    /** The dialog showing over the current screen (one of a screen beneath is hidden by it). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof android.content.ContextWrapper) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && (owner == current() || !(owner instanceof Activity))) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The window that takes presses, taps and keys, as on a phone: a dialog, else a popup, else the screen. */
    private View top() {
        Dialog dialog = dialog();
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return dialog != null ? dialog.getWindow().getDecorView()
                : popup != null && popup.isShowing() ? popup.getContentView().getRootView() : current().getWindow().getDecorView();
    }

    /** The shown views of the top window that match, those on the screen first. */
    private List<View> shown(java.util.function.Predicate<View> match) {
        List<View> found = new ArrayList<>();
        all(top(), match, found);
        found.sort(java.util.Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect())));
        return found;
    }

    /** The view of the top window with this id name (or an input with this hint), the shown one first. */
    private View target(String name) {
        int id = id(name);
        List<View> found = shown(v -> id != 0 && v.getId() == id
                || v instanceof android.widget.EditText && name.equals(String.valueOf(((TextView) v).getHint())));
        View hidden = id == 0 ? null : top().findViewById(id);
        if (found.isEmpty() && hidden == null) {
            throw new IllegalArgumentException("no view " + name + " on " + screen());
        }
        return found.isEmpty() ? hidden : found.get(0);
    }

    /** A person's taps are more than the app's fast-click window (500 ms) apart. */
    private static void pace() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    public void press(String idName) {
        if (asking != null) {
            throw new IllegalArgumentException("the system's prompt is on top: tap 允许 or 拒绝");
        }
        pace();
        View target = target(idName);
        // A finger on a view that takes no taps touches the one beneath it that does.
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        if (target.isEnabled()) {   // a disabled view takes no tap
            click(target, target::performClick);
        }
        settle();
    }

    /** A finger's tap: the view is pressed while its click runs, as on a phone. */
    private static void click(View v, Runnable click) {
        v.setPressed(true);
        click.run();
        v.setPressed(false);
    }

    /** A long press on the view, which the nearest view that takes long presses gets. */
    public void longPress(String idName) {
        View v = target(idName);
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        pace();
        v.performLongClick();
        settle();
    }

    /** The keyboard's action key (search, done...) on this input, as the soft keyboard sends it. */
    public void enter(String idName) {
        TextView input = (TextView) target(idName);
        int action = input.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        input.onEditorAction(action == 0 ? android.view.inputmethod.EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    /** Taps the shown view with this text, or the row that holds it (a list's row by its item click). */
    public void tap(String text) {
        if (asking != null) {   // the system's prompt takes the taps while it shows
            if (!text.equals("允许") && !text.equals("拒绝")) {
                throw new IllegalArgumentException("no \"" + text + "\" on the system's prompt: 允许 or 拒绝");
            }
            pace();
            answer(text.equals("允许"));
            settle();
            return;
        }
        List<View> found = shown(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (found.isEmpty()) {
            throw new IllegalArgumentException("no \"" + text + "\" on " + screen());
        }
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        pace();
        if (!v.hasOnClickListeners() && v.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            View row = v;
            click(row, () -> list.performItemClick(row, at, list.getItemIdAtPosition(at)));
        } else {
            click(v, v::performClick);
        }
        settle();
    }

    /** A swipe up on each scrolling view of the top window: it moves on by a page. */
    public void scroll() {
        swipe(1);
    }

    /** A swipe down on each scrolling view of the top window: it moves back by a page. */
    public void up() {
        swipe(-1);
    }

    private void swipe(int direction) {
        // A picker's wheels turn one at a time (turn).
        List<View> views = shown(v -> v.canScrollVertically(direction) && !(v instanceof android.widget.NumberPicker));
        for (View v : views) {
            if (v instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) v).scrollListBy(direction * v.getHeight());
            } else {
                v.scrollBy(0, direction * v.getHeight());
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        settle();
    }

    /**
     * A finger pulls the shown refresh layout down from its top until its header says to let go
     * (a list not at its top scrolls back instead), rests, and lets go: it refreshes.
     */
    public void refresh() {
        List<View> layouts = shown(v -> v instanceof com.scwang.smart.refresh.layout.api.RefreshLayout && v.getGlobalVisibleRect(new Rect()));
        if (layouts.isEmpty()) {
            throw new IllegalArgumentException("nothing to pull down on " + screen());
        }
        View layout = layouts.get(0);
        int[] at = new int[2];
        layout.getLocationInWindow(at);
        float x = at[0] + layout.getWidth() / 2f, y = at[1] + 10, step = top().getHeight() / 40f;
        long down = android.os.SystemClock.uptimeMillis();
        touch(down, android.view.MotionEvent.ACTION_DOWN, x, y);
        int moves = 0;
        while (((com.scwang.smart.refresh.layout.api.RefreshLayout) layout).getState() != com.scwang.smart.refresh.layout.constant.RefreshState.ReleaseToRefresh
                && moves < 40) {
            touch(down, android.view.MotionEvent.ACTION_MOVE, x, y + ++moves * step);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));   // at rest: no fling
        touch(down, android.view.MotionEvent.ACTION_UP, x, y + moves * step);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));   // the header springs back when the app is done
        settle();
    }

    /** One event of the finger that went down at that time, to the top window, and a frame's time. */
    private void touch(long down, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        top().dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30));
    }

    /**
     * Turns the wheel that shows this name by a number of items (forward, or back when negative),
     * one item a swipe, as a person does; the app hears each item that passes.
     */
    public void turn(String name, int items) {
        List<View> wheels = shown(v -> v instanceof android.widget.NumberPicker && name.equals(shownName((android.widget.NumberPicker) v)));
        if (wheels.isEmpty()) {
            throw new IllegalArgumentException("no wheel showing \"" + name + "\" on " + screen());
        }
        android.widget.NumberPicker wheel = (android.widget.NumberPicker) wheels.get(0);
        int action = items > 0 ? android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                : android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD;
        for (int i = 0; i < Math.abs(items); i++) {
            wheel.getAccessibilityNodeProvider().performAction(android.view.accessibility.AccessibilityNodeProvider.HOST_VIEW_ID, action, null);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
            wheel.computeScroll();   // the wheel rolls as frames draw, which Robolectric does not do
        }
        settle();
    }

    /** The name the wheel shows at its middle. */
    private static String shownName(android.widget.NumberPicker wheel) {
        String[] names = wheel.getDisplayedValues();
        return names == null ? String.valueOf(wheel.getValue()) : names[wheel.getValue() - wheel.getMinValue()];
    }

    /** Taps the shown tab with this title (a tab view takes its taps without a click listener). */
    public void tab(String title) {
        List<View> tabs = new ArrayList<>();
        all(top(), com.google.android.material.tabs.TabLayout.class::isInstance, tabs);
        for (View v : tabs) {
            com.google.android.material.tabs.TabLayout bar = (com.google.android.material.tabs.TabLayout) v;
            for (int i = 0; i < bar.getTabCount(); i++) {
                if (title.equals(String.valueOf(bar.getTabAt(i).getText()))) {
                    pace();
                    bar.getTabAt(i).view.performClick();
                    pageShown();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no tab \"" + title + "\" on " + screen());
    }

    /** A pager slides to a new page as frames draw, which Robolectric does not do: finishes the slide. */
    public void pageShown() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        List<View> pagers = new ArrayList<>();
        all(current().getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class::isInstance, pagers);
        for (View pager : pagers) {
            pager.computeScroll();
            pager.computeScroll();
        }
        settle();
    }

    private static void all(View v, java.util.function.Predicate<View> match, List<View> out) {
        if (v.isShown() && match.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), match, out);
            }
        }
    }

    /** Types into the input with this id name or hint. */
    public void type(String idName, String text) {
        ((TextView) target(idName)).setText(text);
        settle();
    }

    /** The back key, down and up, to the window on top, as the device sends it. */
    public void back() {
        if (asking != null) {   // back on the system's prompt refuses
            answer(false);
            settle();
            return;
        }
        View window = top();
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        settle();
    }

    /** Runs the main looper until the app's background calls have answered and it is quiet. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 5000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || Counted.WORKING.get() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            busy |= follow();
            if (busy) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 100) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private boolean follow() {
        boolean changed = false;
        if (asking != null) {   // the system's prompt is on top: the app waits for the answer
            return false;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                Activity done = stack.remove(i).pause().stop().destroy().get();
                Activity caller = callers.remove(done);
                if (caller != null && !caller.isFinishing() && requestCode(done.getIntent()) >= 0) {
                    shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                changed = true;
            }
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            asking = next;
            if (prompted().isEmpty()) {   // none declared in the manifest: refused without asking
                answer(false);
            }
            changed = true;
        } else if (next != null && next.getComponent() != null && reuse(next)) {
            changed = true;
        } else if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity caller = current();
                stack.add(Robolectric.buildActivity(type, next).setup());
                callers.put(current(), caller);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            changed = true;
        }
        return changed;
    }

    /** The permissions the prompt asks about: those of the request that the manifest declares. */
    private List<String> prompted() {
        List<String> declared;
        try {
            String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            declared = requested == null ? new ArrayList<>() : java.util.Arrays.asList(requested);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        List<String> asked = new ArrayList<>();
        for (String name : asking.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) {
            if (declared.contains(name)) asked.add(name);
        }
        return asked;
    }

    /** The person's answer to the system's permission prompt, handed to the screen that asked. */
    private void answer(boolean allow) {
        List<String> prompted = prompted();
        String[] names = asking.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            boolean granted = allow && prompted.contains(names[i]);
            if (granted) shadowOf(app).grantPermissions(names[i]);
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        Intent asked = asking;
        asking = null;
        shadowOf(current()).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** What the system's prompt says it asks for. */
    private static String purpose(String permission) {
        switch (permission) {
            case android.Manifest.permission.CAMERA:
                return "拍摄照片和录制视频";
            case android.Manifest.permission.CALL_PHONE:
                return "拨打电话和管理通话";
            default:
                return "访问您设备上的照片、媒体内容和文件";
        }
    }

    /** The request code the intent was started with (-1 when no result was asked for). */
    private static int requestCode(Intent intent) {
        try {
            Object instrumentation = org.robolectric.shadow.api.Shadow.extract(
                    ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            java.lang.reflect.Method find = instrumentation.getClass().getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            find.setAccessible(true);
            Object started = find.invoke(instrumentation, intent);
            java.lang.reflect.Field code = started.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(started);
        } catch (ReflectiveOperationException | RuntimeException notStartedHere) {
            return -1;
        }
    }

    /**
     * A singleTop activity on top, or one under a CLEAR_TOP (or singleTask) start, gets the intent
     * in onNewIntent, as Android hands it, and the screens above it close.
     */
    private boolean reuse(Intent next) {
        int mode;
        try {
            mode = app.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        boolean clearTop = (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        boolean singleTop = clearTop || mode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP
                || (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass().getName().equals(next.getComponent().getClassName())) {
                if (i < stack.size() - 1 && !clearTop || !singleTop) {
                    return false;
                }
                while (stack.size() > i + 1) {
                    stack.remove(stack.size() - 1).pause().stop().destroy();
                }
                stack.get(i).pause().newIntent(next).resume();   // screens below stay resumed here
                return true;
            }
        }
        return false;
    }

    /** What a person sees: the screen's name, a new toast, the top dialog and the visible views. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(current() == null ? "(no screen)" : current().getClass().getSimpleName()).append('\n');
        List<android.widget.Toast> toasts = shadowOf(app).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            out.append("toast: ").append((String) org.robolectric.util.ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text")).append('\n');
        }
        List<String> sms = server.area(server.PersonRoutes.class).sms;
        for (; smsSeen < sms.size(); smsSeen++) {
            out.append("sms to ").append(sms.get(smsSeen)).append('\n');
        }
        if (asking != null) {
            java.util.Set<String> purposes = new java.util.LinkedHashSet<>();
            prompted().forEach(p -> purposes.add(purpose(p)));
            out.append("-- system dialog\n    要允许“").append(app.getString(R.string.app_name)).append("”")
                    .append(String.join("、", purposes)).append("吗？\n    Button \"允许\"\n    Button \"拒绝\"\n-- screen\n");
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog\n");
            describe(dialog.getWindow().getDecorView(), out, 1);
            out.append("-- screen\n");
        }
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            out.append("-- popup\n");
            describe(popup.getContentView(), out, 1);
            out.append("-- screen\n");
        }
        if (current() != null) {
            describe(current().getWindow().getDecorView(), out, 1);
        }
        return out.toString();
    }

    private void describe(View view, StringBuilder out, int depth) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect()) && view.getWidth() > 0) {
            return;
        }
        String id = view.getId() <= 0 ? null : view.getId() >>> 24 == 0x7f ? app.getResources().getResourceEntryName(view.getId())
                : view.getId() >>> 24 == 0x01 && view.isClickable() ? "android:" + app.getResources().getResourceEntryName(view.getId()) : null;
        // An empty input shows its hint, by which type finds it.
        CharSequence hint = view instanceof android.widget.EditText && ((TextView) view).getText().length() == 0 ? ((TextView) view).getHint() : null;
        boolean wheel = view instanceof android.widget.NumberPicker;
        if (view instanceof TextView && (((TextView) view).getText().length() > 0 || hint != null) || id != null && (view.isClickable() || view.isLongClickable())
                || view instanceof android.widget.CompoundButton || wheel) {
            out.append("  ".repeat(Math.min(depth, 8))).append(id == null ? "" : "[" + id + "] ")
                    .append(view.getClass().getSimpleName());
            if (view instanceof TextView) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
            if (wheel) {   // a wheel shows the name at its middle, not its number
                out.append(" \"").append(shownName((android.widget.NumberPicker) view)).append('"');
            }
            if (view instanceof android.widget.CompoundButton) {
                out.append(((android.widget.CompoundButton) view).isChecked() ? " (on)" : " (off)");
            }
            if (hint != null) {
                out.append(" hint \"").append(hint).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup && !wheel) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, depth + 1);
            }
        }
    }

}
