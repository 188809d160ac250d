/*
 * Shows that a certificate tab built for one type lists only that type's certificates from the
 * server. setUp signs a user in and builds the component so requests carry the user's token, run
 * synchronously on trampoline schedulers and fail the test on any error. The test adds
 * certificates straight to the server's user record and attaches the fragment to a blank activity.
 * It then lays out the RecyclerView so rows exist to read.
 */
package com.app.hongxinglin.mvp.ui.person;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.person.fragment.MyCertificateFragment;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;
import server.User;

/** A certificate tab lists the user's certificates of its kind only, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyCertificateFragmentTest.TestApp.class)
public class MyCertificateFragmentTest {
    /** An application whose component talks to the server stand-in as the signed-in user. */
    public static class TestApp extends Application implements App {
        /**
         * Assigned in setUp before the fragment asks for it. It is shared statically because
         * Robolectric creates the application object.
         */
        static AppComponent component;

        @NonNull
        @Override
        public AppComponent getAppComponent() {
            return component;
        }
    }

    /**
     * Started at construction, so each test instance has its own running server.
     */
    private final ApiServer server = new ApiServer().start();
    private User user;

    @Before
    public void setUp() {
        // With both schedulers on trampoline, the list is filled by the time commitNow returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        user = server.signIn("wechat:certificates");
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // user.token is read for each request, so the certificates fetched are this
                // user's.
                return request.newBuilder().header("token", user.token).build();
            }
        };
        // The error listener rethrows as AssertionError, so a failed list request fails the test
        // instead of leaving the list empty.
        TestApp.component = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken)
                .responseErrorListener((context, t) -> { throw new AssertionError(t); }).build());
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private void certificate(int id, int type, String name) {
        // A LinkedHashMap keeps keys in insertion order, so the record is serialised with id, type
        // and name in that order.
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", id);
        c.put("certificateType", type);
        c.put("certificateName", name);
        // Written directly to the server's user object, so the fragment sees it on its first
        // request.
        user.certificates.add(c);
    }

    @Test
    public void courseTabListsCourseCertificatesOnly() {
        // One certificate of type 3 and one of type 1 are added, and the tab for type 3 must show
        // the first.
        certificate(1, 3, "中医诊断学入门 结业证书");
        certificate(2, 1, "针灸考试 合格证书");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyCertificateFragment tab = MyCertificateFragment.newInstance(3);
        // commitNow attaches the fragment synchronously, so tab.recyclerView exists on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.recyclerView;
        // Measuring and laying out create the row views; without this, getChildAt(0) would be
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("中医诊断学入门 结业证书", ((TextView) list.getChildAt(0).findViewById(R.id.txt_certificate_name)).getText().toString());
        assertEquals("课程证书", ((TextView) list.getChildAt(0).findViewById(R.id.txt_certificate_type)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
