/*
 * Exercises the clock-in feature end to end through AppHarness. Each test starts on the activity
 * list, reached from the main screen's knowledge tab, then opens an activity and picks a day on
 * its calendar. From there it writes, edits, likes, comments on or deletes clock-ins and reads the
 * resulting screen text, toasts, dialogs or server state. The helpers chain in a set order:
 * openCalendar must run before clockIn or write, and openMyClockIns backs out to MainActivity from
 * wherever the calendar left off. Most assertions match substrings of h.screen() and pass the
 * whole screen as the failure message. The harness server is shared by every test, so a test that
 * adds another user's data removes it in a finally block.
 */
package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.view.CommentPopup;
import com.haibin.calendarview.CalendarView;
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
import org.robolectric.shadows.ShadowToast;


import java.io.File;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

/** Clock-in: activities, an activity's home and notice, clocking in, my clock-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class ClockJobsTest {
    @Rule
    public final AppHarness h = new AppHarness();

    @Before
    public void openActivityList() {
        h.onMainScreen();
        h.press("nav_knowledge");
        // Any guide on the knowledge tab is dismissed first so the next press reaches sign_in.
        h.dismissGuide();
        h.press("sign_in");
    }

    /** From the activity list: the calendar of "21天读书打卡" with a day chosen, as a person taps it. */
    private void openCalendar(LocalDate day) {
        h.tap("21天读书打卡");
        // tv_clock_mine leads from the activity's home to the calendar that pickDay, write and
        // dayCell work on.
        h.press("tv_clock_mine");
        pickDay(day);
    }

    /** Taps the day's cell; the calendar stand-in shows one month, so a day of another is swiped to instead. */
    private void pickDay(LocalDate day) {
        CalendarView calendar = (CalendarView) h.view("calendar_view");
        // Both month and year must match the selected day, so the same month of another year also
        // scrolls. For example, with March 10 selected, picking March 7 taps the text "7", while
        // picking February 28 takes the scroll branch.
        if (calendar.getSelectedCalendar().getMonth() == day.getMonthValue() && calendar.getSelectedCalendar().getYear() == day.getYear()) {
            h.tap(String.valueOf(day.getDayOfMonth()));
        } else {
            // No tap follows the scroll, so scrollToCalendar is relied on to select the day as
            // well; settle lets the view's update and any load it starts finish.
            calendar.scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            h.settle();
        }
    }

    /** On the calendar: clocks in on the chosen day with the text-only theme. */
    private void clockIn(String text) {
        // The 读书心得 theme needs only text, whereas pictureThemeNeedsAPicture shows that 晒晒笔记 is
        // refused without a picture.
        write("读书心得", text);
        // After saving, the tests read the screen the app lands on: ClockMyActivity on success, or
        // ToClockActivity when the clock-in is refused.
        h.press("save_text");
    }

    /** On the calendar: opens the clock-in of the chosen day and writes it under the theme. */
    private void write(String theme, String text) {
        // bt opens ToClockActivity, and data_view must be pressed to show the theme list before a
        // theme's name can be tapped.
        h.press("bt");
        h.press("data_view");
        h.tap(theme);
        h.type("et_clock_content", text);
    }

    /** Allows the camera and storage when the system asks, and picks a picture of the phone's gallery. */
    private void pickPicture(String name) {
        h.press("select_pic");
        // The permission answer is tapped by its label on the system dialog the harness draws,
        // which refusingTheCameraAndStorageExplainsWhere finds by its "-- system dialog" text.
        h.tap("允许");
        h.tap(name);
    }

    /** Picks the phone's one video in the album (after allowing) and keeps it whole in the trimming screen. */
    private void pickVideo() {
        h.press("select_photo");
        h.tap("允许");
        h.press("tv_download");   // 从相册选择
        // The album's one video is chosen by its duration label; tv_trim_done then keeps it uncut.
        h.tap("0:15");
        h.press("tv_trim_done");
    }

    private TextView dayCell(int day) {
        // The lookup takes child 1 of the calendar view as the day grid and treats every cell in
        // it as a TextView.
        ViewGroup grid = (ViewGroup) ((ViewGroup) h.view("calendar_view")).getChildAt(1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // contentEquals compares the cell's CharSequence directly, and the first matching cell
            // is returned, so a grid that shows the same number twice yields the earlier cell.
            if (String.valueOf(day).contentEquals(((TextView) grid.getChildAt(i)).getText())) return (TextView) grid.getChildAt(i);
        }
        // Throws instead of returning null so that a missing day fails at once and names the day.
        throw new IllegalArgumentException("no day " + day);
    }

    private String text(String idName) {
        return ((TextView) h.view(idName)).getText().toString();
    }

    /** No dialog is left up: a loading one that stays takes every tap. */
    private void noDialogShown() {
        // Checks every dialog Robolectric recorded as shown and requires that none is still
        // showing.
        assertTrue(h.screen(), ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** The joiners that the activity list shows for "21天读书打卡". */
    private int joiners() {
        // Takes the digits after the activity's quoted title, a run of characters other than ·,
        // then "· " and before 人参与. For example, a screen line reading 21天读书打卡" · 12人参与 gives 12.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("21天读书打卡\"[^·]*· (\\d+)人参与").matcher(h.screen());
        // find() must succeed before group(1) is read; asserting it first makes a miss fail with
        // the screen as the message.
        assertTrue(h.screen(), m.find());
        return Integer.parseInt(m.group(1));
    }

    /**
     * Presses back one screen at a time until the current activity's simple name matches, so the
     * name must be one still on the back stack.
     */
    private void backTo(String screen) {
        while (!h.current().getClass().getSimpleName().equals(screen)) h.back();
    }

    /** Back from the calendar to the main screen, then Me tab > my clock-ins. */
    private void openMyClockIns() {
        backTo("MainActivity");
        h.press("nav_personal");
        // llMyStudy on the Me tab opens the user's own clock-ins, which the next line checks by
        // the activity's name.
        h.press("llMyStudy");
        assertEquals("MyClockActivity", h.current().getClass().getSimpleName());
    }

    @Test
    public void browseActivitiesOpenOneAndReadItsNotice() {
        assertTrue(h.screen(), h.screen().contains("经典诵读打卡"));
        h.tap("21天读书打卡");
        assertEquals("ClockHomeActivity", h.current().getClass().getSimpleName());
        assertTrue(h.screen(), h.screen().contains("21天读书打卡"));
        h.press("tv_clock_notice");
        assertEquals("ClockNoticeActivity", h.current().getClass().getSimpleName());
        assertTrue(h.screen(), h.screen().contains("每天最多打卡2次"));
    }

    @Test
    public void theListCountsMeAfterIClockIn() {
        // The count is read before clocking in, so the test holds for any number of earlier
        // joiners and expects exactly one more after this user's first clock-in.
        int before = joiners();
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        backTo("ClockActivityListActivity");
        assertEquals(before + 1, joiners());
    }

    @Test
    public void clockInTodayWithAPicture() {
        openCalendar(LocalDate.now());
        // On today's cell the button offers a fresh clock-in; a past day reads 补打卡 instead, as
        // makeUpLastSaturday checks.
        assertEquals("去打卡", text("bt"));
        h.press("bt");
        assertEquals("ToClockActivity", h.current().getClass().getSimpleName());
        h.press("data_view");
        h.tap("晒晒笔记");
        h.type("et_clock_content", "今天读了一章书");
        pickPicture("picture2.png");
        h.press("save_text");
        String s = h.screen();
        assertEquals("ClockMyActivity", h.current().getClass().getSimpleName());
        // LocalDate prints as year-month-day, and the space after it requires a time to follow the
        // date on the screen, next to the user's nickname.
        assertTrue(s, ShadowToast.showedToast("打卡成功") && s.contains(LocalDate.now() + " ") && s.contains(h.me().nickName));
        // 0xFF40DB25 is an opaque ARGB colour, compared as an int with the cell's current text
        // colour.
        assertEquals(0xFF40DB25, dayCell(LocalDate.now().getDayOfMonth()).getCurrentTextColor());   // clocked days are marked green
    }

    @Test
    public void refusingTheCameraAndStorageExplainsWhere() {
        openCalendar(LocalDate.now());
        h.press("bt");
        h.press("select_pic");
        // No 允许 has been tapped yet, so the permission dialog is still up when the refusal is
        // chosen.
        assertTrue(h.screen(), h.screen().contains("-- system dialog"));
        h.tap("拒绝");
        assertTrue(h.screen(), h.screen().contains("需要相机和存储权限，请在设置中开启"));
        assertEquals("ToClockActivity", h.current().getClass().getSimpleName());
    }

    @Test
    public void clockInWithARecordedVideo() {
        openCalendar(LocalDate.now());
        write("读书心得", "今天读书的视频");
        h.press("select_photo");
        h.tap("允许");
        h.press("tv_transmit");   // 拍摄
        h.tap("录制");
        assertEquals("ToClockActivity", h.current().getClass().getSimpleName());
        h.press("save_text");
        assertTrue(h.screen(), ShadowToast.showedToast("打卡成功"));
        openMyClockIns();
        h.press("fl_clock_video");
        // (?s) lets . cross the screen dump's line breaks, and matches must cover the whole
        // string, hence the .* at both ends.
        assertTrue(h.screen(), h.screen().matches("(?s).*playing video vod://independence_android/video_\\d+\\.mp4.*"));
    }

    @Test
    public void makeUpLastSaturday() {
        // previous(SATURDAY) is strictly before today, so on a Saturday it gives the one a week
        // earlier; that Saturday may fall in the previous month, which pickDay reaches by
        // scrolling.
        LocalDate past = LocalDate.now().with(TemporalAdjusters.previous(DayOfWeek.SATURDAY));   // the calendar's last column
        openCalendar(past);
        // getGlobalVisibleRect returns false when no part of the cell is visible, so this checks
        // that the last column is not cut off.
        assertTrue(dayCell(past.getDayOfMonth()).getGlobalVisibleRect(new Rect()));   // on the phone's screen
        assertEquals("补打卡", text("bt"));
        clockIn("周六的读书心得");
        String s = h.screen();
        // A make-up clock-in is expected to carry 12:00 on the chosen day; for a Saturday on the
        // 6th, that is its ISO date followed by " 12:00".
        assertTrue(s, s.contains("周六的读书心得") && s.contains(past + " 12:00"));
    }

    @Test
    public void myClockInsFromMeTab() {
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        openMyClockIns();
        String s = h.screen();
        assertTrue(s, s.contains("今天的读书心得") && s.contains("#读书心得"));
    }

    @Test
    public void editAClockIn() {
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        openMyClockIns();
        // tv_clock_more opens the row's menu, and tv_clock_ok opens the edit screen filled with
        // the stored text, as the next assertion checks.
        h.press("tv_clock_more");
        h.press("tv_clock_ok");
        assertEquals("今天的读书心得", text("et_clock_content"));
        h.type("et_clock_content", "改过的读书心得");
        h.press("save_text");
        String s = h.screen();
        assertTrue(s, ShadowToast.showedToast("修改成功") && s.contains("改过的读书心得") && !s.contains("今天的读书心得"));
    }

    @Test
    public void deleteAClockIn() {
        openCalendar(LocalDate.now());
        clockIn("要删掉的心得");
        openMyClockIns();
        h.press("tv_clock_more");
        h.press("tv_clock_delete");
        h.press("tv_issue_confirm");
        String s = h.screen();
        assertTrue(s, ShadowToast.showedToast("删除成功") && !s.contains("要删掉的心得"));
    }

    @Test
    public void likeAndUnlike() {
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        openMyClockIns();
        h.press("tv_clock_like");
        // Each press toggles the like: the first shows a filled heart with 1, and the second
        // brings back an empty heart with 0.
        assertTrue(h.screen(), h.screen().contains("♥ 1"));
        h.press("tv_clock_like");
        assertTrue(h.screen(), h.screen().contains("♡ 0"));
    }

    @Test
    public void theFeedLoadsPageAfterPage() throws Exception {
        // A second user posts clock-ins straight to the server, so they appear in the activity's
        // feed without this user's calendar.
        server.User neighbour = h.server.signIn("wechat:feed-neighbour");
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 11; i++) {   // a page and a bit: two today, then one a day before it
            // For i = 0 and i = 1, max(0, i - 1) is 0, giving two rows today. Each later i goes
            // one more day back, up to nine days for i = 10, for 11 rows in all, one more than the
            // page of 10 asserted below.
            LocalDate day = today.minusDays(Math.max(0, i - 1));
            // punchTime is empty for today and an unpadded year-month-day for past days; for
            // example, the 5th of March is sent as year-3-5.
            h.ask(neighbour, "POST", "activitys/punch/userPunch", "{\"baseInfoId\":101,\"themeId\":11,\"logContent\":\"邻居的读书心得" + i
                    + "\",\"punchTime\":\"" + (day.equals(today) ? "" : day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth()) + "\"}");
        }
        try {
            h.tap("21天读书打卡");
            com.app.hongxinglin.mvp.clock.fragment.ClockListFragment newest = null;
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) h.current()).getSupportFragmentManager().getFragments()) {
                // Of the fragments present, the last ClockListFragment with listType 1 is kept,
                // and the test expects exactly one such fragment.
                if (f instanceof com.app.hongxinglin.mvp.clock.fragment.ClockListFragment && ((com.app.hongxinglin.mvp.clock.fragment.ClockListFragment) f).listType == 1) {
                    newest = (com.app.hongxinglin.mvp.clock.fragment.ClockListFragment) f;
                }
            }
            java.util.List<Object> rows = newest.dataList;
            // The first page holds 10 rows even though 11 exist on the server.
            assertEquals(10, rows.size());
            // autoLoadMore on the list's refresh layout asks for page two. rows is the fragment's
            // own list, so its growth is watched in place.
            newest.binding.d.autoLoadMore();   // pulls the list up: the next page
            h.until(() -> rows.size() > 10);
            java.util.List<Integer> ids = new java.util.ArrayList<>();
            for (Object row : rows) {
                if (row instanceof com.app.hongxinglin.mvp.model.entity.ClockDataBean) ids.add(((com.app.hongxinglin.mvp.model.entity.ClockDataBean) row).getId());
            }
            // More than 10 ids with no repeats means page two appended new rows rather than
            // repeating page one.
            assertTrue(ids.toString(), ids.size() > 10 && new java.util.HashSet<>(ids).size() == ids.size());
        } finally {   // the server is the one of every test
            // The neighbour's list is fetched with pageSize 100, enough for the 11 rows, then
            // turned back into a JSON tree through GSON so that each id can be deleted and later
            // tests see the feed as before.
            Object mine = h.ask(neighbour, "GET", "activitys/punch/getMyPunchList", null, "pageSize", "100");
            for (com.google.gson.JsonElement row : server.ApiServer.GSON.toJsonTree(mine).getAsJsonArray()) {
                h.ask(neighbour, "GET", "activitys/punch/deletePunch", null, "id", row.getAsJsonObject().get("id").getAsString());
            }
        }
    }

    @Test
    public void likeAndUnlikeOnTheFeedAndInADetail() {
        openCalendar(LocalDate.now());
        clockIn("给自己点赞的心得");
        backTo("ClockHomeActivity");
        h.press("tv_clock_like");
        // Right after the like, this checks that the loading dialog has closed, since one left up
        // would take the next tap.
        noDialogShown();
        assertTrue(h.screen(), h.screen().contains("♥ 1"));
        // Tapping the text opens the clock-in's detail, where a second like press undoes the
        // first.
        h.tap("给自己点赞的心得");
        h.press("tv_clock_like");
        noDialogShown();
        assertTrue(h.screen(), h.screen().contains("♡ 0"));
    }

    @Test
    public void openAThemePage() {
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        openMyClockIns();
        // The theme tag on the row opens the theme page, which must show the theme's prompt
        // together with this clock-in.
        h.tap("#读书心得");
        String s = h.screen();
        assertEquals("ClockThemeActivity", h.current().getClass().getSimpleName());
        assertTrue(s, s.contains("写下今天读书的收获") && s.contains("今天的读书心得"));
    }

    @Test
    public void detailWithAComment() {
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        openMyClockIns();
        h.tap("今天的读书心得");
        assertEquals("ClockDetailActivity", h.current().getClass().getSimpleName());
        noDialogShown();
        // tv_comment opens a CommentPopup; its input is filled directly, and 发送 sends it.
        h.press("tv_comment");
        ((CommentPopup) ShadowDialog.getLatestDialog()).input.setText("写得真好");
        h.tap("发送");
        RecyclerView list = (RecyclerView) h.view("recycler_view");
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(1, 0);   // the header fills the screen
        // Settling lets the list bind the rows it was scrolled to before the screen is read.
        h.settle();
        noDialogShown();
        assertTrue(h.screen(), h.screen().contains("写得真好"));
    }

    @Test
    public void rankingShowsMyDays() {
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        backTo("ClockHomeActivity");
        h.press("tv_clock_rank");
        String s = h.screen();
        assertEquals("ClockRankActivity", h.current().getClass().getSimpleName());
        // With a single clock-in, the user ranks first with one day.
        assertTrue(s, s.contains("我的排名 1") && s.contains("打卡1天") && s.contains(h.me().nickName));
    }

    @Test
    public void certificateAfterClockingIn() {
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        backTo("ClockHomeActivity");
        h.press("tv_clock_certificate");
        assertEquals("ClockCertificateActivity", h.current().getClass().getSimpleName());
        noDialogShown();
        // imgUrl is read from the activity's field. For a user whose id is 7, the URL must end in
        // certificate-101-7-1.png.
        String url = ((com.app.hongxinglin.mvp.clock.activity.ClockCertificateActivity) h.current()).imgUrl;
        assertTrue(url, url.endsWith("certificate-101-" + h.me().id + "-1.png"));
        h.press("btn_share");
        h.press("tv_second");
        // WXAPIFactory.lastShare holds the last share request sent, and the shared page's URL must
        // be the certificate image's own URL.
        assertEquals(url, ((WXWebpageObject) WXAPIFactory.lastShare.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, WXAPIFactory.lastShare.scene);   // tv_second: 微信朋友圈
    }

    @Test
    public void saveTheCertificateToTheGallery() {
        openCalendar(LocalDate.now());
        clockIn("今天的读书心得");
        backTo("ClockHomeActivity");
        h.press("tv_clock_certificate");
        h.press("btn_save");
        // Saving asks for storage first; once it is allowed, clock-1.jpg is expected in the public
        // Pictures directory with at least one byte.
        h.tap("允许");
        assertTrue(h.screen(), ShadowToast.showedToast("保存成功"));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "clock-1.jpg").length() > 0);
    }

    @Test
    public void noCertificateBeforeClockingIn() {
        // The home is opened without clocking in, so the certificate press only shows a toast.
        h.tap("21天读书打卡");
        h.press("tv_clock_certificate");
        String s = h.screen();
        assertTrue(s, ShadowToast.showedToast("完成打卡后才能获得证书"));
    }

    @Test
    public void todaysQuotaClosesTheButton() {
        openCalendar(LocalDate.now());
        clockIn("第一次打卡");
        // Two clock-ins on one day use up the daily quota in the notice, after which bt shows the
        // closing text and is disabled.
        clockIn("第二次打卡");
        assertEquals("今日已打卡,明天再来吧", text("bt"));
        assertFalse(h.view("bt").isEnabled());
    }

    @Test
    public void textShorterThanTheMinimumIsRefused() {
        openCalendar(LocalDate.now());
        // 太短 is two characters, under the five-character minimum in the toast, so the save stays
        // on ToClockActivity.
        clockIn("太短");
        String s = h.screen();
        assertEquals("ToClockActivity", h.current().getClass().getSimpleName());
        assertTrue(s, ShadowToast.showedToast("打卡内容不得少于5个字"));
    }

    @Test
    public void pictureThemeNeedsAPicture() {
        openCalendar(LocalDate.now());
        write("晒晒笔记", "今天读了一章书");
        h.press("save_text");
        String s = h.screen();
        assertEquals("ToClockActivity", h.current().getClass().getSimpleName());
        assertTrue(s, ShadowToast.showedToast("打卡图片不得少于1张"));
    }

    @Test
    public void endedActivityOffersNoClockIn() {
        h.tap("冬季养生打卡");
        h.press("tv_clock_mine");
        // Fifteen days back may lie in the previous month, which pickDay reaches by scrolling; for
        // an ended activity bottom_view is not shown, so isShown is false.
        pickDay(LocalDate.now().minusDays(15));
        assertFalse(h.screen(), h.view("bottom_view").isShown());
    }

    @Test
    public void playAClockInVideo() {
        openCalendar(LocalDate.now());
        write("读书心得", "今天读书的视频");
        pickVideo();
        h.press("save_text");
        assertTrue(ShadowToast.showedToast("打卡成功"));
        openMyClockIns();
        h.press("fl_clock_video");
        assertEquals("SuperPlayerActivity", h.current().getClass().getSimpleName());
        // The album video is expected to play as walk.mp4, unlike the generated name a recorded
        // video gets.
        assertTrue(h.screen(), h.screen().contains("playing video vod://independence_android/walk.mp4"));
    }

    @Test
    public void videoClockInNeedsATheme() {
        openCalendar(LocalDate.now());
        // Neither data_view nor a theme is pressed, so the save is refused for the missing theme
        // even with text and a video.
        h.press("bt");
        h.type("et_clock_content", "今天读书的视频");
        pickVideo();
        h.press("save_text");
        assertEquals("ToClockActivity", h.current().getClass().getSimpleName());
        assertTrue(ShadowToast.showedToast("请选择打卡主题"));
    }
}
