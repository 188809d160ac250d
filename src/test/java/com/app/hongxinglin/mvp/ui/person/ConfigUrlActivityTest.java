/*
 * Tests the settings screens against a local ApiServer built with a "plat" argument. setUp runs
 * the app delegate's onCreate so the framework is initialised. It then clears saved preferences
 * and stores the server's base URL as the environment key. One test unlocks the environment list
 * with a password and switches environment. The other saves a token and huid as the signed-in user
 * from the settings screen.
 */
package com.app.hongxinglin.mvp.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.app.hongxinglin.mvp.ui.person.activity.ConfigSettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ConfigUrlActivity;
import com.jess.arms.base.delegate.AppDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.SpUtils;
import server.ApiServer;

/** The server address setting behind its password, and the developer options it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ConfigUrlActivityTest {
    private final ApiServer server = new ApiServer("plat").start();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Builds the real app wiring on the Robolectric application, because this class sets no
        // Config application.
        new AppDelegate(app).onCreate(app);
        SpUtils.getInstance().clear();
        // This is set after clear, so the environment key points at this run's server.
        SpUtils.getInstance().setEnvKey(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void tap(View view) {
        // Pressing the button before clicking it mirrors a finger tap, and performClick then
        // checks the radio button.
        view.setPressed(true);
        view.performClick();
    }

    @Test
    public void passwordOpensTheEnvironmentsAndSwitchingKeepsTheChoice() {
        ConfigUrlActivity screen = Robolectric.buildActivity(ConfigUrlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfigUrlActivity.class)).setup().get();
        screen.binding.etPassword.setText("wrong");
        screen.binding.btnConfirmPassword.performClick();
        assertEquals(View.GONE, screen.binding.llEnv.getVisibility());

        // The surrounding spaces test that the input is trimmed before it is compared.
        screen.binding.etPassword.setText(" debug_password_placeholder ");
        screen.binding.btnConfirmPassword.performClick();
        assertEquals(View.VISIBLE, screen.binding.llEnv.getVisibility());
        RadioButton test = (RadioButton) screen.binding.rgEnv.getChildAt(1);
        // The second radio button's label must be the prefix followed by the base URL that SpUtils
        // currently reports.
        assertEquals("测试:" + SpUtils.getInstance().getBaseUrl(), test.getText().toString());

        tap(test);
        screen.binding.btnSwitchEnv.performClick();
        // Choosing the second button stores environment type 2.
        assertEquals(2, SpUtils.getInstance().getEnvType());
        assertEquals("环境已切换即将重启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingTheMockUserAsLoginSignsTheAppIn() {
        ConfigSettingActivity screen = Robolectric.buildActivity(ConfigSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfigSettingActivity.class)).setup().get();
        screen.binding.btnSaveLogin.performClick();
        assertEquals("请输入模拟用户的token", ShadowToast.getTextOfLatestToast());

        // The surrounding spaces test trimming, since the saved token must be exactly tok-9.
        screen.binding.etToken.setText(" tok-9 ");
        screen.binding.etHuid.setText("10000009");
        screen.binding.btnSaveLogin.performClick();
        assertEquals("tok-9", SpUtils.getInstance().getToken());
        assertEquals("10000009", SpUtils.getInstance().getHuid());
        // After saving, some player mode must be checked; which one does not matter.
        assertTrue(screen.binding.rgPlayerMode.getCheckedRadioButtonId() != View.NO_ID);
    }
}
