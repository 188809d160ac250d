/*
 * Exercises the medical-case presenter through its factories against an ApiServer, signing in as
 * different accounts to check ownership rules. Each presenter(account) call builds its own
 * AppComponent and presenter with that account's token, so one test can act as both author and
 * reader on the same server. Every view callback appends to the single shown list, so last()
 * returns whatever the latest callback passed, be it a list, a bean, an int, null or a marker
 * string. messages gathers notices and request errors. Trampoline schedulers make each call
 * complete before it returns.
 */
package com.app.hongxinglin.mvp.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.app.hongxinglin.mvp.model.entity.ClockActivityBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.model.entity.MedicalBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.medical.contract.ClockView;
import app.medical.contract.MedicalModelFactory;
import app.medical.contract.MedicalPresenterFactory;
import dagger.internal.DoubleCheck;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;

/** Medical-case jobs through MedicalPresenter and MedicalModel, built by their factories, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MedicalPresenterTest {
    /**
     * One server per test instance, shared by every presenter built in that test.
     */
    private final ApiServer server = new ApiServer().start();
    /**
     * Every callback appends rather than replaces, so earlier payloads stay in the list and only
     * the last one is normally read.
     */
    private final List<Object> shown = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private FragmentActivity activity;

    /** The screen side: records what the presenter hands it. */
    private final ClockView view = new ClockView() {
        public void setItems(List items) {
            shown.add(items);
        }

        public void showMessage(String message) {
            messages.add(message);
        }

        public void showWays(List ways) {
            shown.add(ways);
        }

        public void showMedicalDetail(MedicalDetailBean detail) {
            shown.add(detail);
        }

        public void showIndex(int index) {
            shown.add(index);
        }

        public void showComments(List comments) {
            shown.add(comments);
        }

        public void showRetry() {
            shown.add("retry");
        }

        public void showImages(List images) {
            shown.add(images);
        }

        public void showClockSort(ClockSortMeBean me) {
            shown.add(me);
        }

        public void showResult(Object result) {
            shown.add(result);
        }

        public Activity getActivity() {
            return activity;
        }
    };

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The activity is built before any presenter, because presenter() binds RxPermissions to
        // it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** The presenter of a signed-in user, as the medical component builds it. */
    private MedicalPresenter presenter(String account) {
        // Each account signs in separately and gets its own token, which is how the server tells
        // author and reader apart.
        String token = server.signIn(account).token;
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                return request.newBuilder().header("token", token).build();
            }
        };
        // Request errors become strings in messages, just as in the clock test.
        AppComponent app = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken)
                .responseErrorListener((context, t) -> messages.add(String.valueOf(t))).build());
        // DoubleCheck memoizes the model, so each presenter built here gets a single model
        // instance.
        return MedicalPresenterFactory.create((javax.inject.Provider) DoubleCheck.provider(MedicalModelFactory.create(app::repositoryManager)),
                () -> view, app::rxErrorHandler, app::appManager, app::application, () -> new RxPermissions(activity)).get();
    }

    private Object last() {
        // Throws when nothing has been shown yet; callers cast the result to the type they expect.
        return shown.get(shown.size() - 1);
    }

    /** Writes a case in activity 1 and returns its id. */
    private int write(MedicalPresenter presenter, String complaint) {
        MedicalCommitParams params = new MedicalCommitParams();
        // The complaint and illness report are the two fields whose absence makes an empty commit
        // fail; the other fields give the case its disease, technology and operation.
        params.complaint = complaint;
        params.illnessReport = "受凉后3天";
        params.diseaseName = "头痛";
        params.appliedTechnologyCode = 1;
        params.specificOperation = "按揉风池";
        params.activityId = 1;
        presenter.commitMedical(params);
        // The first item of page 1 is taken as the new case, and its id is returned.
        presenter.getMyMedicalList(1, 1);
        return ((MeddicalMyBean) ((List) last()).get(0)).getId();
    }

    @Test
    public void browsesMedicalActivitiesAndThoseOfACourse() {
        MedicalPresenter presenter = presenter("wechat:a");
        presenter.getActivityList(1, 1);
        assertEquals("医案征集", ((ClockActivityBean) ((List) last()).get(0)).getActivityTitle());
        presenter.getActivityList("C1002", 1);
        assertEquals(1, ((List) last()).size());
        presenter.getMedicalActivities();
        assertEquals(2, ((List) last()).size());
    }

    @Test
    public void writesACaseInStepsAndFindsItInMyCasesAndTheActivity() throws Exception {
        MedicalPresenter presenter = presenter("wechat:a");
        // Loading the initial data shows five items as the last payload.
        presenter.loadInitialData();
        assertEquals(5, ((List) last()).size());
        // The name search returns the three disease names that contain the given character.
        presenter.searchByName("痛");
        assertEquals(Arrays.asList("头痛", "胃痛", "腰痛"), last());
        File picture = File.createTempFile("report", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The upload answers with beans whose file paths contain /file/.
        presenter.uploadImages(Arrays.asList(picture.getPath()));
        assertTrue(((UploadImageBean) ((List) last()).get(0)).getFilePath().contains("/file/"));

        MedicalCommitParams empty = new MedicalCommitParams();
        // An empty params object is refused with a message, not with a shown payload.
        presenter.commitMedical(empty);
        assertEquals("请填写主诉和现病史", messages.get(messages.size() - 1));
        int id = write(presenter, "反复头痛3天");
        assertEquals("提交成功", messages.get(messages.size() - 1));
        // A successful commit finishes the activity.
        assertTrue(activity.isFinishing());
        // The new case is listed first in activity 1.
        presenter.getMedicalList(1, 1, 1);
        assertEquals(id, ((MedicalBean) ((List) last()).get(0)).getId());
    }

    @Test
    public void showsTheSampleAndACaseWithLikesAndComments() {
        MedicalPresenter author = presenter("wechat:a");
        // Case 1 exists before anything is written; it already carries a complaint.
        author.fetchDetail(1);
        assertEquals("反复头痛3天", ((MedicalDetailBean) last()).getMedicalHistory().complaint);
        int id = write(author, "颈肩酸痛");
        MedicalPresenter reader = presenter("wechat:b");
        reader.fetchDetail(id);
        MedicalDetailBean detail = (MedicalDetailBean) last();
        // Read by another account, the case reports that it is not the reader's own.
        assertFalse(detail.isIsMy());
        // Technology code 1, set in write(), comes back as its name in the detail.
        assertEquals("推拿", detail.getMedicalHistory().technologyName);
        // Praise toggles: the first call shows 1, the second 0.
        reader.togglePraise(id);
        assertEquals(1, last());
        reader.togglePraise(id);
        assertEquals(0, last());
        // After searchMedical with this text the view gets the retry marker, and the case's
        // comment list then holds one entry.
        reader.searchMedical(id, "很有帮助");
        assertEquals("retry", last());
        reader.fetchComments(id, 1);
        assertEquals(1, ((List) last()).size());
        // The share result ends with share-2-<id>.png, built from the type 2 and the case id.
        reader.submitConsultation(id, null, 2);
        assertTrue(last().toString().endsWith("share-2-" + id + ".png"));
    }

    @Test
    public void onlyTheAuthorDeletesOrSharesACase() {
        MedicalPresenter author = presenter("wechat:a");
        int id = write(author, "胃痛1周");
        MedicalPresenter other = presenter("wechat:b");
        // Another account can neither delete nor share the case; both are refused with the same
        // message.
        other.deleteMedical(id);
        assertEquals("只能管理自己的医案", messages.get(messages.size() - 1));
        other.bindMedical(2, id);
        assertEquals("只能管理自己的医案", messages.get(messages.size() - 1));
        // The author's share and delete both succeed, after which the author's own list is empty.
        author.bindMedical(2, id);
        assertEquals("分享成功", messages.get(messages.size() - 1));
        author.deleteMedical(id);
        assertEquals("删除成功", messages.get(messages.size() - 1));
        author.getMyMedicalList(0, 1);
        assertTrue(((List) last()).isEmpty());
    }

    @Test
    public void ranksAuthorsByCasesWithTheUsersOwnPlace() {
        MedicalPresenter author = presenter("wechat:a");
        write(author, "失眠2月");
        write(author, "腰痛半年");
        // An account with no cases gets null as its own place.
        presenter("wechat:b").getRankList(1, null, 1, 0, 1, -1);
        assertEquals(null, last());
        // The author, with the two cases written above, ranks first with a count of 2.
        author.getRankList(1, null, 1, 0, 1, -1);
        assertEquals(1, ((ClockSortMeBean) last()).getSort());
        assertEquals(2, ((ClockSortMeBean) last()).getMateData());
        author.getActivityHonors(0);
        assertEquals(1, ((List) last()).size());
    }
}
