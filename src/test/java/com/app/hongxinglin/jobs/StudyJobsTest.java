/*
 * Exercises the study tab end to end: each test starts on the main screen with the study tab
 * selected and its guide dismissed, then walks exams, results, rankings, certificates and study
 * records. The answer helpers drive ExamDetailActivity page by page: they find the pager's current
 * page, scroll its option list until an option's text is laid out, click the nearest clickable
 * ancestor after a pause, and press next. takeBasicExam chains these into a full run of the
 * training centre's first exam, all right or all wrong, which most exam tests build on. The
 * countdown test swaps RxJava's computation scheduler for a TestScheduler and resets it in
 * finally.
 */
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
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import server.StudyRoutes;

/** The study tab, exams and rankings, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class, qualifiers = "h1600dp")   // tall enough to show a whole result
public class StudyJobsTest {
    @Rule
    public final AppHarness h = new AppHarness();

    /**
     * Runs before every test, so each one begins on the study tab with its first-use guide gone.
     */
    @Before
    public void studyTab() {
        h.onMainScreen();
        h.press("nav_knowledge");
        h.dismissGuide();
    }

    private String screen() {
        return h.screen();
    }

    /** The question page the exam screen shows (the pager keeps the others laid out beside it). */
    private View page() {
        ExamDetailActivity a = (ExamDetailActivity) h.current();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // reaches only the page at the current item; getView() is null if that page has not been
        // made.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + a.viewPager.getId() + ":" + a.viewPager.getCurrentItem()).getView();
    }

    private static View find(View v, String text) {
        // Matches a TextView whose text equals the string exactly, shown or not; returns null when
        // nothing under v matches.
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
        // The 600 ms pause keeps consecutive taps apart, and settle afterwards lets the page react
        // before the next step.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        h.settle();
    }

    /** Taps an option of the shown question (scrolling to it), or types a fill-in answer; then "next". */
    private void answer(String... options) {
        RecyclerView list = page().findViewById(R.id.recyclerView);
        for (String option : options) {
            // A leading = marks a fill-in answer: "=四诊" types 四诊 into editAnswer and selects
            // nothing.
            if (option.startsWith("=")) {
                ((TextView) page().findViewById(R.id.editAnswer)).setText(option.substring(1));
                continue;
            }
            // Scrolls the options one position at a time until the text is laid out, at most once
            // per adapter item; if it never shows, click gets null and fails.
            for (int i = 0; find(page(), option) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                h.settle();
            }
            click(find(page(), option));
        }
        // Next is pressed once after all the options, so every option of a multiple-choice
        // question is ticked before moving on.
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
        // The four questions come in order: single choice, multiple choice, true or false,
        // fill-in; the wrong run ticks one wrong option on the multiple-choice one.
        answer(right ? "B. 听诊" : "A. 望诊");
        answer(right ? new String[]{"A. 心", "C. 肝"} : new String[]{"B. 胃"});
        answer(right ? "A. 对" : "B. 错");
        answer(right ? "=四诊" : "=不知道");
        h.press("tv_issue_confirm");   // "确定交卷吗？"
    }

    /** Joins the free course "中医诊断学入门" on its page, then comes back to the study tab. */
    private void joinFreeCourse() {
        h.press("nav_main");
        h.tap("中医诊断学入门");
        // count_text on the course page joins the free course.
        h.press("count_text");
        while (!(h.current() instanceof MainActivity)) h.back();
        h.press("nav_knowledge");
    }

    @Test
    public void studySummaryShows() {
        String s = screen();
        // A new user has zero minutes, days and courses in the summary.
        assertTrue(s, s.contains("0分钟") && s.contains("0天") && s.contains("0门"));
    }

    @Test
    public void watchedLessonCountsInSummaryAndRanking() {
        h.press("nav_main");
        h.tap("中医诊断学入门");
        h.press("count_text");   // joins the free course
        h.tap("中医诊断学入门 第2讲");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(12));   // watches it for 12 minutes
        while (!(h.current() instanceof MainActivity)) h.back();
        h.press("nav_knowledge");
        String s = screen();
        // Twelve minutes of looper time in the lesson count as 12 minutes, one study day and one
        // course.
        assertTrue(s, s.contains("12分钟") && s.contains("1天") && s.contains("1门"));
        h.press("pass_study_rank");
        s = screen();
        // The ranking shows the user's nickname and the time as hours and minutes, 0时12分.
        assertTrue(s, s.contains(h.me().nickName) && s.contains("0时12分"));
    }

    @Test
    public void studyRankShowsMyRank() {
        h.press("pass_study_rank");
        assertEquals("StudyRankActivity", h.current().getClass().getSimpleName());
        String s = screen();
        // With no study the rank reads 暂无 and the time 0时0分.
        assertTrue(s, s.contains("暂无") && s.contains("0时0分"));
    }

    @Test
    public void filterStudyRecords() {
        h.press("class_filter");
        String s = screen();
        assertTrue(s, s.contains("学习状态") && s.contains("直播课"));
        // Choosing the learning state and confirming must close the filter popup.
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
        // The exam just taken is listed under the Me tab's exams.
        assertTrue(s, s.contains("我的考试") && s.contains("中医基础知识测试"));
    }

    @Test
    public void examListShowsExams() {
        h.press("pass_training_center");
        String s = screen();
        // The list holds both exams, one of them not started yet.
        assertTrue(s, s.contains("中医基础知识测试") && s.contains("舌诊精讲考试") && s.contains("未开始"));
    }

    @Test
    public void examNotYetStartedCannotBeStarted() {
        h.press("pass_training_center");
        h.tap("舌诊精讲考试");
        String s = screen();
        assertTrue(s, s.contains("距考试开始1天") && !h.view("btn_start").isEnabled());   // it starts in 2 days
    }

    @Test
    public void takeExamAndSeeResult() {
        takeBasicExam(true);
        assertEquals("ExamResultActivity", h.current().getClass().getSimpleName());
        String s = screen();
        // Four right answers give 100 and the result counts 4 questions.
        assertTrue(s, s.contains("100") && s.contains("中医基础知识测试") && s.contains("4题"));
    }

    @Test
    public void submittingWithUnansweredQuestionsAsksFirst() {
        h.press("pass_training_center");
        h.tap("中医基础知识测试");
        h.press("btn_start");
        // Only the first question is answered before leaving.
        answer("B. 听诊");
        // Back raises the leave-and-submit prompt; confirming leads to a second prompt about
        // unanswered questions.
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
    public void timeUpHandsInThePaper() {
        // The countdown ticks on Rx's computation threads: a test clock stands in for the 30 minutes.
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler request now returns the test clock, so the countdown moves
        // only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            h.press("pass_training_center");
            h.tap("中医基础知识测试");
            h.press("btn_start");
            answer("B. 听诊");
            // Advancing the full 30 minutes runs the timer out; settle lets the time-up dialog
            // show on the main looper.
            clock.advanceTimeBy(30, TimeUnit.MINUTES);
            h.settle();
            h.back();   // the time-up dialog stays
            // The dialog's text is captured before confirming, since the press replaces the
            // screen.
            String up = screen();
            h.press("tv_issue_confirm");
            assertTrue(up, up.contains("考试时间已到，请交卷") && up.contains("考试结束"));
            assertEquals(screen(), "ExamResultActivity", h.current().getClass().getSimpleName());
            assertTrue(screen(), screen().contains("\"25\""));   // handed in as answered, blanks without asking
        } finally {
            // Resets the handler so later tests get RxJava's default computation scheduler even if
            // an assertion failed.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void reviewAnswersAfterExam() {
        takeBasicExam(true);
        h.press("txt_detail");
        assertEquals("ExamDetailActivity", h.current().getClass().getSimpleName());
        String s = screen();
        // Review mode shows the score and the time taken, here under a minute rounded to 1.
        assertTrue(s, s.contains("得分100") && s.contains("用时1分钟"));
    }

    @Test
    public void retakeAfterFailing() {
        takeBasicExam(false);
        // A failed run leaves one make-up.
        assertTrue(screen(), screen().contains("重新考试（还有1次机会）"));
        h.press("txt_retake");
        // Retaking asks for confirmation, naming the remaining chance, then reopens
        // ExamDetailActivity for a full run.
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
        // With only a failed exam, the certificate entry opens NoDataActivity saying the
        // certificate is being made.
        h.press("txt_medical_card");
        assertEquals("NoDataActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("考试证书生成中，请耐心等待"));
    }

    @Test
    public void examCertificateAfterPassing() {
        takeBasicExam(true);
        h.press("txt_medical_card");
        // After passing, the same entry opens the certificate screen.
        assertEquals("ClockCertificateActivity", h.current().getClass().getSimpleName());
    }

    @Test
    public void passedExamsCertificateListedAndNoticedOnTheNextStart() {
        takeBasicExam(true);
        while (!(h.current() instanceof MainActivity)) h.back();
        h.press("nav_personal");
        // After the passed exam the Me tab's certificate count reads 1.
        assertEquals("1", ((TextView) h.view("tvCertificateNum")).getText().toString());
        h.press("llMyCertificate");
        // The certificate list is split into tabs; the exam certificate is under 考试.
        h.tab("考试");
        assertTrue(screen(), screen().contains("中医基础知识测试证书"));
        h.launch();   // the next start tells of the new certificate
        assertTrue(screen(), screen().contains("您的中医基础知识测试证书"));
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

    @Test
    public void studyRecordsListJoinedCourses() {
        joinFreeCourse();
        String s = screen();
        // Only the joined course is listed; the course not joined stays out.
        assertTrue(s, s.contains("中医诊断学入门") && !s.contains("舌诊精讲"));
    }

    @Test
    public void shareAnExam() {
        h.press("pass_training_center");
        h.tap("中医基础知识测试");
        h.press("txt_share");
        h.press("tv_first");   // 微信好友
        // WXAPIFactory keeps the last share request here; its media object is a web page whose URL
        // is checked.
        String url = ((WXWebpageObject) WXAPIFactory.lastShare.message.mediaObject).webpageUrl;
        // Scene 0 is WeChat's chat session target, chosen through tv_first; the link ends with
        // exam id 1 and an empty currCode.
        assertTrue(url, WXAPIFactory.lastShare.scene == 0 && "中医基础知识测试".equals(WXAPIFactory.lastShare.message.title)
                && url.endsWith("/examIndex?examId=1&currCode="));
    }

    @Test
    public void openTheExamsCourse() {
        h.press("pass_training_center");
        h.tap("中医诊断学入门结业考试");
        // lin_class on the exam introduction opens the course the exam belongs to.
        h.press("lin_class");
        assertEquals("CurriculumDetailActivity", h.current().getClass().getSimpleName());
        assertTrue(screen(), screen().contains("中医诊断学入门"));
    }

    @Test
    public void watchAQuestionsVideo() {
        joinFreeCourse();
        h.press("pass_training_center");
        h.tap("中医诊断学入门结业考试");
        h.press("btn_start");
        // img_play on the question page starts the question's video in its player.
        click(page().findViewById(R.id.img_play));
        View player = page().findViewById(R.id.superPlayerView);
        // The player must be shown and hold exactly the text asserted, naming the video.
        assertTrue(screen(), player.isShown() && find(player, "playing video exam-video-201 (app 1400000001)") != null);
    }

    @Test
    public void noRetakeOnceTheExamHasEnded() {
        takeBasicExam(false);
        // moveEnd returns exam 1's previous end time, which finally puts back even when an
        // assertion fails.
        StudyRoutes exams = h.server.area(StudyRoutes.class);
        // Moves exam 1's end to one second ago.
        long end = exams.moveEnd(1, System.currentTimeMillis() - 1000);
        try {
            h.back();   // the introduction reloads: the exam has ended
            h.press("btn_start");
            h.press("txt_retake");
            // Retaking an exam that has ended is refused with this message.
            assertTrue(screen(), screen().contains("考试已经结束,不能再重新考试了"));
        } finally {
            exams.moveEnd(1, end);
        }
    }
}
