/*
 * Tests a course's screens through AppHarness on a taller, phone-sized configuration. Each test
 * starts on the main screen with the shared server's course evaluations cleared. Courses are
 * opened directly by Intent with a code extra: C1001 is joined free, while C1002 and C1003 show a
 * price or checkout. Helpers join or buy a course before its lessons, live rooms, evaluations and
 * tabs are checked. Buying hooks WeChat pay through WXAPIFactory.payWith, so the server marks the
 * order paid when checkout asks to pay. Results are read from the screen text, the harness user's
 * records, the server's route areas or the last share request, and a test that changes server
 * settings restores them in finally.
 */
package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClassDescBean;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ImgTxtContentActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;
import com.app.hongxinglin.mvp.ui.person.dialog.BindPhoneDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.ApiServer;
import server.CourseRoutes;
import server.OrderRoutes;

/** Course content: a course's detail, joining, collecting, its lessons, evaluations, clock-in and exam tabs, and buying it with a coupon. */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: the detail's header leaves no room for its lesson list on the default 470dp.
@Config(application = AppHarness.App.class, qualifiers = "w360dp-h780dp")
public class CourseJobsTest {
    @Rule
    public final AppHarness h = new AppHarness();

    @Before
    public void start() {
        h.onMainScreen();
        h.server.area(CourseRoutes.class).discusses.clear();   // evaluations stay with the one server: each test starts with none
    }

    /** The course's route entry (ARouter "/hxl/app/curriculum", extra id), as a link opens it. */
    private String openCourse(String code) {
        // h.open starts the activity from the explicit Intent, and the screen dump is returned so
        // callers can assert on it at once.
        h.open(new Intent(h.app, CurriculumDetailActivity.class).putExtra("id", code));
        return h.screen();
    }

    /** Buys the course at checkout, paid in WeChat (the billing service tells the server), then 去学习 opens it. */
    private void buy(String code) {
        openCourse(code);
        h.press("count_text");
        // payWith is set before tv_buy, so the pay request is answered by marking the current
        // PayActivity's orderNo paid on the server.
        WXAPIFactory.payWith(req -> h.server.area(OrderRoutes.class).markPaid(((PayActivity) h.current()).orderNo));
        h.press("tv_buy");
        // After payment, txt_find_class opens the bought course; for C1004,
        // systemCourseAfterBuying expects SystemClassDetailActivity.
        h.press("txt_find_class");
    }

    /** Joins the free course C1001 on its detail screen; its lesson list shows. */
    private void joinFree() {
        openCourse("C1001");
        // For the free course, count_text joins at once; for C1003, the same button leads to
        // PayActivity instead.
        h.press("count_text");
    }

    private String screenName() {
        return h.current().getClass().getSimpleName();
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
        h.press("count_text");
        // Joining is checked on the server's record of the user rather than on the screen.
        assertTrue(h.me().boughtCourses.contains("C1001"));
    }

    @Test
    public void buyPaidCourseOpensPayment() {
        openCourse("C1003");
        h.press("count_text");
        assertEquals("PayActivity", h.current().getClass().getSimpleName());
    }

    @Test
    public void collectCourse() {
        openCourse("C1002");
        // isCollection toggles: the first press adds C1002 to the user's favorites, and the second
        // removes it.
        h.press("isCollection");
        assertTrue(h.me().favorites.contains("C1002"));
        h.press("isCollection");
        assertFalse(h.me().favorites.contains("C1002"));
    }

    @Test
    public void systemCourseAfterBuying() {
        buy("C1004");
        String s = h.screen();
        assertEquals(s, "SystemClassDetailActivity", screenName());
        assertTrue(s, s.contains("针灸系统学习") && s.contains("基础课程") && s.contains("中医诊断学入门"));
    }

    @Test
    public void lessonOfUnboughtCourseRefused() {
        openCourse("C1001");
        // Without joining, type_assessment lists the lessons, and tapping a lesson stays on the
        // detail with a refusal message.
        h.press("type_assessment");
        h.tap("中医诊断学入门 第2讲");
        String s = h.screen();
        assertEquals(s, "CurriculumDetailActivity", screenName());
        assertTrue(s, s.contains("购买课程后才能学习该内容"));
    }

    @Test
    public void watchVideoLesson() {
        joinFree();
        h.tap("中医诊断学入门 第2讲");
        String s = h.screen();
        // The absence of "-- dialog" in the dump shows that no dialog was left over the player.
        assertTrue(s, s.contains("playing video vod-C1001-2") && !s.contains("-- dialog"));
    }

    @Test
    public void lessonGoesOnWhereTheLastPlayLeft() {
        joinFree();
        h.tap("中医诊断学入门 第2讲");
        // idleFor advances the main looper's clock by two minutes without real waiting, so the
        // player's timed work runs as if the lesson were watched; reopening the lesson must then
        // show 2:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));   // watches it for 2 minutes
        h.back();
        h.tap("中医诊断学入门 第2讲");
        String s = h.screen();
        assertTrue(s, s.contains("playing video vod-C1001-2") && s.contains("\"2:00\""));
    }

    @Test
    public void jumpToLessonFromCatalog() {
        joinFree();
        h.tap("中医诊断学入门 第2讲");
        h.press("bottom_catalog");
        // From the catalog, picking lesson 1 switches the player to vod-C1001-1.
        h.tap("中医诊断学入门 第1讲（试看）");
        String s = h.screen();
        assertTrue(s, s.contains("playing video vod-C1001-1"));
    }

    @Test
    public void readImageTextLesson() {
        joinFree();
        h.tap("中医诊断学入门 讲义");
        String s = h.screen();
        assertTrue(s, s.contains("ImgTxtContentActivity") && s.contains("中医诊断学入门 讲义"));
        // The lesson's HTML row (a WebView, which draws nothing here) holds the text the server sent.
        Object html = ((ImgTxtContentActivity) h.current()).items.get(1);
        // items.get(1) is taken as the HTML row, and its webUrl field holds the lesson text sent
        // by the server.
        assertTrue(((ClassDescBean) html).webUrl.contains("本讲要点与课后练习"));
    }

    @Test
    public void commentOnVideoLesson() {
        joinFree();
        h.tap("中医诊断学入门 第1讲（试看）");
        h.press("bottom_discuss");
        h.type("et_comment", "舌苔白腻怎么辨");
        h.press("tv_submit");
        String s = h.screen();
        assertTrue(s, s.contains("舌苔白腻怎么辨") && !s.contains("-- dialog"));
    }

    @Test
    public void likeLessonComment() {
        joinFree();
        h.tap("中医诊断学入门 讲义");
        h.press("btn_comment");
        h.type("et_comment", "讲义第二段没看懂");
        h.press("tv_submit");
        h.press("tv_like");
        String s = h.screen();
        assertTrue(s, s.contains("赞 1"));
        // The list was emptied in @Before, so discusses.get(0) is the comment just posted, and it
        // must hold exactly one like.
        assertEquals(1, h.server.area(CourseRoutes.class).discusses.get(0).likes.size());
    }

    @Test
    public void enterLiveAfterBuying() {
        buy("C1002");
        h.tap("舌诊直播答疑");
        String s = h.screen();
        assertTrue(s, s.contains("HxlLiveEERoomActivity") && s.contains("舌诊直播答疑"));
    }

    @Test
    public void buyFromLiveGoodsPanel() throws Exception {
        buy("C1002");
        h.tap("舌诊直播答疑");
        h.press("tv_live_goods");
        String s = h.screen();
        // The goods panel must show three goods, together with both the signed-up and the buy-now
        // states.
        assertTrue(s, s.contains("商品（3）") && s.contains("已报名") && s.contains("去抢购"));
        h.tap("方剂学专栏");
        h.press("count_text");
        h.press("tv_buy");
        // the user's orders as the server keeps them
        String orders = ApiServer.GSON.toJson(h.ask(h.me(), "GET", "order/order/getOrderList", null));
        // The order for C1003 must carry live goods id 3, which ties the purchase to the live
        // room's panel.
        assertTrue(orders, orders.contains("\"sourceId\":\"C1003\"") && orders.contains("\"liveBroadcastGoodsId\":3"));
    }

    @Test
    public void watchLiveReplay() {
        joinFree();
        h.tap("诊断学入门直播回放");
        String s = h.screen();
        assertTrue(s, s.contains("HxlPBRoomActivity") && s.contains("诊断学入门直播回放"));
    }

    @Test
    public void writeCourseEvaluation() {
        joinFree();
        h.press("layout_see_detail");
        h.press("text_to_discuss");
        h.type("editDiscuss", "讲得很清楚，受益匪浅");
        h.press("txtOk");
        // The evaluation is checked as stored on the server before the screen is reopened.
        assertEquals("讲得很清楚，受益匪浅", h.server.area(CourseRoutes.class).discusses.get(0).content);
        h.back();
        h.press("layout_see_detail");
        String s = h.screen();
        assertTrue(s, s.contains("已评价"));
    }

    @Test
    public void shortEvaluationCannotBeSent() {
        joinFree();
        h.press("layout_see_detail");
        h.press("text_to_discuss");
        h.type("editDiscuss", "还不错");
        // 还不错 is three characters, too short to send, so txtOk stays disabled.
        assertFalse(h.view("txtOk").isEnabled());
    }

    @Test
    public void flashSaleCountdownRuns() {
        String before = openCourse("C1002");
        assertTrue(before, before.contains("距结束"));
        long left = secondsLeft();
        // 1.5 s of looper time is enough for at least one one-second tick of the countdown to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));   // a moment later, on the same screen
        assertTrue(left + " then " + secondsLeft(), secondsLeft() < left);
    }

    /** The flash sale's time left as shown: hours, minutes and seconds. */
    private long secondsLeft() {
        long left = 0;
        for (String part : new String[]{"tv_hour", "tv_minute", "tv_second"}) {
            // Folds the fields into seconds; for example, 01, 02 and 03 give (0 × 60 + 1) × 60 + 2
            // = 62, then 62 × 60 + 3 = 3723.
            left = left * 60 + Long.parseLong(((TextView) h.view(part)).getText().toString());
        }
        return left;
    }

    @Test
    public void contactTeachingAssistant() {
        openCourse("C1002");
        h.press("middle_layout");
        h.tap("拒绝");   // storage, for saving its QR code: the card shows either way
        String s = h.screen();
        assertTrue(s, s.contains("hxl-zhujiao"));
    }

    @Test
    public void courseClockInTab() {
        joinFree();
        h.press("sort_entrained");
        // pageShown waits for the tab's page before the list is read.
        h.pageShown();
        String list = h.screen();
        h.tap("经典诵读打卡");
        String s = h.screen();
        assertTrue(list, list.contains("经典诵读打卡") && list.contains("未开始"));
        // The clock-in has not started, and its home counts three days to the start.
        assertTrue(s, s.contains("ClockHomeActivity") && s.contains("经典诵读打卡") && s.contains("距开始还有3天"));
    }

    @Test
    public void courseExamTab() {
        joinFree();
        h.press("sort_assessment");
        h.pageShown();
        String list = h.screen();
        h.tap("中医诊断学入门结业考试");
        String s = h.screen();
        assertTrue(list, list.contains("中医诊断学入门结业考试") && list.contains("去考试"));
        assertTrue(s, s.contains("ExamIntroduceActivity") && s.contains("中医诊断学入门结业考试") && s.contains("开始考试"));
    }

    @Test
    public void unjoinedCourseHasNoClockInOrExamTab() {
        String s = openCourse("C1001");
        // Before joining, the screen dump names type_assessment but neither tab id.
        assertTrue(s, s.contains("type_assessment") && !s.contains("sort_entrained") && !s.contains("sort_assessment"));
    }

    @Test
    public void bestCouponDeductionShownOnDetail() {   // checkout and order: OrderJobsTest
        // Both coupon tests make the same give(h.me(), 2) call; C1003 then shows a deduction of
        // ￥30.0, while C1002 shows none.
        h.server.area(OrderRoutes.class).give(h.me(), 2);
        String detail = openCourse("C1003");
        assertTrue(detail, detail.contains("券后可抵扣￥30.0"));
    }

    @Test
    public void noDeductionShownWhenNoCouponApplies() {
        h.server.area(OrderRoutes.class).give(h.me(), 2);
        String s = openCourse("C1002");
        assertTrue(s, s.contains("立即购买") && !s.contains("可抵扣"));
    }

    @Test
    public void mustBindCourseAsksForPhoneBeforeBuying() {
        // C1003 is added to the server's mustBind set so that buying asks for a phone first;
        // finally removes it so other tests see C1003 unchanged.
        h.server.area(CourseRoutes.class).mustBind.add("C1003");
        try {
            openCourse("C1003");
            h.press("count_text");
            String asked = h.screen();
            h.type("edit_phone", "13800001234");
            h.press("txt_get_code");
            // The code is read from the screen dump for the number in its +86 form.
            String code = PersonJobsTest.smsCode(h.screen(), "+86 13800001234");
            // The sending's loading dialog came over the bind dialog: its fields are reached through it.
            BindPhoneDialog dialog = ((CurriculumDetailActivity) h.current()).bindPhoneDialog;
            ((TextView) dialog.findViewById(R.id.edit_code)).setText(code);
            // Binding is clicked through the dialog's own views, and settle waits for the answer
            // before count_text is pressed again and leads to PayActivity.
            dialog.findViewById(R.id.btn_bind).performClick();
            h.settle();
            h.press("count_text");
            // asked was captured right after the first press, so it must show the code button of
            // the bind dialog.
            assertTrue(asked, asked.contains("获取验证码") && screenName().equals("PayActivity"));
            assertEquals("13800001234", h.me().phone);
        } finally {
            h.server.area(CourseRoutes.class).mustBind.remove("C1003");
        }
    }

    @Test
    public void shareCourseToWeChatFriends() {
        openCourse("C1002");
        h.press("share_state");
        h.press("tv_first");   // 微信好友
        SendMessageToWX.Req sent = WXAPIFactory.lastShare;
        String url = ((WXWebpageObject) sent.message.mediaObject).webpageUrl;
        // Scene 0 is the SDK's WXSceneSession, a chat with a friend; the title is the course's
        // name, and the URL ends with its code.
        assertTrue(url, sent.scene == 0 && "舌诊精讲".equals(sent.message.title) && url.endsWith("/specialDetails?code=C1002"));
    }

    @Test
    public void contactCustomerService() {
        openCourse("C1002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        h.view("layout_service").performClick();   // the dialler is read before the harness follows it
        Intent dial = shadowOf(h.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial Intent carries a tel: URI whose number part is hxl-kefu.
        assertEquals(Uri.parse("tel:hxl-kefu"), dial.getData());
    }
}
