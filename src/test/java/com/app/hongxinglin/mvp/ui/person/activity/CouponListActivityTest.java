/*
 * Follows a received coupon from the coupon list into its detail screen and the courses it applies
 * to. setUp signs a user in and builds the app component with the token handler, trampoline
 * schedulers and a failing error listener. It then calls the receive endpoint for coupon 2
 * directly with OkHttp, so the user owns the coupon before any screen opens. The test reads the
 * first row of the first fragment of CouponListActivity, taps it and builds CouponDetailActivity
 * from the intent it started. It then checks the threshold text and the course names held by the
 * fragment in fl_container.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.ui.person.fragment.CouponListFragment;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;
import server.User;

/** My coupons: a received coupon is listed as unused; its detail shows its terms and the courses it applies to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = CouponListActivityTest.TestApp.class)
public class CouponListActivityTest {
    public static class TestApp extends Application implements App {
        /**
         * Static so the Robolectric-created application can return the component that setUp
         * assigns.
         */
        static AppComponent component;

        @NonNull
        @Override
        public AppComponent getAppComponent() {
            return component;
        }
    }

    /**
     * One started server per test instance, stopped in tearDown.
     */
    private final ApiServer server = new ApiServer().start();
    private User user;

    @Before
    public void setUp() throws Exception {
        // Trampoline schedulers make every request complete synchronously, so the list is filled
        // by the time setup() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        user = server.signIn("wechat:coupon");
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // user.token is read per request, so the screens list the coupons of the user who
                // received coupon 2.
                return request.newBuilder().header("token", user.token).build();
            }
        };
        // Any response error throws AssertionError and fails the test.
        TestApp.component = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken)
                .responseErrorListener((context, t) -> { throw new AssertionError(t); }).build());
        // The user receives coupon 2 (满100减30), as the course page's "receive" does.
        Request receive = new Request.Builder().url(server.baseUrl() + "order/coupon/getCoupon?couponId=2").header("token", user.token).build();
        // This call bypasses the app's handler, so the token header is set by hand.
        // Try-with-resources closes the response, and a non-200 code stops the test in setUp.
        try (Response ignored = new OkHttpClient().newCall(receive).execute()) {
            assertEquals(200, ignored.code());
        }
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static RecyclerView laidOut(RecyclerView rows) {
        // Measuring and laying out make the RecyclerView create view holders for the rows that fit
        // in 1000 by 2000 pixels.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows;
    }

    @Test
    public void listsTheCouponAndShowsItsDetail() {
        CouponListActivity screen = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        // Idling runs queued main-thread work, such as fragment attachment, before the fragments
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first attached fragment is read as the tab that lists the received, unused coupon.
        CouponListFragment unused = (CouponListFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = laidOut(unused.recyclerView);
        TextView name = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_coupon_name);
        assertEquals("满100减30", name.getText().toString());

        // Advances the main looper clock by one second, running anything due in that time, before
        // the row is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The detail screen is built from the intent the row click started, so the extras the list
        // sets reach it.
        Intent toDetail = shadowOf(screen).getNextStartedActivity();
        CouponDetailActivity detail = Robolectric.buildActivity(CouponDetailActivity.class, toDetail).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The threshold is shown as a decimal amount, so 100 appears as 100.0 in the expected
        // text.
        assertEquals("满100.0元可用", detail.binding.layoutCoupon.tvThreshold.getText().toString());
        CouponClassFragment courses = (CouponClassFragment) detail.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        List<String> names = new ArrayList<>();
        // dataList can hold rows of other types, and only CurriculumInfosBean rows add a course
        // name.
        for (Object row : courses.dataList) {
            if (row instanceof CurriculumInfosBean) names.add(((CurriculumInfosBean) row).getCurriculumName());
        }
        assertTrue(names.contains("方剂学专栏"));
    }
}
