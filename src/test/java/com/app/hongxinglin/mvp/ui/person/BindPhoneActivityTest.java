/*
 * Tests phone binding and calling-code picking by running real activities under Robolectric
 * against a local ApiServer. setUp signs a user in and builds the app component so that every
 * request carries that user's token and any response error fails the test. It then clears saved
 * preferences, finishes leftover activities and moves the clock forward. The Rx io and main
 * schedulers are swapped for trampoline, so each request finishes inside the tap that started it
 * and assertions can follow taps directly. Results are read both from the server's user object and
 * from SpUtils. tearDown stops the server and resets the Rx hooks.
 */
package com.app.hongxinglin.mvp.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.CountryCodeActivity;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.AppManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;
import server.PersonRoutes;
import server.User;

/** Binding a phone number with an SMS code, and picking the calling code, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BindPhoneActivityTest.TestApp.class)
public class BindPhoneActivityTest {
    /** An application whose component talks to the server stand-in as the signed-in user. */
    public static class TestApp extends Application implements App {
        /**
         * This is static because Robolectric creates the application instance. setUp assigns it
         * before any activity is built, and getAppComponent returns whatever was assigned last.
         */
        static AppComponent component;

        @NonNull
        @Override
        public AppComponent getAppComponent() {
            return component;
        }
    }

    /** Each test starts an hour later than the one before, so no tap counts as a double tap of an earlier test's. */
    private static int runs;
    /**
     * JUnit makes a new instance for each test, so each test gets its own started server and its
     * own SMS list.
     */
    private final ApiServer server = new ApiServer().start();
    private User user;

    @Before
    public void setUp() {
        // Trampoline runs scheduled work on the calling thread, so network calls complete
        // synchronously inside performClick.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        user = server.signIn("wechat:bind");
        GlobalHttpHandler withToken = new GlobalHttpHandler() {
            public Response onHttpResultResponse(String result, Interceptor.Chain chain, Response response) {
                return response;
            }

            public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                // user.token is read when each request is made, so every call the screens make
                // goes out as the user signed in above.
                return request.newBuilder().header("token", user.token).build();
            }
        };
        TestApp.component = new DaggerAppComponent(RuntimeEnvironment.getApplication(), GlobalConfigModule.builder()
                .baseurl(server.baseUrl()).globalHttpHandler(withToken)
                .responseErrorListener((context, t) -> { throw new AssertionError(t); }).build());
        SpUtils.getInstance().clear();
        // Activities recorded by an earlier test are finished before this test builds its own.
        AppManager.getAppManager().init(RuntimeEnvironment.getApplication()).killAll();
        // runs is incremented before use, so the first test advances the clock 1 hour and the
        // second advances it 2 more hours.
        ShadowSystemClock.advanceBy(Duration.ofHours(++runs));
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** A tap a second after the last one, so the screen does not drop it as a double tap. */
    private static void tap(android.view.View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
    }

    /** The code in the last SMS, which went to this phone. */
    private String smsCode(String phone) {
        List<String> sms = server.area(PersonRoutes.class).sms;
        // Checks that the last message is addressed to this phone with the +86 prefix before
        // extracting the code. If the code went to another number, the test fails here with the
        // whole SMS list as the message.
        assertTrue(sms.toString(), sms.get(sms.size() - 1).startsWith(phone + ": 验证码 "));
        // The regex keeps only the run of digits after the code marker. For an entry ending in the
        // marker, a space and 123456, the result is 123456.
        return sms.get(sms.size() - 1).replaceAll(".*验证码 (\\d+).*", "$1");
    }

    @Test
    public void codeFromSmsBindsThePhone() {
        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // binding.f is tapped first with the phone field empty and then with a five-digit number,
        // and each tap must produce its own toast text.
        tap(screen.binding.f);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        screen.binding.d.setText("12345");
        tap(screen.binding.f);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        screen.binding.d.setText("13800138000");
        tap(screen.binding.f);
        String code = smsCode("+86 13800138000");
        // After a code is sent, binding.f must be disabled.
        assertTrue(!screen.binding.f.isEnabled());
        // Picks a six-digit value that always differs from the real code, so the wrong-code branch
        // runs whatever code the server generated.
        screen.binding.c.setText("000000".equals(code) ? "111111" : "000000");
        tap(screen.binding.b);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // The rejected code leaves the server-side phone empty.
        assertEquals("", user.phone);

        screen.binding.c.setText(code);
        tap(screen.binding.b);
        assertEquals("13800138000", user.phone);
        // Success is checked on both sides, the server's user and the locally saved phone, and the
        // screen must then be finishing.
        assertEquals("13800138000", SpUtils.getInstance().getPhone());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aBoundPhoneIsChangedWithACodeSentToTheNewOne() {
        // The phone is set both on the server and locally, so BindedActivity starts as it would
        // for a user who has already bound it.
        user.phone = "13800138000";
        SpUtils.getInstance().setPhone("13800138000");
        BindedActivity binded = Robolectric.buildActivity(BindedActivity.class).setup().get();
        // The middle four digits are masked: 13800138000 shows as 138, then four stars, then 8000.
        assertEquals("138****8000", binded.txtNumber.getText().toString());
        binded.btnUpdate.performClick();
        // The intent started by the update button is reused to build the next screen, so its
        // extras reach BindPhoneActivity and give the title checked below.
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(binded.isFinishing());

        BindPhoneActivity screen = Robolectric.buildActivity(BindPhoneActivity.class, next).setup().get();
        assertEquals("更换手机号", screen.getTitle().toString());
        screen.binding.d.setText("13900139000");
        tap(screen.binding.f);
        screen.binding.c.setText(smsCode("+86 13900139000"));
        tap(screen.binding.b);
        // The new number replaces the old one both on the server and in SpUtils.
        assertEquals("13900139000", user.phone);
        assertEquals("13900139000", SpUtils.getInstance().getPhone());
    }

    @Test
    public void pickingACountryReturnsItsCallingCode() {
        CountryCodeActivity screen = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        // Measuring and laying out the list creates its row views. Without this,
        // findViewHolderForAdapterPosition returns null.
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 4000);
        // indexMap maps a letter to the adapter position of its first row, and A starts at 0.
        assertEquals(Integer.valueOf(0), screen.indexMap.get("A"));
        // The first row under X is the one clicked, and it must return 852.
        int hongKong = screen.indexMap.get("X");
        screen.recyclerView.findViewHolderForAdapterPosition(hongKong).itemView.performClick();
        Intent result = org.robolectric.Shadows.shadowOf(screen).getResultIntent();
        // The result code must be 3, and the Code extra carries the digits without a plus sign.
        assertEquals(3, org.robolectric.Shadows.shadowOf(screen).getResultCode());
        assertEquals("852", result.getStringExtra("Code"));
    }
}
