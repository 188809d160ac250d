/*
 * Drives the app's launch path under Robolectric. The splash activity shows a privacy dialog, and
 * agreeing stores consent in SpUtils and starts LoginActivity. A posted WeChat auth event then
 * makes the login fetch a token from the harness server, after which the login starts
 * MainActivity. Robolectric records each started Intent without running it, so the test builds
 * every next activity by hand from the Intent the previous one started. Server answers arrive on
 * other threads, so settle polls and idles the main looper until a condition holds, and the @After
 * step clears SpUtils so consent and token never carry into the next test.
 */
package com.app.hongxinglin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.login.activity.SplashActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.event.AppEvents;
import app.event.TextEvent;
import app.util.SpUtils;
import server.ApiServer;

/** The app's start: splash, privacy consent, WeChat login, the main screen and its tabs, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class StartFlowTest {
    /**
     * The test expects the login to end with the token of this server's first user.
     */
    static final ApiServer server = AppHarness.SERVER;

    @After
    public void reset() {
        SpUtils.getInstance().clear();
    }

    /** Lets the network threads answer and the main thread handle it. */
    private static void settle(java.util.function.BooleanSupplier done) {
        // Polls at most 100 times with 50 ms sleeps, about five seconds, and stops early once done
        // is true; a supplier that is never true, as in settle(() -> false), always waits the full
        // count.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        // The final idle runs main-thread work posted by the last answer even when done turned
        // true before that work was handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View dialogView(String id) {
        Context c = RuntimeEnvironment.getApplication();
        // The id is resolved by name at run time, and the view is taken from whichever dialog was
        // shown last.
        return ShadowDialog.getLatestDialog().findViewById(c.getResources().getIdentifier(id, "id", c.getPackageName()));
    }

    @Test
    public void consentThenWechatLoginOpensMain() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // The same view is clicked twice: the first refusal swaps the dialog to a tip, and the
        // second returns to the consent, so the dialog must still be showing after both clicks.
        dialogView("tv_dialog_text2").performClick();          // refuse: the tip explains
        dialogView("tv_dialog_text2").performClick();          // back to the consent
        assertTrue(privacy.isShowing());
        dialogView("tv_dialog_text1").performClick();          // agree
        assertTrue(SpUtils.getInstance().getBoolean("agreeProtocol", false));

        // getNextStartedActivity removes the recorded Intent from Robolectric's queue, so it can
        // be read once; it shows that agreeing alone led on to login.
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        AppEvents.wxAuthEvents().post(new TextEvent("wx-start-1"));   // WeChat's answer (WXEntryActivity)
        settle(() -> !SpUtils.getInstance().getToken().isEmpty());
        assertEquals(server.users.get(0).token, SpUtils.getInstance().getToken());

        Intent toMain = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // With a supplier that is never true, settle spends its full wait, so main's startup
        // requests have answered before the screen is checked.
        settle(() -> false);
        assertFalse(main.isFinishing());
        // Tab index 2 is expected to select the nav_personal item, as asserted below.
        main.onNewIntent(new Intent(app, MainActivity.class).putExtra("mainTabIndex", 2));
        settle(() -> false);
        assertEquals(R.id.nav_personal, main.binding.navView.getBottomNavigationView().getSelectedItemId());
    }
}
