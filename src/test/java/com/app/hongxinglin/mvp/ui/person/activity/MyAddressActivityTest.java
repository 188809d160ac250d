/*
 * Walks through adding a delivery address and picking it, across the list screen, the form screen
 * and a picker dialog. setUp signs a user in and saves that user locally as a UserInfoBean by
 * round-tripping it through ApiServer.GSON. It then builds the app component with the token
 * handler, trampoline schedulers and a failing error listener. The test opens the form from the
 * empty list and submits it three times: twice to hit the two validation toasts, then once to
 * save. Finally it lays out the list and taps the new row. The list screen stays alive throughout,
 * so its rows reflect what the saved form sends back.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.UserAddressBean;
import com.app.hongxinglin.mvp.model.entity.UserInfoBean;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;
import server.User;

/** My addresses: add one through the form (its checks first), see it listed, pick it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyAddressActivityTest.TestApp.class)
public class MyAddressActivityTest {
    public static class TestApp extends Application implements App {
        /**
         * Static so the Robolectric-created application returns the component that setUp built.
         */
        static AppComponent component;

        @NonNull
        @Override
        public AppComponent getAppComponent() {
            return component;
        }
    }

    private final ApiServer server = new ApiServer().start();

    @Before
    public void setUp() {
        // Trampoline schedulers let each request finish inside the click that started it.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        User user = server.signIn("wechat:address");
        // Serialising the server user and reading it back as UserInfoBean copies the fields whose
        // JSON names match. This gives the screens a locally saved user that agrees with the
        // server's.
        SpUtils.getInstance().saveUserInfo(ApiServer.GSON.fromJson(ApiServer.GSON.toJson(user), UserInfoBean.class), true);
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // user is a local captured by the handler, so every request carries this test's
                // token.
                return request.newBuilder().header("token", user.token).build();
            }
        };
        // Any response error throws AssertionError, so a failed save or list call fails the test.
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

    /** A tap a moment after the previous one (closer taps are dropped as repeats). */
    private static void click(Activity screen, int id) {
        // Idling for a second advances the clock before the click. Idling again afterwards runs
        // whatever the click queued, so its effects are visible when click returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsAnAddressAndPicksIt() {
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        // With no addresses on the server, the empty view is visible.
        assertEquals(View.VISIBLE, list.findViewById(R.id.linEmpty).getVisibility());

        click(list, R.id.txtSure);
        // The form is built from the intent the list started, so the extras the list passes reach
        // it.
        Intent toForm = shadowOf(list).getNextStartedActivity();
        AddressModifyActivity form = Robolectric.buildActivity(AddressModifyActivity.class, toForm).setup().get();
        // An empty form must give the please_input_linkman toast. Once name and phone are filled,
        // the next check gives please_select_address.
        click(form, R.id.txt_sure);
        assertEquals(form.getString(R.string.please_input_linkman), ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) form.findViewById(R.id.edit_phone)).setText("13800000000");
        click(form, R.id.txt_sure);
        assertEquals(form.getString(R.string.please_select_address), ShadowToast.getTextOfLatestToast());

        click(form, R.id.txt_select_address);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Clicks the first Button found depth-first in the dialog's view tree, which confirms the
        // picker's current choice.
        firstButton((ViewGroup) picker.getWindow().getDecorView()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) form.findViewById(R.id.edit_address)).setText("体育西路1号");
        click(form, R.id.txt_sure);
        // A form that passes every check is saved and finishes.
        assertTrue(form.isFinishing());

        // The saved address reaches the list through the refresh event; tapping it picks it.
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // The list must hold exactly one row, the address saved above.
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row returns it as a Serializable extra named address with RESULT_OK, and the
        // list then finishes.
        UserAddressBean picked = (UserAddressBean) shadowOf(list).getResultIntent().getSerializableExtra("address");
        assertEquals("张三", picked.getConsignee());
        assertEquals("体育西路1号", picked.getAddress());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }

    private static Button firstButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button) return (Button) child;
            // A nested group holding a Button is searched twice, once to test it and once to
            // return the match. A group without one returns null, and the loop moves on to the
            // next child.
            if (child instanceof ViewGroup && firstButton((ViewGroup) child) != null) return firstButton((ViewGroup) child);
        }
        // Null means no Button exists anywhere below group.
        return null;
    }
}
