package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.User;

/** Course content (area 3): a course's detail, joining, collecting, its lessons and evaluations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class CourseJobsTest {
    AppHarness h;

    @Before
    public void start() {
        h = new AppHarness();
        // From the launcher as a person would; consent and login are kept from an earlier test.
        h.launch();
        if (isShowing(ShadowDialog.getLatestDialog())) {
            h.press("tv_dialog_text1");
        }
        if (h.current() instanceof LoginActivity) {
            h.press("cb_agreement");
            h.press("iv_wx");
        }
        for (int i = 0; i < 20 && !(h.current() instanceof MainActivity); i++) {
            h.settle();
        }
        Dialog guide = ShadowDialog.getLatestDialog();
        if (isShowing(guide)) {
            h.press("android:button1");   // the first-start guide on the main screen
        }
    }

    /** A tap a moment after the last one (the screen drops taps closer than its click window). */
    private void tap(String id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        h.press(id);
    }

    private static boolean isShowing(Dialog d) {
        return d != null && d.isShowing();
    }

    /** The course's route entry (ARouter "/hxl/app/curriculum", extra id), as a link opens it. */
    private String openCourse(String code) {
        h.open(new Intent(h.app, CurriculumDetailActivity.class).putExtra("id", code));
        return h.screen();
    }

    private User me() {
        return h.server.users.get(h.server.users.size() - 1);
    }

    @Test
    public void openCourseDetail() {
        String s = openCourse("C1002");
        assertTrue(s, s.contains("舌诊精讲"));
        assertTrue(s, s.contains("￥99.0"));
    }

    @Test
    public void joinFreeCourse() {
        openCourse("C1001");
        tap("count_text");
        assertTrue(me().boughtCourses.contains("C1001"));
    }

    @Test
    public void buyPaidCourseOpensPayment() {
        openCourse("C1003");
        tap("count_text");
        assertEquals("PayActivity", h.current().getClass().getSimpleName());
    }

    @Test
    public void collectCourse() {
        openCourse("C1002");
        tap("isCollection");
        assertTrue(me().favorites.contains("C1002"));
        tap("isCollection");
        assertFalse(me().favorites.contains("C1002"));
    }
}
