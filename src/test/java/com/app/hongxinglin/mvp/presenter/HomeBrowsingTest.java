/*
 * Checks category browsing, search and the live goods list against a fresh ApiServer, each through
 * one presenter whose requests carry a signed-in user's token. Each view replaces `shown` with the
 * latest page, and `names()` turns that page into display names for comparison. The component's
 * error listener and the category view's onError throw AssertionError, so a failed request fails
 * the test. The scheduler overrides make every presenter call finish before it returns.
 */
package com.app.hongxinglin.mvp.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.ClassifyModule_ProvideClassifyModelFactory;
import com.app.hongxinglin.mvp.model.LiveBuyCurriculumModel;
import com.app.hongxinglin.mvp.model.SearchModel_Factory;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveCurriculumData;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.mvp.contract.ClassifyCurriculumView;
import app.mvp.contract.LiveBuyCurriculumView;
import app.mvp.contract.PageLoadView;
import app.mvp.injection.ClassifyPresenterFactory;
import app.mvp.injection.LiveBuyCurriculumPresenterFactory;
import app.mvp.injection.LiveBuyCurriculumPresenterInjector;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;
import server.User;

/** Browsing by category and searching, through the presenters and models their components build, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeBrowsingTest {
    private final ApiServer server = new ApiServer().start();
    /**
     * The views clear and refill it on each delivery, so it holds only the latest result; the
     * search view's toasts and messages append instead.
     */
    private final List<Object> shown = new ArrayList<>();
    private AppComponent app;
    /**
     * Kept so a test can change this user's purchases on the server between two loads.
     */
    private User user;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        user = server.signIn("wechat:home");
        String token = user.token;
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                return request.newBuilder().header("token", token).build();
            }
        };
        app = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken)
                .responseErrorListener((context, t) -> { throw new AssertionError(t); }).build());
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Maps each entry to its display name by type: course name, then teacher name, otherwise
     * category name. Any other entry, such as a toast string, throws ClassCastException, so call
     * it only after a delivery of those types.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object o : shown) {
            names.add(o instanceof CurriculumInfosBean ? ((CurriculumInfosBean) o).getCurriculumName()
                    : o instanceof TeacherBean ? ((TeacherBean) o).getTeacherName() : ((ClassifyDataBean) o).getTypeName());
        }
        return names;
    }

    @Test
    public void browsesCategoriesAndFiltersTheirCourses() {
        ClassifyCurriculumView view = new ClassifyCurriculumView() {
            public void showClassifyList(List<ClassifyDataBean> data) {
                shown.clear();
                shown.addAll(data);
            }

            public void showCurriculumList(List<CurriculumInfosBean> data) {
                shown.clear();
                shown.addAll(data);
            }

            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        };
        ClassifyPresenter presenter = ClassifyPresenterFactory.create(
                ClassifyModule_ProvideClassifyModelFactory.create(app::repositoryManager),
                () -> view, app::rxErrorHandler, app::appManager, app::application).get();

        presenter.requestClassifyList();
        // Two top-level categories, and the first has a child at index 1.
        assertEquals(List.of("中医基础", "针灸推拿"), names());
        assertEquals("方剂学", ((ClassifyDataBean) shown.get(0)).getChildren().get(1).getTypeName());

        // Category 1 with its subcategories, two a page as the two-pane screen asks.
        presenter.getCurriculumList(1, 1, 1, 2, 0, 0);
        assertEquals(List.of("中医诊断学入门", "舌诊精讲"), names());
        // Page 2 of the same query holds only the third course, so this category's courses span
        // pages of two as 2 + 1.
        presenter.getCurriculumList(1, 1, 2, 2, 0, 0);
        assertEquals(List.of("方剂学专栏"), names());

        // Newest first, face-to-face courses only.
        presenter.requestCurriculumList(2, 1, 1, 2, 4, 0);
        assertEquals(List.of("针灸面授班"), names());
        // Only the first name is checked for this second query.
        presenter.requestCurriculumList(0, 1, 1, 2, 0, 0);
        assertEquals("针灸面授班", names().get(0));

        // A shop's courses of one of its classes.
        presenter.getCurriculumList(31, 3, 1, 0, 0, 1);
        assertEquals(List.of("中医诊断学入门", "舌诊精讲"), names());
    }

    @Test
    public void searchFindsCoursesAndTeachers() {
        // setItems replaces `shown`, but showToast and showMessage append, which would make
        // names() throw on its next call.
        PageLoadView view = new PageLoadView() {
            public MultiTypeAdapter getAdapter() {
                return null;
            }

            public void setItems(List items) {
                shown.clear();
                shown.addAll(items);
            }

            public Activity getActivity() {
                return null;
            }

            public void showToast(String tip) {
                shown.add(tip);
            }

            public void showMessage(String message) {
                shown.add(message);
            }
        };
        SearchPresenter presenter = SearchPresenter_Factory.create(SearchModel_Factory.create(app::repositoryManager),
                () -> view, app::rxErrorHandler, app::appManager, app::application).get();

        // Results mix courses and teachers in one list, courses first, which names() handles by
        // type.
        presenter.search("针灸", 1);
        assertEquals(List.of("针灸系统学习", "针灸面授班", "李时安"), names());
        presenter.search("诊断", 1);
        assertEquals(List.of("中医诊断学入门", "张仲明"), names());
    }

    @Test
    public void liveGoodsShowWhatTheUserBought() {
        // Records the page total, then "name:isBuy" for each item, so one list comparison covers
        // the count and the flags.
        LiveBuyCurriculumView view = new LiveBuyCurriculumView() {
            public void setViewVisible(boolean visible) {
            }

            public void showCurriculumList(PageBean<LiveCurriculumData> page) {
                shown.clear();
                shown.add(page.getTotal());
                for (LiveCurriculumData goods : page.getData()) shown.add(goods.getCurriculumName() + ":" + goods.getIsBuy());
            }

            public void showLoadError() {
                shown.add("error");
            }
        };
        // Built directly rather than through providers; the error handler is set afterwards
        // through the injector, since newInstance takes only the model and view.
        LiveBuyCurriculumPresenter presenter = LiveBuyCurriculumPresenterFactory.newInstance(
                new LiveBuyCurriculumModel(app.repositoryManager()), view);
        LiveBuyCurriculumPresenterInjector.setErrorHandler(presenter, app.rxErrorHandler());

        presenter.loadCurriculumList("L2001", 1);
        assertEquals(List.of(3, "中医诊断学入门:0", "舌诊精讲:0", "方剂学专栏:0"), shown);
        // Adding the course to this user's purchases flips only that course's isBuy on the next
        // load, so the flag is worked out per request from the signed-in user.
        user.boughtCourses.add("C1002");
        presenter.loadCurriculumList("L2001", 1);
        assertEquals(List.of(3, "中医诊断学入门:0", "舌诊精讲:1", "方剂学专栏:0"), shown);
    }
}
