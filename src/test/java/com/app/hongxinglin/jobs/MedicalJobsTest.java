package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Area 9: medical cases, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class MedicalJobsTest {
    private AppHarness h;

    @Before
    public void loggedIn() {
        h = new AppHarness();
        if (!(h.launch() instanceof MainActivity)) {   // the first test logs in; later ones start logged in
            h.press("tv_dialog_text1");
            h.press("cb_agreement");
            h.press("iv_wx");
        }
        for (int i = 0; i < 20 && !(h.current() instanceof MainActivity); i++) h.settle();
        try {
            h.press("android:button1");   // the first-run guide, shown once
        } catch (IllegalArgumentException shownBefore) {
        }
    }

    private String screen() {
        return h.screen();
    }

    @Test
    public void browseCaseActivities() {
        h.press("nav_knowledge");
        h.press("activity_center");
        String s = screen();
        assertTrue(s, s.contains("医案征集") && s.contains("推拿医案评选"));
    }

    @Test
    public void myCases() {
        h.press("nav_personal");
        h.press("llMyComment");
        String s = screen();
        assertTrue(s, s.contains("我的医案") && s.contains("写医案"));
    }
}
