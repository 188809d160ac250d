package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Area 6: the study tab, exams and rankings, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class StudyJobsTest {
    private AppHarness h;

    @Before
    public void studyTab() {
        h = new AppHarness();
        if (!(h.launch() instanceof MainActivity)) {   // the first test logs in; later ones start logged in
            h.press("tv_dialog_text1");
            h.press("cb_agreement");
            h.press("iv_wx");
        }
        for (int i = 0; i < 20 && !(h.current() instanceof MainActivity); i++) h.settle();
        try {
            h.press("android:button1");   // the first-run guide, shown once
        } catch (IllegalArgumentException shownBefore) {
        }
        h.press("nav_knowledge");
    }

    private String screen() {
        return h.screen();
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
        h.press("nav_personal");
        h.press("llMyExam");
        String s = screen();
        assertTrue(s, s.contains("我的考试"));
    }

    @Test
    public void examListShowsExams() {
        h.press("pass_training_center");
        String s = screen();
        assertTrue(s, s.contains("中医基础知识测试") && s.contains("舌诊精讲考试") && s.contains("未开始"));
    }
}
