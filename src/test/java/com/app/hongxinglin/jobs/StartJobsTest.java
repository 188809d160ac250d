/*
 * Drives the app under Robolectric from a cold launch, using the AppHarness rule to launch, press
 * views by id name, settle the main looper and read the screen, and checks both what the
 * activities show and what the harness's server records. Most tests start from login: it accepts
 * the consent dialog, posts a WeChat auth code on the event bus, waits for a token to be stored,
 * and returns the server user with that token. Later steps edit that user and reopen MainActivity
 * to see the app react. Timed behaviour, such as dropped close taps and the delayed notification
 * prompt, is reached by advancing the main looper's clock instead of sleeping.
 */
package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medicalcard.activity.MyMedicalCardActivity;
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.login.activity.SplashActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MipushActivity;
import com.app.hongxinglin.mvp.ui.webview.CommWebActivity;
import com.app.hongxinglin.mvp.ui.webview.UriDispatchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import app.event.AppEvents;
import app.event.TextEvent;
import app.util.SpUtils;
import server.User;

/** Jobs of the app's start and shell, from the launcher, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class StartJobsTest {
    @Rule
    public final AppHarness h = new AppHarness();

    /** Launcher, consent, then WeChat's answer for this code: the main screen. */
    private User login(String code) {
        h.launch();
        // tv_dialog_text1 is the consent dialog's accepting button; tv_dialog_text2, used in the
        // first test, refuses.
        h.press("tv_dialog_text1");
        // Posting the code on the WeChat auth event stream is what the app answers by logging in;
        // the loop below waits for that to finish.
        AppEvents.wxAuthEvents().post(new TextEvent(code));
        // Settles at most 20 times while SpUtils still holds an empty token; if login never
        // completes, no user matches below and get() throws NoSuchElementException, failing the
        // test.
        for (int i = 0; i < 20 && SpUtils.getInstance().getToken().isEmpty(); i++) h.settle();
        // One extra settle after the token appears lets the screens that follow login finish
        // opening.
        h.settle();
        // Matches the server user by the stored token so tests can change that user's fields
        // directly.
        return h.server.users.stream().filter(u -> u.token.equals(SpUtils.getInstance().getToken())).findFirst().get();
    }

    /**
     * Only valid while MainActivity is current; any other activity makes the cast throw
     * ClassCastException.
     */
    private int selectedTab() {
        return ((MainActivity) h.current()).binding.navView.getBottomNavigationView().getSelectedItemId();
    }

    /**
     * Depth-first search for the first WebView under v; returns null if the tree has none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void refusingPrivacyKeepsTheSplashAgreeingOpensLogin() {
        h.launch();
        // Refusing keeps the splash and leaves agreeProtocol unset, read here with false as the
        // default.
        h.press("tv_dialog_text2");
        assertTrue(h.current() instanceof SplashActivity);
        assertFalse(SpUtils.getInstance().getBoolean("agreeProtocol", false));
        // After the refusal a second refusing press comes before accepting; acceptance then leaves
        // the splash for LoginActivity.
        h.press("tv_dialog_text2");
        h.press("tv_dialog_text1");
        assertTrue(h.current() instanceof LoginActivity);
    }

    @Test
    public void loginShowsAgreementAndPrivacyPages() {
        h.launch();
        h.press("tv_dialog_text1");
        // taps a moment apart: the login screen drops a tap that follows another too closely
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        h.press("iv_phone");
        assertTrue(h.current() instanceof AgreementActivity);
        // The agreement page is loaded as data through loadDataWithBaseURL, so the shadow's last
        // data string is searched for the heading, not a URL.
        String page = shadowOf(webView(h.current().getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("用户协议"));
        h.back();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // After going back to login and waiting again, login_title leads to the privacy page.
        h.press("login_title");
        page = shadowOf(webView(h.current().getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("隐私政策"));
    }

    @Test
    public void bottomTabsSwitch() {
        login("wx-tabs");
        assertEquals(R.id.nav_main, selectedTab());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));   // the prompt to turn on notifications
        // Visits every tab and ends on nav_main; each expected id is resolved from the same name
        // through getIdentifier, so the loop needs no table of R ids.
        for (String tab : new String[]{"nav_knowledge", "nav_tool", "nav_personal", "nav_main"}) {
            h.dismissGuide();   // the home and study tabs' first-use guides
            h.press(tab);
            assertEquals(h.app.getResources().getIdentifier(tab, "id", h.app.getPackageName()), selectedTab());
        }
    }

    @Test
    public void accountClosingPromptCallsOffClosing() {
        User user = login("wx-closing");
        // Flagging the server user as closing and reopening MainActivity makes the app fetch the
        // account again and show the closing prompt.
        user.closing = true;
        h.open(new Intent(h.app, MainActivity.class));
        h.dismissGuide();
        assertTrue(h.screen(), h.screen().contains("tv_issue_confirm"));
        // Confirming the prompt must clear closing on the server user and leave the app on
        // MainActivity.
        h.press("tv_issue_confirm");
        assertFalse(user.closing);
        assertTrue(h.current() instanceof MainActivity);
    }

    @Test
    public void certificateNoticeOpensMedicalCard() {
        User user = login("wx-cert");
        // The certificate is a plain map appended to the user's list; the app marking it seen is
        // read back from this same map in the last assertion.
        Map<String, Object> cert = new LinkedHashMap<>();
        cert.put("id", 7);
        cert.put("certificateType", 0);
        cert.put("certificateName", "中医针灸证书");
        user.certificates.add(cert);
        h.open(new Intent(h.app, MainActivity.class));
        h.dismissGuide();
        assertTrue(h.screen(), h.screen().contains("中医针灸证书"));
        // bt_commit on the certificate notice opens the medical card screen.
        h.press("bt_commit");
        assertTrue(h.current() instanceof MyMedicalCardActivity);
        assertEquals(Boolean.TRUE, cert.get("seen"));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        login("wx-back");
        Activity main = h.current();
        // onKeyDown is called on the activity directly; the first back only shows the press-again
        // toast and starts no activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(h.app.getString(R.string.home_press_again), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(h.app).getNextStartedActivity());
        // A second back right after the first starts the launcher home intent instead of staying.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(h.app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void questionnaireOpensAsWebPage() {
        login("wx-web");
        h.dismissGuide();
        h.press("nav_personal");
        // The Me tab's llOnline entry opens CommWebActivity with a fixed questionnaire URL,
        // compared exactly.
        h.press("llOnline");
        assertTrue(h.current() instanceof CommWebActivity);
        String url = shadowOf(webView(h.current().getWindow().getDecorView())).getLastLoadedUrl();
        assertEquals("https://www.wjx.top/vm/wFd53Fb.aspx", url);
    }

    @Test
    public void plainLinkDispatchesToWebPage() {
        login("wx-uri");
        // The link goes in the url extra; a plain https link with no special route ends in
        // CommWebActivity.
        h.open(new Intent(h.app, UriDispatchActivity.class).putExtra("url", "https://example.org/a"));
        assertTrue(h.current() instanceof CommWebActivity);
    }

    @Test
    public void settingsUpdateCheckOffersNewRelease() {
        login("wx-update");
        h.dismissGuide();
        h.press("nav_personal");
        h.press("ivSetting");
        // The harness's server answers the update check with a newer release, so the settings
        // screen shows an upgrade prompt naming version 5.6.
        h.press("check_update_view");
        assertTrue(h.screen(), h.screen().contains("是否升级到5.6版本"));
    }

    @Test
    public void studyTabsMeShortcutOpensTheMeTab() {
        h.onMainScreen();
        h.press("nav_knowledge");
        h.dismissGuide();
        // The study tab's personal_center shortcut switches the bottom navigation to nav_personal,
        // and the Me tab's nickname view then shows.
        h.press("personal_center");
        assertEquals(R.id.nav_personal, selectedTab());
        assertTrue(h.screen(), h.screen().contains("tvNickName"));
    }

    @Test
    public void pushClickOpensItsPage() {
        h.onMainScreen();
        // The push payload is a JSON string in the body extra; after_open set to go_url with a url
        // sends it to CommWebActivity loading that url.
        h.open(new Intent(h.app, MipushActivity.class).putExtra("body",
                "{\"body\":{\"title\":\"开课提醒\",\"after_open\":\"go_url\",\"url\":\"https://example.org/notice\"}}"));
        assertTrue(h.current() instanceof CommWebActivity);
        assertEquals("https://example.org/notice", shadowOf(webView(h.current().getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void homeGuideShowsOnlyOnce() {
        h.startLoggedIn();
        // The home guide shows on the first logged-in start.
        assertTrue(h.screen(), h.screen().contains("新手引导"));
        // android:button1 is the dialog's positive button; after it, reopening MainActivity must
        // not show the guide again.
        h.press("android:button1");
        h.open(new Intent(h.app, MainActivity.class));
        assertFalse(h.screen(), h.screen().contains("新手引导"));
    }

    @Test
    public void mainStartKeepsConfigAndFreshUserInfo() {
        User user = login("wx-config");
        // Login stores the file path from the server config as the server's base URL followed by
        // file/.
        assertEquals(h.server.baseUrl() + "file/", SpUtils.getInstance().getFilePath());
        // Renaming the user on the server and reopening MainActivity shows the stored user info is
        // refreshed on each main start.
        user.nickName = "杏林新名";
        h.open(new Intent(h.app, MainActivity.class));
        assertEquals("杏林新名", SpUtils.getInstance().getUserInfo().getNickName());
    }

    @Test
    public void onlineStartAsksOnceForNotifications() {
        h.startLoggedIn();
        h.dismissGuide();
        // The notification prompt appears after a delay; three seconds of looper time is enough
        // for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(h.screen(), h.screen().contains("是否打开消息通知"));
        // Leaves the same 600 ms gap before the click that the click helpers of the other job
        // tests use between taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        h.view("tv_issue_confirm").performClick();
        // Confirming starts the system's per-app notification settings action.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(h.app).getNextStartedActivity().getAction());
        // Reopening MainActivity and waiting the same three seconds must show no prompt, so it is
        // asked only once.
        h.open(new Intent(h.app, MainActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(h.screen(), h.screen().contains("是否打开消息通知"));
    }

    @Test
    public void wechatLoginAsksForTheAgreementFirst() {
        h.launch();
        h.press("tv_dialog_text1");
        // Tapping WeChat login before ticking the agreement box shows a prompt whose text is read
        // from a numeric resource id.
        h.press("iv_wx");
        assertTrue(h.screen(), h.screen().contains(h.app.getString(2131886500)));
        h.press("tv_issue_confirm");   // ticks the box only
        assertTrue(h.current() instanceof LoginActivity);
        h.press("iv_wx");
        // h.until keeps settling until MainActivity is current, since the second tap runs the
        // whole WeChat login chain.
        h.until(() -> h.current() instanceof MainActivity);
        assertTrue(h.screen(), h.current() instanceof MainActivity);
    }

    @Test
    public void loginShowsTheHintItIsOpenedWith() {
        h.launch();
        h.press("tv_dialog_text1");
        // LoginActivity shows its msg extra as a toast when opened.
        h.open(new Intent(h.app, LoginActivity.class).putExtra("msg", "登录已过期，请重新登录"));
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainScreenWithoutLoginOpensLogin() {
        h.launch();
        h.press("tv_dialog_text1");
        // Opening MainActivity with consent given but no login must end on LoginActivity; the
        // message names the activity it ended on.
        h.open(new Intent(h.app, MainActivity.class));
        assertTrue(String.valueOf(h.current()), h.current() instanceof LoginActivity);
    }
}
