/*
 * Exercises the medical-case features from the main screen: writing a case in the four-step
 * MedicalWriteActivity wizard, listing, viewing, liking, commenting, deleting, following up and
 * sharing cases, and activities with their ranks and honors. The tall screen qualifier keeps a
 * whole case's detail within one screen's text. Wizard helpers work per step fragment: press()
 * finds a view inside one step by id name and clicks it, fillSteps() fills the steps in order and
 * leaves the final submit to the caller, and pick() chooses a row in the latest list dialog. Tests
 * that change server data shared with other tests either delete what they added or put back the
 * handler they swapped, inside finally blocks.
 */
package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.activity.MedicalWriteActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import java.util.List;

import java.time.Duration;

/** Medical cases, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class, qualifiers = "h1600dp")   // tall enough to show a whole case
public class MedicalJobsTest {
    @Rule
    public final AppHarness h = new AppHarness();

    @Before
    public void loggedIn() {
        h.onMainScreen();
    }

    private String screen() {
        // The text returned also carries toasts as "toast: …", which several assertions below look
        // for.
        return h.screen();
    }

    private MedicalWriteActivity write() {
        // The cast fails unless the writing screen is on top.
        return (MedicalWriteActivity) h.current();
    }

    private View in(Fragment step, String idName) {
        // The id name is resolved at runtime in the app's package, and the search stays inside one
        // step, because the pager keeps all four steps laid out and several of them share ids such
        // as txtNext.
        return step.getView().findViewById(h.app.getResources().getIdentifier(idName, "id", h.app.getPackageName()));
    }

    /** Presses a view of a wizard step (the pager keeps all four laid out side by side). */
    private void press(Fragment step, String idName) {
        // Advances the main looper 600 ms before every click, so clicks made one after another are
        // spaced by at least that much looper time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        in(step, idName).performClick();
        h.settle();
    }

    /** The shown step's 下一步: the next step slides in. */
    private void next() {
        h.press("txtNext");
        h.pageShown();
    }

    /** Picks an entry of the list dialog on top (the technique picker). */
    private void pick(String text) {
        // Item texts are compared through String.valueOf; if nothing matches, nothing is clicked
        // and no error is raised.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                // The i-th child is taken as position i, which holds while the list is not
                // scrolled.
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        h.settle();
    }

    /** From the writing screen: the four steps filled in; the last "next" submits. */
    private void fillSteps(String complaint) {
        fillSteps(complaint, "推拿");
    }

    private void fillSteps(String complaint, String technique) {
        // The first step is not filled here; a test that needs a patient picks one on it before
        // calling this.
        press(write().getSupportFragmentManager().getFragments().get(0), "txtNext");
        ((TextView) in(write().twoFragment, "et_complaint")).setText(complaint);
        ((TextView) in(write().twoFragment, "et_illness_report")).setText("一周前搬重物后腰痛");
        press(write().twoFragment, "txtNext");
        press(write().threeFragment, "tv_disease");
        h.tap("腰痛");
        press(write().threeFragment, "txtNext");
        // A null technique leaves the picker untouched, so submitting fails validation, as
        // writeCaseNeedsTechnique expects.
        if (technique != null) {
            press(write().fourFragment, "tv_choose_mechanism");
            pick(technique);
        }
        ((TextView) in(write().fourFragment, "et_special_operation")).setText("按揉腰部肾俞、委中");
    }

    /** The like of the row with this title, in the list shown. */
    private TextView likeOf(String title) {
        View row = find(h.current().getWindow().getDecorView(), title);
        while (row.findViewById(R.id.tv_row_action) == null) row = (View) row.getParent();
        return row.findViewById(R.id.tv_row_action);
    }

    private static View find(View v, String text) {
        // Only a shown view whose text equals the title exactly matches, the first in depth-first
        // order.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Me tab > my cases > write a case, submitted; my cases show again. */
    private void writeCase(String complaint) {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        fillSteps(complaint);
        // The fourth step's 下一步 submits the case, after which my-cases list is shown again.
        press(write().fourFragment, "txtNext");
    }

    @Test
    public void browseCaseActivities() {
        h.press("nav_knowledge");
        h.tap("我知道了");   // the study tab's first-use guide
        h.press("activity_center");
        String s = screen();
        assertTrue(s, s.contains("医案征集") && s.contains("推拿医案评选"));
    }

    @Test
    public void myCases() {
        h.press("nav_personal");
        h.press("llMyComment");
        String s = screen();
        assertTrue(s, s.contains("我的医案") && s.contains("写医案"));
    }

    @Test
    public void writeCaseShowsInMyCases() {
        writeCase("腰痛一周");
        assertEquals("MyMedicalActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("腰痛一周"));
    }

    @Test
    public void writeCaseNeedsComplaint() {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        // The complaint is left empty, so the second step must refuse to move on.
        press(write().getSupportFragmentManager().getFragments().get(0), "txtNext");
        press(write().twoFragment, "txtNext");
        String s = screen();
        assertTrue(s, s.contains("toast: 请填写主诉"));
        // Index 1 is the second step, so the pager stayed where it was.
        assertEquals(1, write().viewPager.getCurrentItem());
    }

    @Test
    public void writeCaseNeedsTechnique() {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        fillSteps("头痛三天", null);
        press(write().fourFragment, "txtNext");
        String s = screen();
        assertTrue(s, s.contains("toast: 请选择治疗手法"));
    }

    @Test
    public void seeSampleCase() {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        h.press("icon_right");
        String s = screen();
        assertTrue(s, s.contains("医案示例") && s.contains("反复头痛3天"));
    }

    @Test
    public void chooseActivityToShareIn() {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        fillSteps("颈痛两天");
        press(write().fourFragment, "tv_org_choose");
        h.tap("推拿医案评选");
        h.press("tv_right");
        assertEquals("推拿医案评选", ((TextView) in(write().fourFragment, "tv_org")).getText().toString());
        press(write().fourFragment, "txtNext");
        h.back();
        h.press("nav_knowledge");
        h.tap("我知道了");   // the study tab's first-use guide
        h.press("activity_center");
        h.tap("推拿医案评选");
        assertTrue(screen(), screen().contains("颈痛两天"));
    }

    @Test
    public void caseDetail() {
        writeCase("腰痛一周");
        String path = "activitys/medical/get_details";
        // The original details handler is kept so it can be wrapped now and put back afterwards.
        server.ApiServer.Handler details = h.server.handler("GET", path);
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        h.server.get(path, r -> {
            // Records the id parameter of every details request, "" when it is absent, then
            // answers as the original handler would.
            asked.add(r.param("id", ""));
            return details.handle(r);
        });
        try {
            h.tap("腰痛一周");
        } finally {
            // Putting the original back in finally means later tests get the unwrapped handler
            // even if the tap throws.
            h.server.get(path, details);
        }
        assertEquals("MedicalDetailActivity", h.current().getClass().getSimpleName());
        String s = screen();
        assertTrue(s, s.contains("一周前搬重物后腰痛") && s.contains("按揉腰部肾俞、委中"));
        assertFalse(asked.toString(), asked.contains("0"));   // the screen reads its case's id before it loads
    }

    /** Pictures reach the case's detail, each set under its label, and so does the department picked. */
    @Test
    public void caseDetailShowsPicturesAndDepartment() {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        next();
        h.type("et_complaint", "胃痛三天");
        h.type("et_illness_report", "饭后胃脘胀痛");
        h.press("tv_clock_image_add");
        // Grants the permission the picture picker asks for.
        h.tap("允许");
        h.tap("picture1.png");
        next();
        h.press("tv_disease");
        h.tap("胃痛");
        h.press("tv_medical_class");
        h.tap("内科");
        next();
        h.press("tv_choose_mechanism");
        pick("针灸");
        h.type("et_special_operation", "针刺足三里");
        h.press("tv_clock_image_add");   // 治疗方案图片's
        h.tap("picture3.png");
        h.press("txtNext");
        h.tap("胃痛三天");
        String s = screen();
        // (?s) lets . match line breaks, so the pattern checks the order: 检查报告 with an image
        // marker on the next line, then 科室：内科, then 治疗方案图片 with its own image.
        assertTrue(s, s.matches("(?s).*检查报告\"\\n\\s*\\[img].*科室：内科.*治疗方案图片\"\\n\\s*\\[img].*"));
        // The limit -1 keeps trailing empty parts, so "a[img]b[img]" splits into 3 parts and
        // counts 2 images.
        assertEquals(s, 2, s.split("\\[img]", -1).length - 1);
    }

    @Test
    public void likeACase() {
        writeCase("腰痛一周");
        h.tap("腰痛一周");
        h.press("tv_praise");
        String s = screen();
        // The like's count, 1, shows together with the success toast; a second press takes the
        // like back.
        assertTrue(s, s.contains("toast: " + h.app.getString(R.string.clock_improve_add_success)) && s.contains("1"));
        h.press("tv_praise");
        s = screen();
        assertTrue(s, s.contains("toast: " + h.app.getString(R.string.clock_improve_sub_success)));
    }

    @Test
    public void commentOnACase() {
        writeCase("腰痛一周");
        h.tap("腰痛一周");
        h.press("input_button");
        h.type("et_input", "手法很实用");
        h.press("tv_send");
        assertTrue(screen(), screen().contains("手法很实用"));
    }

    @Test
    public void deleteOwnCase() {
        writeCase("腰痛一周");
        h.tap("腰痛一周");
        h.press("tv_delete");
        assertTrue(screen(), screen().contains("确定删除吗?"));
        // Confirms the dialog, after which the case is gone from the list.
        h.press("tv_issue_confirm");
        assertTrue(screen(), !screen().contains("腰痛一周"));
    }

    @Test
    public void activityHomeAndRanks() {
        h.press("nav_knowledge");
        h.tap("我知道了");   // the study tab's first-use guide
        h.press("activity_center");
        h.tap("医案征集");
        assertEquals("MedicalHomeActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("进行中"));
        h.press("tv_my_medical");
        h.press("layout_write");
        fillSteps("肩痛一月");
        press(write().fourFragment, "txtNext");
        // Two steps back reach the activity's home; tapping 医案征集 again shows the list with the new
        // case.
        h.back();   // my cases of the activity
        h.back();   // the activity's home
        h.tap("医案征集");
        assertTrue(screen(), screen().contains("肩痛一月"));
        h.press("tv_medical_rank");
        // The rank lists the signed-in user by nickname.
        assertTrue(screen(), screen().contains(h.me().nickName));
    }

    @Test
    public void addFollowUpVisit() {
        writeCase("腰痛一周");
        h.tap("腰痛一周");
        h.press("addFuzhen_button");
        assertTrue(screen(), screen().contains("第1次复诊"));
        h.type("et_content", "复诊：腰痛减轻");
        h.press("tv_right");
        assertEquals("MedicalDetailActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("复诊：腰痛减轻"));
    }

    @Test
    public void shareCaseAsImage() {
        writeCase("腰痛一周");
        h.tap("腰痛一周");
        h.press("submit_button");
        assertEquals("ClockShareActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("分享医案"));
    }

    @Test
    public void activityCasesLoadPageAfterPage() throws Exception {
        // Cases written by a second user keep the test user's own cases out of the list.
        server.User neighbour = h.server.signIn("wechat:case-neighbour");
        // 11 cases fill one page of 10 and start a second one.
        for (int i = 0; i < 11; i++) {   // a page and a bit, by another doctor
            h.ask(neighbour, "POST", "activitys/medical/add_report", "{\"complaint\":\"邻居的医案" + i
                    + "\",\"illnessReport\":\"腰痛\",\"appliedTechnologyCode\":1,\"specificOperation\":\"推拿\"}", "activityId", "1");
        }
        try {
            h.press("nav_knowledge");
            h.tap("我知道了");   // the study tab's first-use guide
            h.press("activity_center");
            h.tap("医案征集");
            com.app.hongxinglin.mvp.medical.fragment.MedicalListFragment newest =
                    ((com.app.hongxinglin.mvp.medical.activity.MedicalHomeActivity) h.current()).fragments.get(0);
            // The first page holds 10 rows.
            assertEquals(10, newest.dataList.size());
            newest.binding.d.autoLoadMore();   // pulls the list up: the next page
            h.until(() -> newest.dataList.size() > 10);
            List<Integer> ids = new java.util.ArrayList<>();
            for (Object row : newest.dataList) {
                if (row instanceof com.app.hongxinglin.mvp.model.entity.MedicalBean) ids.add(((com.app.hongxinglin.mvp.model.entity.MedicalBean) row).getId());
            }
            // More than 10 case ids and none repeated show the second page brought new rows, not a
            // copy of the first.
            assertTrue(ids.toString(), ids.size() > 10 && new java.util.HashSet<>(ids).size() == ids.size());
        } finally {   // the server is the one of every test
            // Every case the second user has is listed and deleted by id, so no added case stays
            // on the shared server.
            Object mine = h.ask(neighbour, "GET", "activitys/medical/search", null);
            for (com.google.gson.JsonElement row : server.ApiServer.GSON.toJsonTree(mine).getAsJsonArray()) {
                h.ask(neighbour, "GET", "activitys/medical/del_report", null, "reportId", row.getAsJsonObject().get("id").getAsString());
            }
        }
    }

    @Test
    public void likeACaseInAnActivity() {
        h.press("nav_knowledge");
        h.tap("我知道了");   // the study tab's first-use guide
        h.press("activity_center");
        h.tap("医案征集");
        h.press("tv_my_medical");
        h.press("layout_write");
        fillSteps("膝痛三天");
        press(write().fourFragment, "txtNext");
        h.back();
        h.back();
        h.tap("医案征集");
        TextView like = likeOf("膝痛三天");
        // "♡ 0" is an unliked case with no likes and "♥ 1" a case liked once by the user.
        assertEquals("♡ 0", like.getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        like.performClick();
        h.settle();
        String s = screen();
        assertTrue(s, s.contains("toast: " + h.app.getString(R.string.clock_improve_add_success)));
        assertEquals("♥ 1", likeOf("膝痛三天").getText().toString());
        // Leaving and reopening the list checks that the like was saved on the server, not only
        // redrawn in the row.
        h.back();
        h.tap("医案征集");
        assertEquals("♥ 1", likeOf("膝痛三天").getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        likeOf("膝痛三天").performClick();
        h.settle();
        s = screen();
        assertTrue(s, s.contains("toast: " + h.app.getString(R.string.clock_improve_sub_success)));
        assertEquals("♡ 0", likeOf("膝痛三天").getText().toString());
    }

    @Test
    public void patientRecordsShowCaseWrittenForThem() {
        h.press("nav_personal");
        h.press("llToDetail");
        // A patient record named 王五 is created first so the wizard's patient picker can offer it.
        h.press("add_button");
        h.type("edit_name", "王五");
        h.press("txt_ok");
        h.back();
        h.press("llMyComment");
        h.press("layout_write");
        // The patient is chosen on the first step; fillSteps then presses that step's 下一步.
        press(write().getSupportFragmentManager().getFragments().get(0), "tv_patient");
        pick("王五");
        fillSteps("膝痛半月");
        press(write().fourFragment, "txtNext");
        h.back();
        h.press("llToDetail");
        h.tap("王五");
        assertEquals("IllnessFilesListActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("膝痛半月"));
    }

    @Test
    public void honorsOfTheUser() {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        fillSteps("踝痛两天");
        press(write().fourFragment, "tv_org_choose");
        h.tap("推拿医案评选");
        h.press("tv_right");
        press(write().fourFragment, "txtNext");
        h.back();
        h.press("llMedicalHonor");
        String s = screen();
        assertTrue(s, s.contains("医案荣誉") && s.contains(h.me().nickName + " · 推拿医案评选"));
    }

    @Test
    public void courseCaseActivities() {
        h.tap("中医诊断学入门");   // a free course: joined on its page
        h.press("count_text");
        h.press("sort_medical");
        h.pageShown();
        String s = screen();
        assertTrue(s, s.contains("医案征集") && !s.contains("推拿医案评选"));   // only this course's activities
    }

    @Test
    public void pickDiseaseNameBySearch() {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        press(write().threeFragment, "tv_disease");
        SearchView search = (SearchView) h.view("search_view");
        // false filters the names as typed without submitting the query.
        search.setQuery("痛", false);
        h.settle();
        String s = screen();
        assertTrue(s, s.contains("胃痛") && !s.contains("感冒"));
        // Emptying the box must raise the toast asking for a search word.
        search.setQuery("", false);
        assertTrue(screen().contains("toast: 请输入搜索词"));
        h.tap("胃痛");
        assertEquals("胃痛", ((TextView) in(write().threeFragment, "tv_disease")).getText().toString());
    }

    @Test
    public void shareActivityNotChosenLeavesCaseUnshared() {
        h.press("nav_personal");
        h.press("llMyComment");
        h.press("layout_write");
        press(write().fourFragment, "tv_org_choose");
        h.press("tv_right");   // 完成 with no activity tapped
        assertEquals(MedicalWriteActivity.class, h.current().getClass());
        // The shared-activity field stays empty when 完成 is pressed with nothing chosen.
        assertEquals("", ((TextView) in(write().fourFragment, "tv_org")).getText().toString());
    }
}
