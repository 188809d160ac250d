package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.SpUtils;
import server.PersonRoutes;
import server.User;

/** Area 5: the Me tab, settings, phone binding and notices, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class PersonJobsTest {
    AppHarness h;
    User me;

    @Before
    public void start() {
        h = new AppHarness();
        h.startLoggedIn();
        for (int i = 0; i < 20 && !(h.current() instanceof MainActivity); i++) h.settle();   // login answers
        me = h.server.users.get(h.server.users.size() - 1);
        h.press("nav_personal");
    }

    @After
    public void reset() {
        SpUtils.getInstance().clear();                        // a fresh install for the next test
        SpUtils.getInstance().setEnvKey(h.server.baseUrl());
    }

    private PersonRoutes person() {
        return h.server.area(PersonRoutes.class);
    }

    @Test
    public void meTabShowsProfile() {
        String shown = h.screen();
        assertTrue(shown, shown.contains(me.huid));
        assertTrue(shown, shown.contains(me.nickName));
    }

    @Test
    public void settingsShowVersionAndLogOut() {
        h.press("ivSetting");
        assertTrue(h.screen(), h.screen().contains("5.5"));
        h.press("tv_logout");
        assertEquals("LoginActivity", h.current().getClass().getSimpleName());
        assertEquals("", SpUtils.getInstance().getToken());
    }

    @Test
    public void bindPhoneWithSmsCode() {
        h.press("llShopInto");
        h.type("edit_phone", "13800138000");
        h.press("txt_get_code");
        String code = person().codes.get("86-13800138000");
        h.type("edit_code", code);
        h.press("btn_bind");
        assertEquals("13800138000", me.phone);
    }

    @Test
    public void noticeSwitchSavedOnServer() {
        h.press("ivSetting");
        h.press("notice_setting_view");
        assertTrue(((CompoundButton) h.view("switch_notice")).isChecked());
        h.view("switch_notice").setPressed(true);      // a finger's tap, which the screen tells from loading
        h.press("switch_notice");
        h.back();
        h.press("notice_setting_view");
        assertTrue(!((CompoundButton) h.view("switch_notice")).isChecked());
    }

    @Test
    public void noticeListLoads() {
        h.press("ivMessage");
        String shown = h.screen();
        assertTrue(shown, shown.contains("消息通知") && shown.contains("没有更多了"));   // the list loaded to its end
    }
}
