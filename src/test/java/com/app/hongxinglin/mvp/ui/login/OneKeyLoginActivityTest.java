/*
 * Runs the app delegate's startup, marks the SIM as absent, opens OneKeyLoginActivity and drains
 * the main looper. It then checks that a toast points the user to another way in and that the
 * screen stays open.
 */
package com.app.hongxinglin.mvp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.app.hongxinglin.mvp.ui.login.activity.OneKeyLoginActivity;
import com.jess.arms.base.delegate.AppDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One-key login: without a SIM it tells the user to use another way in. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs the delegate's onCreate by hand before any activity is built, so the setup it does
        // is in place when the screen starts.
        new AppDelegate(app).onCreate(app);
    }

    private void sim(int state) {
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Sets the SIM state that TelephonyManager reports for the rest of this test.
        shadowOf(tm).setSimState(state);
    }

    @Test
    public void noSimToastsOtherWaysAndStays() {
        sim(TelephonyManager.SIM_STATE_ABSENT);
        OneKeyLoginActivity screen = Robolectric.buildActivity(OneKeyLoginActivity.class).setup().get();
        // Runs tasks posted to the main looper, so a toast posted after setup has been shown
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("一键登录失败切换到其他登录方式", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
