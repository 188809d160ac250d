/*
 * Shows the collection screen listing the user's favourite courses and removing one through its
 * row's delete control. setUp signs a user in and builds the app component with a token-adding
 * handler, trampoline schedulers and an error listener that fails the test. The test adds two
 * course ids to the user's favourites on the server, builds the activity and lays out its list. It
 * then taps the first row's delete view and checks both the server's favourites and the refreshed
 * first row.
 */
package com.app.hongxinglin.mvp.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.person.activity.MyCollectionActivity;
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

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;
import server.User;

/** The collection list: the courses the user collected, and taking one out, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyCollectionActivityTest.TestApp.class)
public class MyCollectionActivityTest {
    /** An application whose component talks to the server stand-in as the signed-in user. */
    public static class TestApp extends Application implements App {
        /**
         * Assigned in setUp before the activity is built, and read by the framework through
         * getAppComponent.
         */
        static AppComponent component;

        @NonNull
        @Override
        public AppComponent getAppComponent() {
            return component;
        }
    }

    private final ApiServer server = new ApiServer().start();
    private User user;

    @Before
    public void setUp() {
        // With work run on the calling thread, the list request and the delete request complete
        // inside setup() and performClick.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        user = server.signIn("wechat:collect");
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // user.token is read for each request, so the list and the delete act on this
                // user's favourites.
                return request.newBuilder().header("token", user.token).build();
            }
        };
        // Any failed request throws AssertionError, so an error cannot pass as an empty list.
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

    @Test
    public void collectedCoursesAreListedAndOneCanBeTakenOut() {
        // The titles and price asserted below come from the server's course records for these two
        // ids.
        user.favorites.add("C1002");
        user.favorites.add("C1004");
        MyCollectionActivity screen = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView list = screen.recyclerView;
        // Measuring and laying out create the row views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("舌诊精讲", ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        // The price text is the full-width yen sign followed by the whole amount.
        assertEquals("￥99", ((TextView) list.getChildAt(0).findViewById(R.id.txt_is_free)).getText().toString());

        // The delete view in the first row must remove C1002 on the server and leave C1004.
        list.getChildAt(0).findViewById(R.id.txt_delete).performClick();
        assertFalse(user.favorites.contains("C1002"));
        assertTrue(user.favorites.contains("C1004"));
        // Laying out again rebinds the rows after the adapter change, so child 0 now shows the
        // remaining course.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals("针灸系统学习", ((TextView) list.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
    }
}
