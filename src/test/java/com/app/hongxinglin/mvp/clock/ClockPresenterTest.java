/*
 * Drives the clock-in presenter end to end against an ApiServer started for each test instance.
 * setUp signs in one account and builds an AppComponent whose HTTP handler adds that account's
 * token to every request. It then assembles the presenter through its factories, with an anonymous
 * ClockView that records every callback into items, results, messages or shown. The io and
 * main-thread schedulers are replaced by trampoline, so each presenter call finishes before it
 * returns and its effect can be read on the next line. The helpers detail, theme, last and clockIn
 * chain those calls into the steps of a clock-in, and each test checks the server's rules through
 * what the view receives.
 */
package com.app.hongxinglin.mvp.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.clock.ClockModelFactory;
import app.clock.ClockPresenterFactory;
import app.clock.ClockView;
import dagger.internal.DoubleCheck;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;

/** Clock-in jobs through ClockPresenter and ClockModel, built by their factories, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClockPresenterTest {
    /**
     * JUnit creates a new instance for each test, so every test starts its own server, which
     * tearDown stops; nothing recorded carries over between tests.
     */
    private final ApiServer server = new ApiServer().start();
    /**
     * items holds only the latest list handed to setItems or showThemeList, since both clear it
     * first. results keeps every showResult, showCount and finishRefresh call in order, so tests
     * read its last element.
     */
    private final List<Object> items = new ArrayList<>(), results = new ArrayList<>();
    /**
     * Collects both presenter messages and the text of any request error passed to the response
     * error listener; last() reads the newest one.
     */
    private final List<String> messages = new ArrayList<>();
    /**
     * Holds only the most recent single bean or calendar list, because each show call overwrites
     * it; read it before the next such call.
     */
    private Object shown;
    private FragmentActivity activity;
    private ClockPresenter presenter;

    /** The screen side: records what the presenter hands it. */
    private final ClockView view = new ClockView() {
        // A null list leaves items empty instead of throwing, so a missing page and an empty page
        // look the same to the tests.
        public void setItems(List list) {
            items.clear();
            if (list != null) items.addAll(list);
        }

        public void showMessage(String message) {
            messages.add(message);
        }

        public void showResult(Object o) {
            results.add(o);
        }

        // Recorded as text so it cannot be confused with the integer counts that likes put into
        // results.
        public void showCount(int position) {
            results.add("removed " + position);
        }

        // Recorded as a marker string; the comment test checks for it to see that a comment was
        // accepted.
        public void finishRefresh() {
            results.add("commented");
        }

        public void showCalendar(List<ClockCalendarBean> beans) {
            shown = beans;
        }

        public void showData(ClockDataBean bean) {
            shown = bean;
        }

        public void showDetail(ClockDetailBean bean) {
            shown = bean;
        }

        public void showThemeList(List<ClockThemeBean> beans) {
            items.clear();
            items.addAll(beans);
        }

        public void showNotice(ClockNoticeBean bean) {
            shown = bean;
        }

        public void showSortMe(ClockSortMeBean bean) {
            shown = bean;
        }

        public void showVideoSign(VideoPSignBean bean) {
            shown = bean;
        }

        public MultiTypeAdapter getAdapter() {
            return null;
        }

        // The presenter reaches the Robolectric activity through this; the successful-submit test
        // checks afterwards that the activity is finishing.
        public Activity getActivity() {
            return activity;
        }
    };

    @Before
    public void setUp() {
        // Trampoline runs work on the calling thread, which makes every request synchronous;
        // without it the assertions would run before any response arrived.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Every test runs as this one account, and the handler below attaches its token to each
        // request.
        String token = server.signIn("wechat:clock").token;
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // Copies each outgoing request with a token header, so the server knows the
                // signed-in user on every call.
                return request.newBuilder().header("token", token).build();
            }
        };
        // Any failed request ends up as a string in messages, so a network error shows up through
        // last() instead of being lost.
        AppComponent app = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken)
                .responseErrorListener((context, t) -> messages.add(String.valueOf(t))).build());
        // setup() takes the activity through create, start and resume, so the presenter gets a
        // live activity that it can finish.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // DoubleCheck.provider memoizes the model, so the presenter gets a single instance. The
        // other providers supply the component's services, the recording view and an RxPermissions
        // bound to the activity.
        presenter = ClockPresenterFactory.create(DoubleCheck.provider(ClockModelFactory.create(app::repositoryManager)),
                () -> view, app::rxErrorHandler, app::appManager, app::application, () -> new RxPermissions(activity)).get();
    }

    @After
    public void tearDown() {
        // Restoring the default schedulers keeps the trampoline override from leaking into other
        // test classes.
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Takes the detail bean from shown and sets its clockTime. The tests pass an empty string to
     * clock in today and an unpadded year-month-day string to make up a past day.
     */
    private ClockDetailBean detail(int id, String clockTime) {
        // Works only because the schedulers are synchronous: shown already holds the detail when
        // this call returns, and the cast fails if anything else was shown.
        presenter.getActivityDetail(id, 0, null);
        ClockDetailBean detail = (ClockDetailBean) shown;
        detail.setClockTime(clockTime);
        return detail;
    }

    private ClockThemeBean theme(int id) {
        // Parsing a small JSON object gives a theme with only its id set; every other field keeps
        // its default.
        return new Gson().fromJson("{\"id\":" + id + "}", ClockThemeBean.class);
    }

    /**
     * Throws if no message has arrived yet, so call it only after an action that reports one.
     */
    private String last() {
        return messages.get(messages.size() - 1);
    }

    /** Clocks in today in activity 101 and returns the new entry. */
    private ClockDataBean clockIn(String text) {
        // The first argument matches the number of real picture paths in the list. It is 0 here,
        // where the list has just the trailing text entry, and 1 in the picture test, where a file
        // path comes before that entry. The final 0 creates a new entry rather than editing one.
        presenter.submitClock(0, Arrays.asList("选择打卡"), text, detail(101, ""), theme(11), 0);
        // The first item of page 1 is taken as the new entry.
        presenter.getMyClockList(1);
        return (ClockDataBean) items.get(0);
    }

    @Test
    public void browsesActivitiesWithTheirStatus() {
        // The three activities come back with status 1, 0 and 2 in that order.
        presenter.getActivityList(0, 1);
        assertEquals(3, items.size());
        assertEquals(1, ((ClockActivityBean) items.get(0)).getStatus());
        assertEquals(0, ((ClockActivityBean) items.get(1)).getStatus());
        assertEquals(2, ((ClockActivityBean) items.get(2)).getStatus());
        // Loading by course code replaces items with that course's activities.
        presenter.loadActivityList("C1001", 1);
        assertEquals("经典诵读打卡", ((ClockActivityBean) items.get(0)).getActivityTitle());
    }

    @Test
    public void clocksInTodayUpToTheDailyQuota() {
        // Refused before anything is sent: the text 好书 has 2 characters, under the 5-character
        // minimum.
        presenter.submitClock(0, new ArrayList<>(), "好书", detail(101, ""), theme(11), 0);
        assertEquals("打卡内容不得少于5个字", last());
        // A null theme is refused even when the text is long enough.
        presenter.submitClock(0, new ArrayList<>(), "今天读完一章", detail(101, ""), null, 0);
        assertEquals("请选择打卡主题", last());

        ClockDataBean entry = clockIn("今天读完第一章");
        assertEquals("打卡成功", last());
        // A successful submit finishes the activity.
        assertTrue(activity.isFinishing());
        assertEquals("读书心得", entry.getThemeTitle());
        presenter.loadClockList(101, 1, 1, 0);
        assertEquals(1, items.size());
        // In the current month's calendar, the first clocked day is today.
        presenter.getClockCalendar(101, null, LocalDate.now().getYear(), LocalDate.now().getMonthValue());
        assertEquals(LocalDate.now().getDayOfMonth(), ((List<ClockCalendarBean>) shown).get(0).getDay());

        LocalDate today = LocalDate.now();
        // After one entry today the check still reports 200. After the second it does not, and a
        // third submit is refused, so this activity allows two entries for today.
        presenter.checkDayClock(101, today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        assertEquals(200, results.get(results.size() - 1));
        clockIn("今天读完第二章");
        presenter.checkDayClock(101, today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        assertNotEquals(200, results.get(results.size() - 1));
        presenter.submitClock(0, new ArrayList<>(), "今天读完第三章", detail(101, ""), theme(11), 0);
        assertEquals("该日已打卡", last());
    }

    @Test
    public void makesUpAPastDayOnceAndOnlyInsideTheRange() {
        // The day eleven days back lies outside the make-up range, so checking it does not report
        // 200; yesterday is inside the range.
        LocalDate yesterday = LocalDate.now().minusDays(1), early = LocalDate.now().minusDays(11);
        presenter.checkDayClock(101, early.getYear(), early.getMonthValue(), early.getDayOfMonth());
        assertNotEquals(200, results.get(results.size() - 1));
        String day = yesterday.getYear() + "-" + yesterday.getMonthValue() + "-" + yesterday.getDayOfMonth();
        presenter.submitClock(0, new ArrayList<>(), "补上昨天的打卡", detail(101, day), theme(11), 0);
        assertEquals("打卡成功", last());
        // A past day takes only one entry, so a second make-up for the same day is refused.
        presenter.submitClock(0, new ArrayList<>(), "再补一次昨天的", detail(101, day), theme(11), 0);
        assertEquals("该日已打卡", last());
        // Activity 102, with its theme 21, has not started, so the submit is refused whatever the
        // text.
        presenter.submitClock(0, new ArrayList<>(), "还没开始的活动也想先打卡", detail(102, ""), theme(21), 0);
        assertEquals("活动未开始", last());
    }

    @Test
    public void themeNeedsItsPictures() throws Exception {
        // Theme 12 needs at least one picture, so an empty list is refused.
        presenter.submitClock(0, new ArrayList<>(), "今天的笔记一页", detail(101, ""), theme(12), 0);
        assertEquals("打卡图片不得少于1张", last());
        // Three bytes are enough: the test checks only that the saved entry refers to the uploaded
        // file's name.
        java.io.File picture = java.io.File.createTempFile("note", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        presenter.submitClock(1, Arrays.asList(picture.getPath(), "选择打卡"), "今天的笔记一页", detail(101, ""), theme(12), 0);
        assertEquals("打卡成功", last());
        presenter.getMyClockList(1);
        // The saved entry lists the uploaded file first under getPraiseList, ending with the temp
        // file's name.
        assertTrue(((ClockDataBean) items.get(0)).getPraiseList().get(0).endsWith(picture.getName()));
    }

    @Test
    public void publishesAVideoClockIn() {
        // Together these leave two themes in items and a String as the first showResult.
        presenter.loadThemes();
        presenter.loadClockDetail(101, 0);
        assertEquals(2, items.size());
        assertTrue(results.get(0) instanceof String);
        ClockDetailBean detail = detail(101, "");
        // Giving the detail a video URL and a cover lets publishClock succeed under theme 12
        // without any picture.
        detail.setLogPravideo("http://video/1.mp4");
        detail.setCoverUrl("http://video/1.jpg");
        presenter.publishClock("视频打卡一次", detail, theme(12), 0);
        assertEquals("打卡成功", last());
        presenter.getMyClockList(1);
        // Playing the stored video link yields a sign bean whose file id is that same link.
        presenter.playVideo(((ClockDataBean) items.get(0)).getLogPravideo());
        assertEquals("http://video/1.mp4", ((VideoPSignBean) shown).getFileID());
    }

    @Test
    public void editsLikesCommentsAndDeletes() {
        ClockDataBean entry = clockIn("今天读完第一章");
        // Passing the existing entry's id as the last argument edits that entry instead of adding
        // one, so the reply is an edit confirmation.
        presenter.submitClock(0, new ArrayList<>(), "今天读完第一章和第二章", detail(101, ""), theme(11), entry.getId());
        assertEquals("修改成功", last());
        presenter.getClockDetail(entry.getId());
        assertEquals("今天读完第一章和第二章", ((ClockDataBean) shown).getLogContent());

        // The two calls on the same entry are recorded as 1 and then 2.
        presenter.giveLike(entry.getId(), 0);
        presenter.giveClock(entry.getId(), 0);
        assertEquals(Arrays.asList(1, 2), results.subList(results.size() - 2, results.size()));

        // A blank comment, here a single space, is refused.
        presenter.addComment(entry.getId(), " ");
        assertEquals("请输入评论内容", last());
        presenter.addComment(entry.getId(), "写得好");
        assertEquals("commented", results.get(results.size() - 1));
        presenter.getCommentList(entry.getId(), 1);
        assertEquals(1, items.size());

        // deleteClock passes the given list position, 3, back through showCount once the entry is
        // gone.
        presenter.deleteClock(entry.getId(), entry.getPunchTime(), 3);
        assertEquals("removed 3", results.get(results.size() - 1));
        presenter.getMyClockList(1);
        assertTrue(items.isEmpty());
    }

    @Test
    public void ranksNoticeAndCertificate() {
        // Before any clock-in, asking for a certificate gets a message instead of a result.
        presenter.getCertificate(101, null);
        assertEquals("完成打卡后才能获得证书", last());
        clockIn("今天读完第一章");
        // With one entry, the user ranks first with a count of 1.
        presenter.loadRank(101, null, 1, 0, 0, -1);
        assertEquals(1, items.size());
        assertEquals(1, ((ClockSortMeBean) shown).getSort());
        assertEquals(1, ((ClockSortMeBean) shown).getMateData());
        presenter.getCertificate(101, null);
        assertTrue(results.get(results.size() - 1).toString().contains("certificate-101"));
        presenter.getClockNotice(101, 0);
        assertEquals("打卡须知", ((ClockNoticeBean) shown).getNoticeTitle());
        // Activity 101 offers two themes, which replace items.
        presenter.getThemeList(101, 0);
        assertEquals(2, items.size());
    }
}
