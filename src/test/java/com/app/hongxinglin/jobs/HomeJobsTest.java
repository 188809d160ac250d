package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.FaceClassDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Area 2: the home tab and course browsing, from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class HomeJobsTest {
    AppHarness h;

    @Before
    public void start() {
        h = new AppHarness();
        h.launch();   // later tests in this process find the user logged in
        for (int i = 0; i < 4 && !(h.current() instanceof MainActivity); i++) h.settle();
        if (!(h.current() instanceof MainActivity)) {
            h.press("tv_dialog_text1");
            h.press("cb_agreement");
            h.press("iv_wx");
        }
        until(() -> h.current() instanceof MainActivity);
        if (h.screen().contains("我知道了")) h.press("android:button1");   // the first-run guide
    }

    /** Settles until the condition holds (the machine may be slow to answer). */
    void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            h.settle();
        }
    }

    /** The texts of the current screen, scrolled through. */
    String texts() {
        StringBuilder out = new StringBuilder();
        collect(h.current().getWindow().getDecorView(), out);
        return out.toString();
    }

    private void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Taps the first shown view with this text (or its tappable row). */
    void tap(String text) {
        View v = find(h.current().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        until(() -> false);
    }

    private View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void homeFeedShowsItsSections() {
        String s = texts();
        for (String part : new String[] {"中医基础", "全部课程", "好课抢购", "舌诊精讲", "最近直播", "舌诊直播答疑", "好课推荐"}) {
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
        until(() -> texts().contains("舌诊精讲"));
        assertTrue(texts(), texts().contains("舌诊精讲"));
    }

    @Test
    public void categoryCellListsItsCourses() {
        tap("中医基础");
        assertTrue(h.current() instanceof ClassifyActivity);
        assertTrue(texts(), texts().contains("中医诊断学入门"));
    }

    @Test
    public void flashSaleMoreOpensTheTagList() {
        tap("更多");
        assertTrue(h.current() instanceof TagListActivity);
        assertTrue(texts(), texts().contains("舌诊精讲"));
    }

    @Test
    public void flashSaleCardOpensTheCourse() {
        tap("舌诊精讲");
        assertTrue(h.current() instanceof CurriculumDetailActivity);
    }

    @Test
    public void unboughtLiveOpensItsCourseNotTheRoom() {
        tap("舌诊直播答疑");
        assertTrue(String.valueOf(h.current()), h.current() instanceof CurriculumDetailActivity);
    }

    @Test
    public void shopHomeShowsHeaderAndClasses() {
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
}
