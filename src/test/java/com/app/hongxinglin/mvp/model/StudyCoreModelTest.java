/*
 * Calls StudyCoreModel directly, without a presenter, blocking on each Observable to read the
 * BaseResponse it returns. The constructor signs in one user, builds an AppComponent that adds
 * that user's token to every request, and takes the model from StudyModelModule. Tests then add to
 * the user's bought courses in place to change the result of enrolment checks. The exam test walks
 * exam 1 through a first attempt, a make-up and the point where no tries remain, checking scores,
 * remaining make-ups, the certificate URL and the ranking.
 */
package com.app.hongxinglin.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.hongxinglin.mvp.model.entity.BaseResponse;
import com.app.hongxinglin.mvp.model.entity.ExamBean;
import com.app.hongxinglin.mvp.model.entity.ExamCommitParams;
import com.app.hongxinglin.mvp.model.entity.ExamCommitUserSubmit;
import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.model.StudyModelModule;
import io.reactivex.Observable;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;
import server.User;

/** The study model's exam calls against the server stand-in, whose exam rules stay in force. */
@RunWith(RobolectricTestRunner.class)
public class StudyCoreModelTest {
    private final ApiServer server = new ApiServer().start();
    /**
     * Signed in once per test instance. Tests change this User object in place and rely on the
     * server seeing the change on the next call.
     */
    private final User user = server.signIn("wechat:exam");
    private final StudyCoreModel model;

    public StudyCoreModelTest() {
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                return request.newBuilder().header("token", user.token).build();
            }
        };
        AppComponent app = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken).responseErrorListener((c, t) -> { }).build());
        model = StudyModelModule.create(app::repositoryManager).get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> BaseResponse<T> call(Observable<BaseResponse<T>> request) {
        // blockingFirst waits for the first emitted response, so each call is complete before the
        // next line runs.
        return request.blockingFirst();
    }

    /** Answers every question of exam 1 with the given answers, in order. */
    private BaseResponse<ExamIntroduceBean> submit(List<ExamBean> questions, String... answers) {
        // Answers are paired with questions by index, so passing fewer answers submits only those.
        ExamCommitParams params = new ExamCommitParams();
        params.setExamId(1);
        params.setCurrCode("");
        for (int i = 0; i < answers.length; i++) {
            ExamCommitUserSubmit one = new ExamCommitUserSubmit();
            one.setExamId(questions.get(i).getId());
            one.setAnswerList(answers[i]);
            params.getUserSubmitTos().add(one);
        }
        return call(model.commitExam(params));
    }

    @Test
    public void examRulesHoldForStartEnrolmentTriesAndMakeUps() {
        Map<String, Integer> page = new HashMap<>();
        page.put("page", 1);
        page.put("pageSize", 10);
        List<ExamInfoBean> exams = call(model.getExamInfoPage(page)).getData().getData();
        // The third exam on the first page still has time left.
        assertTrue(exams.get(2).getExamSurplusTime() > 0);
        // Exam 3 under course C1002 has not started, and exam 2 under C1001 needs enrolment until
        // C1001 is added to the user's bought courses, after which the call returns 200.
        assertEquals("考试还未开始", call(model.getExamSubjects("C1002", 3)).getMsg());
        assertEquals("请先报名课程", call(model.getExamSubjects("C1001", 2)).getMsg());
        user.boughtCourses.add("C1001");
        assertEquals(200, call(model.getExamSubjects("C1001", 2)).getCode());

        List<ExamBean> questions = call(model.getExamSubjects("", 1)).getData();
        // The first attempt scores 50 and the retake 100, and the retake changes only the second
        // and third answers. So the unchanged first and fourth answers are right and together
        // worth 50.
        ExamIntroduceBean first = submit(questions, "B", "A", "B", "四诊").getData();
        assertEquals(50, first.getExamStudySubmit().getExamFraction());
        // One make-up remains after the first try and none after the retake.
        assertEquals(1, first.getExamInfo().getExamDetailsTo().getMakeUpExamNumber());
        // After the first attempt the certificate URL is empty; after the 100-point retake it
        // names the exam and the user.
        assertEquals("", call(model.getExamCertificate(1)).getData().getCertificateUrl());
        assertEquals("A", call(model.getExamSubjectsWithAnswers("", 1)).getData().get(1).getUserAnswer());
        // Submitting without fetching the questions again is refused, because fetching the
        // subjects is what starts an attempt, as the next step does.
        assertEquals("请先开始考试", submit(questions, "B").getMsg());

        call(model.getExamSubjects("", 1));
        // The second answer here lists two choices joined by a comma.
        ExamIntroduceBean retake = submit(questions, "B", "C,A", "A", "四诊").getData();
        assertEquals(100, retake.getExamStudySubmit().getExamFraction());
        assertEquals(0, retake.getExamInfo().getExamDetailsTo().getMakeUpExamNumber());
        // With no make-ups left, fetching the questions again is refused.
        assertEquals("没有考试机会了", call(model.getExamSubjects("", 1)).getMsg());
        assertTrue(call(model.getExamCertificate(1)).getData().getCertificateUrl().endsWith("exam-certificate-1-" + user.id + ".png"));
        Map<String, String> rank = new HashMap<>();
        rank.put("activityId", "1");
        rank.put("source", "2");
        // Ranking activity 1 with source 2 gives the user a count of 100, the retake's score.
        assertEquals(100, call(model.getClockRank(rank)).getData().getMySort().getMateData());
        assertEquals(1, call(model.getExamInfoList()).getData().size());
    }

    @Test
    public void studyTabShowsStatisticsClassificationsAndEnrolledCourses() {
        // A freshly signed-in user has studied 0 minutes today.
        assertEquals("0分钟", call(model.getStudyTime()).getData().getTodayStudy());
        assertEquals(3, call(model.getClassifyData(new HashMap<>())).getData().size());
        // With two bought courses, curriculum type 2 lists C1001 first and type 1 lists C1003
        // first.
        user.boughtCourses.add("C1001");
        user.boughtCourses.add("C1003");
        Map<String, Object> records = new HashMap<>();
        records.put("curriculumType", 2);
        records.put("page", 1);
        records.put("orderType", 0);
        records.put("pageSize", 10);
        assertEquals("C1001", call(model.getCurriculumList(records)).getData().getData().get(0).getCurriculumCode());
        records.put("curriculumType", 1);
        assertEquals("C1003", call(model.getCurriculumList(records)).getData().getData().get(0).getCurriculumCode());
        // The user has no study rank yet, so the place is 0.
        assertEquals(0, call(model.getMyStudyRank()).getData().getSort());
    }
}
