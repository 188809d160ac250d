/*
 * Drives the app's home tab and course screens under Robolectric, starting each test on the main
 * screen through the AppHarness rule and the test server it holds. Tests tap views by their text
 * or press them by id name, then assert which activity is current and which texts it shows. The
 * helpers walk the view tree: texts() joins every shown TextView's text, first() finds the first
 * view of a class, and moreOf() finds the 更多 link beside a section title. One test adds rows to
 * the live list the server hands out and removes them again in a finally block, because that list
 * is shared with every other test.
 */
package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.FaceClassDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;
import com.app.hongxinglin.mvp.ui.main.home.MainFragmentNew;
import com.app.hongxinglin.mvp.ui.webview.CommWebActivity;
import com.hxl.baijiayun.live.ui.HxlLiveEERoomActivity;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.HomeRoutes;
import server.OrderRoutes;

/** The home tab and course browsing, from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class HomeJobsTest {
    @Rule
    public final AppHarness h = new AppHarness();

    @Before
    public void start() {
        h.onMainScreen();
    }

    /** The texts of the current screen, scrolled through. */
    String texts() {
        StringBuilder out = new StringBuilder();
        // Walks depth-first from the window's decor view, so the result follows layout order, for
        // example "中医基础|全部课程|…", each text followed by '|'.
        collect(h.current().getWindow().getDecorView(), out);
        return out.toString();
    }

    private void collect(View v, StringBuilder out) {
        // isShown() is false for a view inside a hidden parent as well, so returning here drops
        // the whole subtree and texts of hidden tabs or pages never reach an assertion.
        if (!v.isShown()) return;
        // Buttons and edit boxes are TextView subclasses, so their labels and typed text are
        // collected too.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The home tab's fragment. */
    private MainFragmentNew home() {
        // Only valid while MainActivity is current: the cast fails on any other screen, and get()
        // below throws if the nav host holds no MainFragmentNew among its children.
        Fragment host = ((MainActivity) h.current()).getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        return (MainFragmentNew) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragmentNew).findFirst().get();
    }

    /** The first view of this type in this one (a banner's slides, a page's web view). */
    private static <T extends View> T first(View v, Class<T> type) {
        // Checks the view itself before its children, so the outermost match in depth-first order
        // wins; null comes back when nothing matches.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The "更多" of the home section with this title. */
    private static View moreOf(String title, View v) {
        // The title and its 更多 link must share a parent, because the link is looked up from the
        // title's parent; the cast assumes every txt_title is a TextView.
        if (v.getId() == R.id.txt_title && title.contentEquals(((TextView) v).getText())) {
            return ((View) v.getParent()).findViewById(R.id.txt_more);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View more = moreOf(title, ((ViewGroup) v).getChildAt(i));
                if (more != null) return more;
            }
        }
        return null;
    }

    @Test
    public void homeFeedShowsItsSections() {
        String s = texts();
        for (String part : new String[] {"中医基础", "全部课程", "好课抢购", "舌诊精讲", "最近直播", "舌诊直播答疑", "好课推荐"}) {
            // The message carries the whole screen text, so a failure shows what was on screen.
            assertTrue(part + " in " + s, s.contains(part));
        }
    }

    @Test
    public void searchFindsCoursesAndRefusesAnEmptyBox() {
        h.press("textView");
        assertTrue(h.current() instanceof SearchSecondActivity);
        ((TextView) h.view("edit_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        h.settle();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        h.type("edit_search", "舌诊");
        ((TextView) h.view("edit_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Results arrive after the search request returns, so the test waits for them before
        // asserting.
        h.until(() -> texts().contains("舌诊精讲"));
        assertTrue(texts(), texts().contains("舌诊精讲"));
    }

    @Test
    public void categoryCellListsItsCourses() {
        h.tap("中医基础");
        assertTrue(h.current() instanceof ClassifyActivity);
        assertTrue(texts(), texts().contains("中医诊断学入门"));
    }

    @Test
    public void flashSaleMoreOpensTheTagList() {
        h.tap("更多");
        assertTrue(h.current() instanceof TagListActivity);
        assertTrue(texts(), texts().contains("舌诊精讲"));
    }

    @Test
    public void flashSaleCardOpensTheCourse() {
        h.tap("舌诊精讲");
        assertTrue(h.current() instanceof CurriculumDetailActivity);
    }

    @Test
    public void unboughtLiveOpensItsCourseNotTheRoom() {
        h.tap("舌诊直播答疑");
        assertTrue(String.valueOf(h.current()), h.current() instanceof CurriculumDetailActivity);
    }

    @Test
    public void shopHomeShowsHeaderAndClasses() {
        // The shop id goes in as an int extra.
        h.open(new Intent(h.app, ShopHomeActivity.class).putExtra("shopId", 1));
        assertTrue(texts(), texts().contains("红杏林书院") && texts().contains("中医诊断学入门"));
    }

    @Test
    public void shopAllClassesHasATabPerCategory() {
        h.open(new Intent(h.app, ShopAllClassActivity.class).putExtra("shopId", 1));
        String s = texts();
        assertTrue(s, s.contains("全部") && s.contains("经典课程") && s.contains("入门课程"));
    }

    @Test
    public void faceClassSignUpShowsThePrerequisite() {
        h.open(new Intent(h.app, FaceClassDetailActivity.class));
        h.press("txtSignUp");
        assertTrue(h.screen().contains("请先报名中级课程"));
    }

    /** Taps the banner's first slide (the slides loop: it is item 1): category 中医基础. */
    private void tapFirstSlide() {
        Banner<?, ?> banner = (Banner<?, ?>) h.view("banner");
        // Stopping the banner's autoplay keeps the current slide from moving between
        // setCurrentItem and the click.
        banner.stop();
        // With looping slides, adapter position 0 holds a copy of the last slide, so the real
        // first slide sits at position 1; false selects it without animation.
        banner.setCurrentItem(1, false);
        h.settle();
        RecyclerView slides = first(banner, RecyclerView.class);
        // Only laid-out children are searched, and each one whose adapter position is 1 is
        // clicked.
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (slides.getChildAdapterPosition(slides.getChildAt(i)) == 1) slides.getChildAt(i).performClick();
        }
        h.settle();
    }

    @Test
    public void bannerSlideOpensItsCategoryList() {
        tapFirstSlide();
        assertTrue(h.current() instanceof ClassifyListActivity);
        String s = texts();
        // The list holds only this category's courses: one of them is present, and a course of
        // another category is absent.
        assertTrue(s, s.contains("中医基础") && s.contains("中医诊断学入门") && !s.contains("针灸系统学习"));
    }

    @Test
    public void advertOfAnUnboughtLiveOpensItsCourse() {
        ((ViewGroup) home().binding.container.getChildAt(4)).getChildAt(0).performClick();   // the advert under the flash sales
        h.settle();
        assertTrue(String.valueOf(h.current()), h.current() instanceof CurriculumDetailActivity);
        // The course screen gets the advertised course's code in its "id" extra.
        assertEquals("C1002", h.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void liveMoreListsTheLives() {
        // Several sections carry a 更多 link with the same text, so moreOf picks the one beside 最近直播
        // instead of tapping by text.
        moreOf("最近直播", h.current().getWindow().getDecorView()).performClick();
        h.settle();
        assertTrue(h.current() instanceof TagListActivity);
        assertTrue(texts(), texts().contains("舌诊直播答疑") && texts().contains("针灸手法直播"));
    }

    @Test
    public void recentStudyGoesOnWithTheLiveOfABoughtCourse() {
        h.tap("舌诊精讲");   // the flash-sale card: the course, bought at checkout
        h.press("count_text");
        h.press("tv_buy");
        // The order number comes from the checkout screen's intent, and the server marks that
        // order paid directly, with no payment screen.
        h.server.area(OrderRoutes.class).markPaid(h.current().getIntent().getStringExtra("orderNo"));
        while (!(h.current() instanceof MainActivity)) h.back();
        // The bought course appears under recent study only after the feed is loaded again.
        h.refresh();   // pulls the home feed down
        h.until(() -> texts().contains("去学习"));
        h.press("txt_to_study");
        assertTrue(String.valueOf(h.current()), h.current() instanceof HxlLiveEERoomActivity);
    }

    @Test
    public void systemCourseSharesItsPageToWeChatFriends() {
        h.open(new Intent(h.app, SystemClassDetailActivity.class).putExtra("id", "C1004"));
        h.press("txtShare");
        h.press("tv_first");   // 微信好友
        // lastShare holds the last request the app sent to the WeChat API.
        String url = ((WXWebpageObject) WXAPIFactory.lastShare.message.mediaObject).webpageUrl;
        // Scene 0 is WeChat's chat session, that is, a share to a friend.
        assertTrue(url, WXAPIFactory.lastShare.scene == 0 && url.endsWith("/systemDetails?code=C1004"));
    }

    @Test
    public void searchedTeacherOpensTheirPage() {
        h.press("textView");
        h.type("edit_search", "时安");
        ((TextView) h.view("edit_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        h.until(() -> texts().contains("李时安"));
        h.tap("李时安");
        assertTrue(String.valueOf(h.current()), h.current() instanceof TeacherActivity);
        assertTrue(texts(), texts().contains("主讲针灸"));
    }

    @Test
    public void webCellOpensItsPageOtherCellsAreNotReady() {
        h.tap("名师堂");
        // Only the toast shows; no screen opens for this cell.
        assertEquals("老师模块待开发", ShadowToast.getTextOfLatestToast());
        h.tap("中医资讯");
        assertTrue(h.current() instanceof CommWebActivity);
        // The page's address is read from the shadow of the first WebView on screen.
        assertEquals("https://www.example.org/news", shadowOf(first(h.current().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void liveListLoadsPageAfterPage() {
        // This is the server's own list, not a copy, so rows added here are what the app loads.
        List<Map<String, Object>> all = h.server.area(HomeRoutes.class).lives;
        int before = all.size();
        while (all.size() < 12) {   // a page and a bit
            // Each added row is numbered by the list's size at that moment; with 5 rows already
            // present it gets code "L35" and name "直播第5期".
            all.add(new HashMap<>(Map.of("contentCode", "L3" + all.size(), "curriculumCode", "C1001",
                    "contentName", "直播第" + all.size() + "期", "curriculumCover", "", "liveStartTime", "2024-08-01 20:00", "liveStatus", 0)));
        }
        try {
            moreOf("最近直播", h.current().getWindow().getDecorView()).performClick();
            h.settle();
            TagListActivity lives = (TagListActivity) h.current();
            // The first page holds 10 rows, so 12 rows need a second load.
            assertEquals(10, lives.dataList.size());
            lives.swipeRefreshLayout.autoLoadMore();   // pulls the list up: the rest
            h.until(() -> lives.dataList.size() == 12);
            assertEquals(12, lives.dataList.size());
            // Advances the main looper one second before the list is pulled again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            lives.swipeRefreshLayout.autoLoadMore();   // and again: the end
            h.until(() -> lives.dataList.size() > 12);
            // 13 = the 12 rows plus one NoMoreBean footer at index 12, added when the server has
            // no more rows.
            assertEquals(13, lives.dataList.size());
            assertTrue(lives.dataList.get(12) instanceof NoMoreBean);
        } finally {
            // Only the rows added by this test are removed, counted from the size before; finally
            // runs this even when an assertion fails.
            all.subList(before, all.size()).clear();   // the catalog is the one server's for every test
        }
    }

    @Test
    public void studyRecordSearchFindsOnlyMyCourses() {
        h.tap("中医诊断学入门");   // a free course: joined on its page
        // Pressing the course page's count_text joins a free course.
        h.press("count_text");
        while (!(h.current() instanceof MainActivity)) h.back();
        h.press("nav_knowledge");
        h.tap("我知道了");   // the study tab's first-use guide
        h.press("search");
        h.type("edit_search", "诊");
        ((TextView) h.view("edit_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        h.until(() -> texts().contains("中医诊断学入门"));
        // 舌诊精讲 was never joined in this test, so it must not be found.
        assertTrue(texts(), texts().contains("中医诊断学入门") && !texts().contains("舌诊精讲"));
    }

    @Test
    public void courseListFiltersByCourseType() {
        tapFirstSlide();
        h.press("spinner2");
        h.tap("专栏");
        h.until(() -> !texts().contains("舌诊精讲"));
        assertTrue(texts(), texts().contains("方剂学专栏") && !texts().contains("舌诊精讲"));
    }

    @Test
    public void courseListFiltersBySubcategory() {
        tapFirstSlide();
        h.press("spinner1");
        // The popup lists first-level categories and then second-level ones; btn_ok applies the
        // choice.
        h.tap("方剂学");   // a second-level category, in the popup's second list
        h.press("btn_ok");
        h.until(() -> !texts().contains("舌诊精讲"));
        assertTrue(texts(), texts().contains("方剂学专栏") && !texts().contains("舌诊精讲"));
    }

    /** The learners of the one course found ("N人学习"). */
    private int learners() {
        // Reads the first "N人学习" on screen, for example "37人学习" gives 37; the assertion fails when
        // no such text is shown.
        Matcher m = Pattern.compile("(\\d+)人学习").matcher(texts());
        assertTrue(texts(), m.find());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void joiningAFoundCourseRefreshesTheResults() {
        h.press("textView");
        h.type("edit_search", "诊断");
        ((TextView) h.view("edit_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        h.until(() -> texts().contains("人学习"));
        int before = learners();
        h.tap("中医诊断学入门");   // a free course: joined on its page
        h.press("count_text");
        while (!(h.current() instanceof SearchSecondActivity)) h.back();
        // The count rises by one only if the results are loaded again on return.
        assertEquals(before + 1, learners());
    }
}
