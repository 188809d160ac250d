/*
 * Drives the course presenters against a fresh ApiServer. Each test builds a
 * ColumnSuggestPresenter and a SystemClassDetailPresenter over one AppComponent, whose requests
 * carry the token of a user signed in on that server. It then calls presenter methods and checks
 * what the anonymous views recorded. Both views append to the shared `shown` and `messages` lists,
 * so checks read the newest entry or count entries by type, and the order of calls within a test
 * matters. setUp swaps the RxJava io and main schedulers for trampoline so each call finishes
 * before it returns, and tearDown resets them.
 */
package com.app.hongxinglin.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.app.hongxinglin.mvp.model.TeacherModel_Factory;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.mvp.contract.LivePlayView;
import app.mvp.contract.OrderView2;
import app.mvp.contract.TeacherView;
import app.mvp.injection.ColumnPresenterFactory;
import app.mvp.injection.SystemClassDetailPresenterFactory;
import app.mvp.model.ColumnModelFactory;
import app.mvp.model.SystemClassDetailModelModule;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;

/** Course content jobs through the presenters their factories build, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CourseContentTest {
    /**
     * Started when the field is initialised; JUnit makes a new instance for each test method, so
     * each test gets its own server, which tearDown stops.
     */
    private final ApiServer server = new ApiServer().start();
    /**
     * Holds everything the views receive, in arrival order: beans, raw lists and marker strings
     * mixed together, which is why `last` searches by type.
     */
    private final List<Object> shown = new ArrayList<>();
    /**
     * Filled by both views' showMessage and by the component's error listener; tests read the
     * newest entry.
     */
    private final List<String> messages = new ArrayList<>();
    /**
     * Built in setUp before the presenters, because their RxPermissions suppliers wrap it and both
     * views return it from getActivity.
     */
    private FragmentActivity activity;
    private ColumnSuggestPresenter column;
    private SystemClassDetailPresenter detail;

    /** The course screens' side: records what the presenters hand them. */
    private final LivePlayView lessonView = new LivePlayView() {
        public void showCurriculum(CurriculumInfosBean data) {
            shown.add(data);
        }

        public void showVideoSign(VideoPSignBean data) {
            shown.add(data);
        }

        public void playModel(SuperPlayerModel model) {
            shown.add(model);
        }

        // Receives the discussion list as a raw List, so tests fetch it with last(List.class) and
        // cast to List<DiscussBean>.
        public void setItems(List items) {
            shown.add(items);
        }

        // Records "liked <position>"; the evaluation test expects "liked 0" right after
        // likeDiscuss.
        public void showProgress(int position) {
            shown.add("liked " + position);
        }

        // Records the marker "commented", which the lesson-comment test expects right after
        // publishDiscuss.
        public void showLiveEnded() {
            shown.add("commented");
        }

        public void showMessage(String message) {
            messages.add(message);
        }

        public Activity getActivity() {
            return activity;
        }
    };

    /**
     * Records one marker string per detail-presenter outcome, so a test can check which step it
     * reached by reading the newest entry of `shown`.
     */
    private final OrderView2 detailView = new OrderView2() {
        public void showCurriculum(CurriculumInfosBean data) {
            shown.add(data);
        }

        // The collect test expects "collect flipped" immediately after collect.
        public void showEmptyView() {
            shown.add("collect flipped");
        }

        // "joined" is expected immediately after a successful joinCurriculum.
        public void showLoading3() {
            shown.add("joined");
        }

        // "to payment" is expected immediately after buyCurriculum.
        public void onPayFinished() {
            shown.add("to payment");
        }

        public void showMessage(String message) {
            messages.add(message);
        }

        public Activity getActivity() {
            return activity;
        }
    };

    /**
     * Shared by setUp's two presenters and by showsATeacher, which builds its own presenter from
     * it.
     */
    private AppComponent app;

    @Before
    public void setUp() {
        // Trampoline runs io and main-thread work on the calling thread, so each request and its
        // view callback complete inside the presenter call and assertions can follow directly.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Only the token is kept; the handler below adds it to every request this component makes.
        String token = server.signIn("wechat:course").token;
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // Adds the token header to each outgoing request; the response hook above returns
                // the response unchanged.
                return request.newBuilder().header("token", token).build();
            }
        };
        // Errors the component reports are written to `messages` as text instead of failing the
        // test, so a failed request shows up there.
        app = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken)
                .responseErrorListener((context, t) -> messages.add(String.valueOf(t))).build());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built from providers, and get() makes the presenter with lessonView as its view; both
        // presenters share the app's repository manager, so a join made through `detail` is seen
        // by `column`.
        column = ColumnPresenterFactory.create(ColumnModelFactory.create(app::repositoryManager), () -> lessonView,
                app::rxErrorHandler, app::appManager, app::application, () -> new RxPermissions(activity)).get();
        detail = SystemClassDetailPresenterFactory.create(SystemClassDetailModelModule.create(app::repositoryManager),
                () -> detailView, app::rxErrorHandler, app::appManager, app::application, () -> new RxPermissions(activity)).get();
    }

    @After
    public void tearDown() {
        // Also restores RxJava's default schedulers so the trampoline override does not carry into
        // other test classes.
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Walks `shown` from the end and returns the newest entry of the given type. For example, with
     * [course, "liked 0", list] and type List it returns list. If there is no match it throws an
     * AssertionError naming the type.
     */
    private <T> T last(Class<T> type) {
        for (int i = shown.size() - 1; i >= 0; i--) if (type.isInstance(shown.get(i))) return type.cast(shown.get(i));
        throw new AssertionError("nothing shown of " + type.getSimpleName());
    }

    @Test
    public void paidLessonPlaysOnlyAfterJoiningTheCourse() {
        // A new user is not signed up for C1001 (isSign 0), and its second content is not a trial
        // (isTry 0).
        column.getCurriculumInfo("C1001");
        CurriculumInfosBean course = last(CurriculumInfosBean.class);
        assertEquals(0, course.getIsSign());
        CurriculumContentsBean paid = course.getCurriculumContents().get(1);
        assertEquals(0, paid.getIsTry());

        // The play signature comes back for the paid lesson's file even before purchase; the
        // refusal happens later, at requestPlay.
        column.loadContentFile(paid.getContentFile());
        assertEquals(paid.getContentFile(), last(VideoPSignBean.class).getFileID());
        // For an unjoined course, the paid lesson gives a message and no SuperPlayerModel, while
        // the first content plays, making the count 1.
        column.requestPlay(paid.getContentCode(), new SuperPlayerModel(), "C1001");
        assertEquals("请先购买课程", messages.get(messages.size() - 1));
        assertFalse(shown.stream().anyMatch(o -> o instanceof SuperPlayerModel));
        column.requestPlay(course.getCurriculumContents().get(0).getContentCode(), new SuperPlayerModel(), "C1001");
        assertEquals(1, shown.stream().filter(o -> o instanceof SuperPlayerModel).count());

        // After joining, the same paid lesson plays (count 2) and reloaded details show isSign 1.
        detail.joinCurriculum("C1001");
        assertEquals("joined", shown.get(shown.size() - 1));
        column.requestPlay(paid.getContentCode(), new SuperPlayerModel(), "C1001");
        assertEquals(2, shown.stream().filter(o -> o instanceof SuperPlayerModel).count());
        detail.getCurriculumDetail("C1001");
        assertEquals(1, last(CurriculumInfosBean.class).getIsSign());
    }

    @Test
    public void paidCourseIsCollectedAndGoesToPaymentNotJoined() {
        // C1002 can be collected but not joined: the join gives a message, and buyCurriculum leads
        // to the payment marker instead.
        detail.collect("C1002");
        assertEquals("collect flipped", shown.get(shown.size() - 1));
        detail.getCurriculumDetail("C1002");
        assertEquals(1, last(CurriculumInfosBean.class).getIsCollection());
        detail.joinCurriculum("C1002");
        assertEquals("该课程需购买后学习", messages.get(messages.size() - 1));
        detail.buyCurriculum("C1002");
        assertEquals("to payment", shown.get(shown.size() - 1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void evaluatesAJoinedCourseOnceAndLikesIt() {
        // Evaluating before joining gives a message; after joining, the same submission finishes
        // the activity with RESULT_OK.
        column.submitDiscuss(new ArrayList<>(), "C1001", 5, 4, 5, "讲得清楚，例子很多");
        assertEquals("购买课程后才能评价", messages.get(messages.size() - 1));
        detail.joinCurriculum("C1001");
        column.submitDiscuss(new ArrayList<>(), "C1001", 5, 4, 5, "讲得清楚，例子很多");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());

        // The course then has exactly one evaluation, the one just submitted, whose id the like
        // uses.
        column.getDiscussList("C1001", 1, 0, null, 1);
        List<DiscussBean> list = last(List.class);
        assertEquals(1, list.size());
        column.likeDiscuss(list.get(0).getId(), 0, 0);
        assertEquals("liked 0", shown.get(shown.size() - 1));
        // Rereading the list shows likeNum 1, and course info then reports isComment 1.
        column.getDiscussList("C1001", 1, 0, null, 1);
        assertEquals(1, ((List<DiscussBean>) last(List.class)).get(0).getLikeNum());
        column.getCurriculumInfo("C1001");
        assertEquals(1, last(CurriculumInfosBean.class).getIsComment());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void commentsOnALessonShowUnderThatLesson() {
        // The comment is tied to lesson C1002-2: filtering by that lesson finds it, while
        // filtering by C1002-1 finds none.
        column.publishDiscuss("C1002-2", "C1002", "这一讲的手法很实用");
        assertEquals("commented", shown.get(shown.size() - 1));
        column.getDiscussList("C1002", 1, 2, "C1002-2", 0);
        assertEquals(1, ((List<DiscussBean>) last(List.class)).size());
        column.getDiscussList("C1002", 1, 2, "C1002-1", 0);
        assertEquals(0, ((List<DiscussBean>) last(List.class)).size());
    }

    @Test
    public void showsATeacher() {
        List<TeacherBean> teachers = new ArrayList<>();
        // Builds its own TeacherPresenter with a view that only collects teachers and messages;
        // the other callbacks are left empty.
        TeacherPresenter presenter = TeacherPresenter_Factory.create(TeacherModel_Factory.create(app::repositoryManager)::get,
                () -> new TeacherView() {
                    public void showTeacher(TeacherBean teacher) {
                        teachers.add(teacher);
                    }

                    public void showResult(Object object) {
                    }

                    public void showListAt(List list, int index) {
                    }

                    public void showMessage(String message) {
                        messages.add(message);
                    }
                }, app::rxErrorHandler, app::appManager, app::application).get();
        presenter.loadTeacher(2);
        assertNotNull(teachers.get(0));
        assertEquals("李时安", teachers.get(0).getTeacherName());
    }
}
