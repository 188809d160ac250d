/*
 * Drives the Me tab and the screens it leads to (certificates, favourites, phone binding,
 * settings, the developer panel, patients, notices and feedback) through AppHarness, with each
 * test starting on the Me tab. Tests seed data by changing the signed-in User object directly and
 * check results either in the screen dump or in User and PersonRoutes fields that the app's
 * requests updated. bind and smsCode work together: the dump includes SMS messages sent to a
 * number, and smsCode pulls out the code, which bind types back.
 */
package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.SpUtils;
import server.PersonRoutes;
import server.User;

/** The Me tab, settings, phone binding and notices, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class PersonJobsTest {
    @Rule
    public final AppHarness h = new AppHarness();
    /**
     * Tests rely on changes to this user being seen by the app's requests, and on the app's
     * requests showing up in it.
     */
    User me;

    @Before
    public void start() {
        h.onMainScreen();
        me = h.me();
        // Every test starts on the Me tab.
        h.press("nav_personal");
    }

    private PersonRoutes person() {
        // Looked up on each call, not cached.
        return h.server.area(PersonRoutes.class);
    }

    private String text(String idName) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) h.view(idName)).getText().toString();
    }

    /** On the bind screen: asks for a code for the number and binds it with the code its SMS brought. */
    private void bind(String country, String phone) {
        h.type("edit_phone", phone);
        h.press("txt_get_code");
        // The SMS line names the number as "+<country> <phone>", so bind("86", "13800138000")
        // looks for "sms to +86 13800138000".
        h.type("edit_code", smsCode(h.screen(), "+" + country + " " + phone));
        h.press("btn_bind");
    }

    /** The code in the SMS to this phone that the screen print shows. */
    static String smsCode(String shown, String phone) {
        // Pattern.quote keeps the "+" from acting as a regex quantifier. find() takes the first
        // matching SMS in the dump.
        Matcher sms = Pattern.compile("sms to " + Pattern.quote(phone) + ": 验证码 (\\d+)").matcher(shown);
        // Fails with the whole dump as its message when no code was sent.
        assertTrue(shown, sms.find());
        return sms.group(1);
    }


    @Test
    public void meTabShowsProfile() {
        String shown = h.screen();
        // Both the huid and the nickname come from the signed-in user.
        assertTrue(shown, shown.contains(me.huid));
        assertTrue(shown, shown.contains(me.nickName));
    }

    @Test
    public void copyUserId() {
        h.press("tvCopy");
        ClipboardManager clipboard = h.app.getSystemService(ClipboardManager.class);
        // The first item of the primary clip must hold the huid.
        assertEquals(me.huid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void inviteFriendsInMomentsWithTheAppLink() {
        h.press("llInvite");
        h.press("tv_second");   // 微信朋友圈
        // lastShare holds the last share request sent; the timeline scene is Moments.
        String url = ((WXWebpageObject) WXAPIFactory.lastShare.message.mediaObject).webpageUrl;
        assertTrue(url, WXAPIFactory.lastShare.scene == SendMessageToWX.Req.WXSceneTimeline && url.endsWith("/home"));
    }

    @Test
    public void myCertificatesByKind() {
        me.certificates.add(certificate(3, "推拿课程结业证书"));
        me.certificates.add(certificate(1, "中医基础考试证书"));
        h.press("llMyCertificate");
        // tv2 reads 2 after two certificates are added.
        assertEquals("2", text("tv2"));
        String shown = h.screen();
        // The first tab lists only type 3, so the type-1 certificate is hidden until the 考试 tab is
        // chosen.
        assertTrue(shown, shown.contains("推拿课程结业证书") && !shown.contains("中医基础考试证书"));
        h.tab("考试");
        shown = h.screen();
        assertTrue(shown, shown.contains("中医基础考试证书"));
    }

    /**
     * id is set equal to type, so two certificates of one type share an id.
     */
    private static Map<String, Object> certificate(int type, String name) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", type);
        c.put("certificateType", type);
        c.put("certificateName", name);
        return c;
    }

    @Test
    public void collectionListsAndRemovesCourse() {
        h.open(new Intent(h.app, CurriculumDetailActivity.class).putExtra("id", "C1002"));
        h.press("isCollection");
        // Back to the Me tab so its favourites entry can be pressed.
        h.back();
        h.press("llMyCollection");
        String shown = h.screen();
        assertTrue(shown, shown.contains("舌诊精讲") && shown.contains("￥99"));
        h.press("txt_delete");
        // Deleting from the list clears the user's favourites on the server too.
        assertTrue(me.favorites.isEmpty());
        assertFalse(h.screen().contains("舌诊精讲"));
    }

    @Test
    public void bindPhoneWithSmsCode() {
        h.press("llShopInto");
        bind("86", "13800138000");
        assertEquals("13800138000", me.phone);
        // The number is masked to its first three and last four digits.
        assertEquals("138****8000", text("tvPhone"));   // the Me tab shows it at once
    }

    @Test
    public void bindRefusesMalformedNumber() {
        h.press("llShopInto");
        h.type("edit_phone", "12345");
        h.press("txt_get_code");
        String shown = h.screen();
        assertTrue(shown, shown.contains("请输入正确的手机号") && !shown.contains("sms to"));
    }

    @Test
    public void changeBoundPhone() {
        h.press("llShopInto");
        bind("86", "13800138001");
        h.press("llShopInto");
        // The bound screen shows the current number masked, and btn_update starts the change.
        assertEquals("138****8001", text("txt_number"));
        h.press("btn_update");
        assertEquals("更换手机号", h.current().getTitle().toString());
        bind("86", "13900139001");
        assertEquals("13900139001", me.phone);
    }

    @Test
    public void chooseCountryCode() {
        h.press("llShopInto");
        h.press("txt_code");
        h.tap("澳门");
        // Choosing 澳门 sets the code, so bind must look for an SMS to +853.
        assertEquals("+853", text("txt_code"));
        bind("853", "66661234");
        assertEquals("66661234", me.phone);
    }

    @Test
    public void settingsShowVersionAndLogOut() {
        h.press("ivSetting");
        // The settings screen shows the current version, 5.5.
        assertTrue(h.screen(), h.screen().contains("5.5"));
        h.press("tv_logout");
        assertEquals("LoginActivity", h.current().getClass().getSimpleName());
        // Logging out leaves an empty token stored.
        assertEquals("", SpUtils.getInstance().getToken());
    }

    @Test
    public void readAgreementAndPrivacyPolicy() {
        h.press("ivSetting");
        h.press("agreement_view");
        assertTrue(document().contains("用户协议"));
        h.back();
        h.press("privacy_view");
        assertTrue(document().contains("隐私政策"));
    }

    private String document() {
        // Reads the HTML last passed to loadDataWithBaseURL, since these pages are loaded as data.
        return shadowOf((WebView) h.current().findViewById(com.app.hongxinglin.R.id.web_view)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void checkForUpdateOffersNewVersion() {
        h.press("ivSetting");
        h.press("check_update_view");
        String shown = h.screen();
        // The server offers 5.6, which is newer than the 5.5 running.
        assertTrue(shown, shown.contains("是否升级到5.6版本？"));
    }

    @Test
    public void clearCache() {
        h.press("ivSetting");
        h.press("clear_cache_view");
        String shown = h.screen();
        assertTrue(shown, shown.contains("toast: 缓存已清除"));
    }

    @Test
    public void aboutShowsVersion() {
        h.press("ivSetting");
        h.press("about_us_view");
        String shown = h.screen();
        assertTrue(shown, shown.contains("关于我们") && shown.contains("当前版本 5.5"));
    }

    @Test
    public void closeAccount() {
        h.press("ivSetting");
        h.press("account_safe_view");
        h.press("txt_account_close");
        h.press("btn_close_apply");
        h.type("et_close_name", "张三");
        h.press("tv_close_confirm");
        assertTrue(me.closing);
        assertEquals("LoginActivity", h.current().getClass().getSimpleName());
    }

    @Test
    public void switchServerEnvironment() {
        h.press("ivSetting");
        // A long press on the settings header opens a password prompt.
        h.longPress("header");
        h.type("et_password", "guess");
        h.press("btn_confirm_password");
        String shown = h.screen();
        // A wrong password shows an error, and the environment choices stay hidden.
        assertTrue(shown, shown.contains("密码错误") && !shown.contains("rb_str"));
        h.type("et_password", " debug_password_placeholder ");
        h.press("btn_confirm_password");
        h.press("rb_str");
        h.press("btn_switch_env");
        shown = h.screen();
        assertTrue(shown, shown.contains("环境已切换即将重启"));
        // The environment type saved is 2. The saved base URL has one trailing slash stripped, so
        // "host/api/" becomes "host/api".
        assertEquals(2, SpUtils.getInstance().getEnvType());
        assertEquals(h.server.baseUrl().replaceAll("/$", ""), SpUtils.getInstance().getBaseUrl());
    }

    @Test
    public void developerLogsInAsMockUser() {
        // A second user with its own token and huid, to be typed into the developer panel.
        User other = h.server.signIn("wechat:tester");
        h.press("ivSetting");
        h.longPress("header");
        h.type("et_password", "DEBUG_PASSWORD_PLACEHOLDER");
        h.press("btn_confirm_password");
        h.press("btn_other_settings");
        h.type("et_token", other.token);
        h.type("et_huid", other.huid);
        h.press("btn_save_login");
        h.back();
        h.back();
        // Leaving the Me tab and coming back shows it afresh with the saved user.
        h.press("nav_main");
        h.press("nav_personal");
        assertEquals(other.huid, text("tvHuid"));
    }

    @Test
    public void addPatient() {
        h.press("llToDetail");
        h.press("add_button");
        h.type("edit_name", "张三");
        h.press("rl_select_sex");
        // The sex picker is a list dialog, so choose() is used instead of a tap.
        choose("女");
        h.type("edit_work", "教师");
        h.press("rl_select_address");
        // 确定 accepts the address picker's default region.
        h.tap("确定");
        h.press("txt_ok");
        String shown = h.screen();
        assertTrue(shown, shown.contains("添加成功") && shown.contains("张三") && shown.contains("女") && shown.contains("教师"));
    }

    @Test
    public void editAndDeletePatient() {
        h.press("llToDetail");
        // Kept so the test can prove that deleting returns to this same list instance.
        Activity list = h.current();
        h.press("add_button");
        h.type("edit_name", "张三");
        h.press("txt_ok");
        h.tap("张三");
        // tv_right on the patient's detail opens the edit form filled with its name.
        h.press("tv_right");
        assertEquals("张三", text("edit_name"));
        h.type("edit_name", "李四");
        h.press("txt_ok");
        assertTrue(h.screen(), h.screen().contains("李四") && !h.screen().contains("张三"));
        h.tap("李四");
        h.press("tv_right");
        h.press("txt_delete");
        // Confirms the delete in the question dialog.
        h.press("tv_issue_confirm");
        assertEquals(list, h.current());
        assertFalse(h.screen(), h.screen().contains("李四"));
    }

    /** Taps the option with this text in the picker's list on top. */
    private void choose(String option) {
        // Compares each item's string form. If nothing matches, nothing is clicked; every matching
        // item is clicked.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (option.equals(String.valueOf(list.getItemAtPosition(i)))) list.performItemClick(list.getChildAt(i), i, i);
        }
        // Lets the click's results reach the screen.
        h.settle();
    }

    @Test
    public void noticeSwitchSavedOnServer() {
        h.press("ivSetting");
        h.press("notice_setting_view");
        // The dump prints a switch's state as "(on)" or "(off)".
        assertTrue(h.screen(), h.screen().contains("接收课程与直播通知\" (on)"));
        h.press("switch_notice");
        h.back();
        h.press("notice_setting_view");
        // Reopening the screen reads the setting again and finds it off.
        assertTrue(h.screen(), h.screen().contains("接收课程与直播通知\" (off)"));
    }

    @Test
    public void noticeListLoads() {
        h.press("llShopInto");
        bind("86", "13700137000");                     // binding leaves the user a notice
        h.press("ivMessage");
        String shown = h.screen();
        assertTrue(shown, shown.contains("手机号绑定成功") && shown.contains("没有更多了"));   // the list loaded to its end
    }

    @Test
    public void logOutFromMeTab() {
        h.press("ivLogout");
        assertEquals("LoginActivity", h.current().getClass().getSimpleName());
        assertEquals("", SpUtils.getInstance().getToken());
        // Logged in again, the app still talks to the server it was pointed at.
        h.logIn();
        // The guide shown after logging in is dismissed before the tabs can be pressed.
        h.dismissGuide();
        h.press("nav_personal");
        h.press("ivSetting");
        h.press("check_update_view");
        assertTrue(h.screen(), h.screen().contains("是否升级到5.6版本？"));
    }

    @Test
    public void sendFeedback() {
        h.press("llAddress");
        ((android.widget.RadioGroup) h.view("group_issue_type")).getChildAt(2).performClick();   // "支付问题"
        h.type("edit_issue_content", "支付后课程没有出现");
        // The type chosen above is the radio group's third child.
        h.press("btn_issue_submit");
        String shown = h.screen();
        assertTrue(shown, shown.contains("感谢您的反馈"));
        // The first feedback stored on the server holds the typed text.
        assertEquals("支付后课程没有出现", person().feedbacks.get(0).get("content"));
    }

    @Test
    public void myMedicalCardsFromMeTab() {
        // Certificates of type 0 appear under the medical-card entry.
        Map<String, Object> card = certificate(0, "中医针灸证书");
        me.certificates.add(card);
        h.press("llMyMedication");
        assertTrue(h.screen(), h.screen().contains("中医针灸证书"));
    }

    @Test
    public void licenceInformationPage() {
        h.press("ivSetting");
        h.press("paper_view");
        assertTrue(h.screen(), h.screen().contains("证照信息"));
    }

    @Test
    public void bindNeedsTheSmsCode() {
        h.press("llShopInto");
        h.type("edit_phone", "13800138002");
        h.press("txt_get_code");
        h.press("btn_bind");
        String shown = h.screen();
        assertTrue(shown, shown.contains("请输入验证码"));
        // Without a code the bind is refused, and the user's phone stays empty.
        assertEquals("", me.phone);
    }

    @Test
    public void mockLoginNeedsAToken() {
        h.press("ivSetting");
        h.longPress("header");
        h.type("et_password", "DEBUG_PASSWORD_PLACEHOLDER");
        h.press("btn_confirm_password");
        h.press("btn_other_settings");
        h.type("et_huid", me.huid);
        // A huid without a token is refused with a prompt for the token.
        h.press("btn_save_login");
        String shown = h.screen();
        assertTrue(shown, shown.contains("请输入模拟用户的token"));
    }
}
