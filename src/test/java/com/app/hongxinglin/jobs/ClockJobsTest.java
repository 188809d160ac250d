package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;

import app.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Clock-in: activities, an activity's home and notice, clocking in, my clock-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class ClockJobsTest {
    AppHarness h;

    @Before
    public void openActivityList() {
        h = new AppHarness();
        h.launch();
        press("tv_dialog_text1");
        press("cb_agreement");
        press("iv_wx");
        for (int i = 0; i < 20 && !(h.current() instanceof MainActivity); i++) h.settle();
        press("nav_knowledge");
        Dialog guide = ShadowDialog.getLatestDialog();
        if (guide != null && guide.isShowing()) press("android:button1");
        press("sign_in");
    }

    @After
    public void reset() {
        SpUtils.getInstance().clear();   // a fresh start for the next test, still at the server stand-in
        h.app.getSharedPreferences("hongxinglin", 0).edit().putString("envKey", AppHarness.SERVER.baseUrl())
                .putString("xxpt_user", "xxpt_user").commit();
    }

    /** A person's taps are more than the app's fast-click window apart. */
    private void press(String id) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        h.press(id);
    }

    /** Taps the row or item that shows this text, in the top dialog or the screen. */
    private void tap(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
        if (v == null) v = find(h.current().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        h.settle();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void browseActivitiesOpenOneAndReadItsNotice() {
        assertTrue(h.screen(), h.screen().contains("经典诵读打卡"));
        tap("21天读书打卡");
        assertEquals("ClockHomeActivity", h.current().getClass().getSimpleName());
        assertTrue(h.screen(), h.screen().contains("21天读书打卡"));
        press("tv_clock_notice");
        assertEquals("ClockNoticeActivity", h.current().getClass().getSimpleName());
        assertTrue(h.screen(), h.screen().contains("每天最多打卡2次"));
    }
}
