/*
 * Checks the routing done by UriDispatchActivity, which closes itself and starts one other screen
 * for the link in its url extra. A live link goes to the course screen, with the course id taken
 * from productClassId, unless the signed-in user has bought that course; in that case it goes to
 * the live room. Any other link goes to CommWebActivity with the same URL. The app component is
 * built for each test against a local ApiServer, and the user's token is put in SpUtils so
 * requests made while dispatching carry that user.
 */
package com.app.hongxinglin.mvp.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.app.shared.config.NetworkInterceptorImpl;
import com.app.shared.config.handler.ErrorListener;
import com.hxl.baijiayun.live.ui.HxlLiveEERoomActivity;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.ApiServer;
import server.User;

/** A link handed to the app: a live link opens the room for a buyer and the course for anyone else; other links open as pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UriDispatchActivityTest.TestApp.class)
public class UriDispatchActivityTest {
    /** An application whose component talks to the server stand-in, signed by NetworkInterceptorImpl. */
    public static class TestApp extends Application implements App {
        /**
         * Set in setUp before any activity is built and handed out by getAppComponent, so each
         * test's activities use that test's server.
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
        // Trampoline schedulers run Rx work at once on the calling thread. Any request the
        // dispatch makes has therefore completed, and the next screen has been started, by the
        // time setup() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        new AppDelegate(app).onCreate(app);
        TestApp.component = new DaggerAppComponent(app, GlobalConfigModule.builder().baseurl(server.baseUrl())
                .responseErrorListener(new ErrorListener())
                .okhttpConfiguration((c, b) -> b.addNetworkInterceptor(new NetworkInterceptorImpl())).build());
        user = server.signIn("wechat:uri");
        SpUtils.getInstance().setToken(user.token);
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private Intent dispatch(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UriDispatchActivity.class).putExtra("url", url);
        UriDispatchActivity screen = Robolectric.buildActivity(UriDispatchActivity.class, intent).setup().get();
        assertTrue(screen.isFinishing());
        // Returns the intent the activity started; the assertion above makes sure the activity has
        // already closed.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void liveLinkOpensTheRoomOnlyForABuyer() {
        String link = "hxl://live?partnerLiveId=L2001&productClassId=C1002&chargeType=1";
        Intent course = dispatch(link);
        assertEquals("com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity", course.getComponent().getClassName());
        assertEquals("C1002", course.getStringExtra("id"));

        // The same link is dispatched again after the purchase is recorded on the server's user,
        // so the decision is made afresh on each dispatch.
        user.boughtCourses.add("C1002");
        assertEquals(HxlLiveEERoomActivity.class.getName(), dispatch(link).getComponent().getClassName());
    }

    @Test
    public void otherLinkOpensAsAPage() {
        Intent page = dispatch("https://www.example.com/news/1");
        assertEquals(CommWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.example.com/news/1", page.getStringExtra("url"));
    }
}
