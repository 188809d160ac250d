/*
 * Runs the real browse screens under Robolectric with TestApp as the application. setUp builds
 * TestApp's static component for a user signed in on a fresh ApiServer before any screen is
 * created. Each test opens a screen through `controller`, drains the main looper and lays out a
 * RecyclerView at a fixed size so view holders exist, then reads text from the item views. The
 * token and purchases are read from `user` on each request, so purchases added mid-test change
 * what later clicks do.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;
import server.User;

/** The browsing screens of the home tab (more-lists, lives, categories) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BrowseScreensTest.TestApp.class)
public class BrowseScreensTest {
    /** An application whose component talks to the server stand-in as a logged-in user. */
    public static class TestApp extends Application implements App {
        /**
         * Static because Robolectric creates TestApp itself; setUp assigns it before any activity
         * is built, and getAppComponent returns it.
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
    /**
     * Holds the screen opened last; tearDown takes it through pause, stop and destroy.
     */
    private ActivityController<? extends android.app.Activity> controller;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        user = server.signIn("wechat:taglist");
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // Reads user.token at each request rather than capturing it once.
                return request.newBuilder().header("token", user.token).build();
            }
        };
        // Under @Config, RuntimeEnvironment.getApplication() is the TestApp instance whose static
        // field receives this component.
        TestApp.component = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken)
                .responseErrorListener((context, t) -> { throw new AssertionError(t); }).build());
    }

    @After
    public void tearDown() {
        // Only a test that opened a screen has a controller; the screen is destroyed before the
        // server stops.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Opens TagListActivity with title, type and source extras and returns its main list, laid
     * out. For example, type 2 with source 0 gives the live list.
     */
    private RecyclerView open(String title, int type, int source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagListActivity.class)
                .putExtra("title", title).putExtra("type", type).putExtra("source", source);
        controller = Robolectric.buildActivity(TagListActivity.class, intent).setup();
        return list(R.id.recyclerView);
    }

    private RecyclerView list(int id) {
        // Binds results that were posted to the main looper before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(id);
        // Measures and lays the list out at 1080x1920. Without this the RecyclerView creates no
        // view holders and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private String name(RecyclerView list, int position) {
        // The position must be among the laid-out items, or the holder lookup returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_name)).getText().toString();
    }

    @Test
    public void flashSaleListShowsThePromotionPrice() {
        // Type 1 with source 6 gives one flash-sale course whose price text starts with the
        // promotion price.
        RecyclerView list = open("好课抢购", 1, 6);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("舌诊精讲", name(list, 0));
        TextView price = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_price);
        assertEquals(true, price.getText().toString().startsWith("¥49.0"));
    }

    @Test
    public void aLiveOpensOnlyAfterItsCourseIsBought() {
        RecyclerView list = open("直播课堂", 2, 0);
        assertEquals(3, list.getAdapter().getItemCount());   // two lives and a replay
        assertEquals("舌诊直播答疑", name(list, 0));

        // Before purchase, the click opens the course detail for C1002; after the course is added
        // to the user's purchases, the same click opens the live room.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity", next.getComponent().getClassName());
        assertEquals("C1002", next.getStringExtra("id"));

        user.boughtCourses.add("C1002");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("com.hxl.baijiayun.live.ui.HxlLiveEERoomActivity", next.getComponent().getClassName());
    }

    @Test
    public void categoriesShowTheirCourses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class).putExtra("sourceId", 11);
        controller = Robolectric.buildActivity(ClassifyActivity.class, intent).setup();
        // The left list has two categories and the right list starts with the first category's
        // courses; clicking the second category reloads the right list.
        RecyclerView left = list(R.id.recyclerViewLeft);
        assertEquals(2, left.getAdapter().getItemCount());
        RecyclerView right = list(R.id.recyclerViewRight);
        assertEquals("中医诊断学入门", name(right, 0));
        assertEquals("舌诊精讲", name(right, 1));

        left.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Calling list() again drains the looper and redoes the layout, so the right list's new
        // items have view holders.
        right = list(R.id.recyclerViewRight);
        assertEquals("针灸系统学习", name(right, 0));
        assertEquals("针灸面授班", name(right, 1));
    }

    @Test
    public void shopHomeShowsItsClassesWithTheirCourses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopHomeActivity.class).putExtra("shopId", 1);
        controller = Robolectric.buildActivity(ShopHomeActivity.class, intent).setup();
        // Three rows are expected: the shop's name at position 0, then a section at position 1
        // whose title and nested list of two courses are checked.
        RecyclerView list = list(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("红杏林书院", name(list, 0));
        View section = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("经典课程", ((TextView) section.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(2, ((RecyclerView) section.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
