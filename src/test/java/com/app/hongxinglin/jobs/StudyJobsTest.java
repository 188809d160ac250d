package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Area 6: the study tab, exams and rankings, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class, qualifiers = "h1600dp")   // tall enough to show a whole result
public class StudyJobsTest {
    private final AppHarness h = new AppHarness();

    @Before
    public void studyTab() {
        h.onMainScreen();
        h.press("nav_knowledge");
    }

    private String screen() {
        return h.screen();
    }

    /** The question page the exam screen shows (the pager keeps the others laid out beside it). */
    private View page() {
        ExamDetailActivity a = (ExamDetailActivity) h.current();
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + a.viewPager.getId() + ":" + a.viewPager.getCurrentItem()).getView();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        h.settle();
    }

    /** Taps an option of the shown question (scrolling to it), or types a fill-in answer; then "next". */
    private void answer(String... options) {
        RecyclerView list = page().findViewById(R.id.recyclerView);
        for (String option : options) {
            if (option.startsWith("=")) {
                ((TextView) page().findViewById(R.id.editAnswer)).setText(option.substring(1));
                continue;
            }
            for (int i = 0; find(page(), option) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                h.settle();
            }
            click(find(page(), option));
        }
        click(page().findViewById(R.id.txtNext));
    }

    /** From the study tab: the training centre's first exam, every answer right or every one wrong. */
    private void takeBasicExam(boolean right) {
        h.press("pass_training_center");
        h.tap("中医基础知识测试");
        h.press("btn_start");
        answerAll(right);
    }

    private void answerAll(boolean right) {
        answer(right ? "B. 听诊" : "A. 望诊");
        answer(right ? new String[]{"A. 心", "C. 肝"} : new String[]{"B. 胃"});
        answer(right ? "A. 对" : "B. 错");
        answer(right ? "=四诊" : "=不知道");
        h.press("tv_issue_confirm");   // "确定交卷吗？"
    }

    @Test
    public void studySummaryShows() {
        String s = screen();
        assertTrue(s, s.contains("0分钟") && s.contains("0天") && s.contains("0门"));
    }

    @Test
    public void studyRankShowsMyRank() {
        h.press("pass_study_rank");
        assertEquals("StudyRankActivity", h.current().getClass().getSimpleName());
        String s = screen();
        assertTrue(s, s.contains("暂无") && s.contains("0时0分"));
    }

    @Test
    public void filterStudyRecords() {
        h.press("class_filter");
        String s = screen();
        assertTrue(s, s.contains("学习状态") && s.contains("直播课"));
        h.press("rb_state_learning");
        h.press("tv_filter_confirm");
        s = screen();
        assertTrue(s, s.contains("全部课程") && !s.contains("学习状态"));   // the label names the course type; popup closed
    }

    @Test
    public void myExamsFromMeTab() {
        takeBasicExam(true);
        h.back();   // result screen
        h.back();   // introduction
        h.back();   // exam list
        h.press("nav_personal");
        h.press("llMyExam");
        String s = screen();
        assertTrue(s, s.contains("我的考试") && s.contains("中医基础知识测试"));
    }

    @Test
    public void examListShowsExams() {
        h.press("pass_training_center");
        String s = screen();
        assertTrue(s, s.contains("中医基础知识测试") && s.contains("舌诊精讲考试") && s.contains("未开始"));
    }

    @Test
    public void examNotYetStartedCannotBeStarted() {
        h.press("pass_training_center");
        h.tap("舌诊精讲考试");
        String s = screen();
        assertTrue(s, s.contains("距考试开始") && !h.view("btn_start").isEnabled());
    }

    @Test
    public void takeExamAndSeeResult() {
        takeBasicExam(true);
        assertEquals("ExamResultActivity", h.current().getClass().getSimpleName());
        String s = screen();
        assertTrue(s, s.contains("100") && s.contains("中医基础知识测试") && s.contains("4题"));
    }

    @Test
    public void submittingWithUnansweredQuestionsAsksFirst() {
        h.press("pass_training_center");
        h.tap("中医基础知识测试");
        h.press("btn_start");
        answer("B. 听诊");
        h.back();
        assertTrue(screen(), screen().contains("考试还未结束，确定交卷并退出吗？"));
        h.press("tv_issue_confirm");
        String s = screen();
        assertTrue(s, s.contains("还有题目未作答，确定交卷吗？"));
        h.press("tv_issue_confirm");
        assertEquals("ExamResultActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("1题"));   // one right answer
    }

    @Test
    public void reviewAnswersAfterExam() {
        takeBasicExam(true);
        h.press("txt_detail");
        assertEquals("ExamDetailActivity", h.current().getClass().getSimpleName());
        String s = screen();
        assertTrue(s, s.contains("得分100"));
    }

    @Test
    public void retakeAfterFailing() {
        takeBasicExam(false);
        assertTrue(screen(), screen().contains("重新考试（还有1次机会）"));
        h.press("txt_retake");
        assertTrue(screen(), screen().contains("考试还有1次机会"));
        h.press("tv_issue_confirm");
        assertEquals("ExamDetailActivity", h.current().getClass().getSimpleName());
        answerAll(true);
        String s = screen();
        assertTrue(s, s.contains("100") && !s.contains("重新考试"));   // passed: no more make-ups
    }

    @Test
    public void noCertificateWhileNotPassed() {
        takeBasicExam(false);
        h.press("txt_medical_card");
        assertEquals("NoDataActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("考试证书生成中，请耐心等待"));
    }

    @Test
    public void examCertificateAfterPassing() {
        takeBasicExam(true);
        h.press("txt_medical_card");
        assertEquals("ClockCertificateActivity", h.current().getClass().getSimpleName());
    }

    @Test
    public void examRankingShowsMyScore() {
        takeBasicExam(true);
        h.back();   // result screen closes onto the introduction
        h.press("lin_sort");
        assertEquals("ExamRankActivity", h.current().getClass().getSimpleName());
        String s = screen();
        assertTrue(s, s.contains(h.me().nickName));
    }
}
