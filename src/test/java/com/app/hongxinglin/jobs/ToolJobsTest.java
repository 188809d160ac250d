package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.JingLuoHomeActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.util.SpUtils;
import server.User;

/** The tools tab: its tiles, the purchase gate at the tile, and the tools a person opens from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class ToolJobsTest {
    private static int run;
    private AppHarness h;

    @Before
    public void toolsTab() {
        // The clock starts over in each test while the app's last-tap time stays: start later each time.
        ShadowSystemClock.advanceBy(Duration.ofHours(++run));
        h = new AppHarness();
        if (!(h.launch() instanceof MainActivity) && h.screen().contains("tv_dialog_text1")) {   // consent and login, once
            press("tv_dialog_text1");
            press("cb_agreement");
            press("iv_wx");
        }
        for (int i = 0; i < 40 && !(h.current() instanceof MainActivity); i++) h.settle();   // the machine may be slow to answer
        if (h.screen().contains("新手引导")) press("android:button1");   // the first-start guide
        press("nav_tool");
    }

    /** A person's taps are more than the app's fast-click window apart. */
    private void press(String id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        h.press(id);
    }

    @After
    public void reset() throws Exception {
        // The next test's app has new preferences: SpUtils must not keep this one's.
        java.lang.reflect.Field f = SpUtils.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private User me() {
        return h.server.users.stream().filter(u -> u.token.equals(SpUtils.getInstance().getToken())).findFirst().get();
    }

    /** Gives the user the tool until the given time, then leaves the tab and comes back, which reloads the roles. */
    private void grant(String code, long until) {
        me().tools.put(code, until);
        press("nav_main");
        press("nav_tool");
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Scrolls the screen's list to the tile with this name and taps it. */
    private TextView tile(String name) {
        View root = h.current().getWindow().getDecorView();
        RecyclerView grid = list(root);
        TextView t = find(root, name);
        for (int i = 0; t == null && i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            t = find(root, name);
        }
        return t;
    }

    private void tap(String name) {
        View v = tile(name);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        h.settle();
    }

    @Test
    public void browseToolsShowsTilesByRole() {
        String s = h.screen();
        assertTrue(s, s.contains("五行针灸") && s.contains("经络穴位"));
        assertTrue(tile("三诊检测") != null && tile("疼痛专题") != null);   // the grid holds every tool the server lists
    }

    @Test
    public void lockedToolOffersCoursesToBuy() {
        tap("专业班病症取穴");   // no test of this class grants it
        assertTrue(h.screen().contains("你还未购买课程哦，暂无法使用该工具"));
        press("tv_issue_confirm");
        assertEquals(TagListActivity.class, h.current().getClass());
        assertEquals("专业班病症取穴", h.current().getIntent().getStringExtra("title"));
    }

    @Test
    public void expiredToolIsRefused() {
        grant("S2343", System.currentTimeMillis() - 1000);
        tap("阴阳脉诊");
        assertTrue(h.screen().contains(h.app.getString(com.app.hongxinglin.R.string.tool_expired_term)));
        assertEquals(MainActivity.class, h.current().getClass());
    }

    @Test
    public void boughtFiveElementsToolOpens() {
        grant("S2342", System.currentTimeMillis() + 86400000L);
        tap("五行针灸");
        assertEquals(WuXingActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("左手") && s.contains("浮"));
    }

    @Test
    public void meridianBrowserListsMeridiansWithAcupoints() {
        tap("经络穴位");
        assertEquals(JingLuoHomeActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("督脉") && s.contains("百会"));
    }

    @Test
    public void anatomyListsMusclesByPosition() {
        tap("解剖查询");
        assertEquals(AnatomyActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("颈部") && s.contains("胸锁乳突肌"));
    }
}
