/*
 * Exercises the login flow through a LoginPresenter built by its factory, with the app's own
 * ErrorListener and no token handler, so requests start signed out. setUp clears SpUtils so a
 * token or huid saved by an earlier test cannot satisfy these checks. The view records messages,
 * records indexed results in `shown`, and sets `loggedIn` when dismissDialog is called.
 */
package com.app.hongxinglin.mvp.presenter;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.app.shared.config.handler.ErrorListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.mvp.contract.ActivityView;
import app.mvp.injection.LoginPresenterFactory;
import app.mvp.model.LoginModel_Factory;
import app.util.SpUtils;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.ApiServer;

/** Login jobs through LoginPresenter and LoginModel, built by their factories, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private final ApiServer server = new ApiServer().start();
    private final List<String> messages = new ArrayList<>();
    private final List<Object> shown = new ArrayList<>();
    /**
     * Set only by dismissDialog; the code-login test takes it as the sign that login finished.
     */
    private boolean loggedIn;
    private FragmentActivity activity;
    private LoginPresenter presenter;

    private final ActivityView view = new ActivityView() {
        public void showMessage(String message) {
            messages.add(message);
        }

        public void showIndexedResult(Object o, int index) {
            shown.add(o);
        }

        public Activity getActivity() {
            return activity;
        }

        public void dismissDialog() {
            loggedIn = true;
        }
    };

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // SpUtils is a singleton that lives across tests in the same process, so stored login data
        // is wiped first.
        SpUtils.getInstance().clear();
        AppComponent app = new DaggerAppComponent(RuntimeEnvironment.getApplication(),
                GlobalConfigModule.builder().baseurl(server.baseUrl()).responseErrorListener(new ErrorListener()).build());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter = LoginPresenterFactory.create(LoginModel_Factory.create(app::repositoryManager)::get,
                () -> view, app::rxErrorHandler, app::appManager, app::application, () -> new RxPermissions(activity)).get();
    }

    @After
    public void tearDown() {
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void wechatLoginRequestIsAnsweredToTheEntryScreen() {
        // The request is expected as an activity started on the application rather than on the
        // test activity, with no message shown.
        presenter.loginWithWechat();
        Intent answer = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.app.hongxinglin.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        assertTrue(messages.isEmpty());
    }

    @Test
    public void wechatCodeLogsInAndKeepsTheToken() {
        // After logging in with the code, users.get(0) is expected to be that user, since nobody
        // else signed in during this test; its token and huid must be saved in SpUtils.
        presenter.loginByCode("wx-code-1");
        assertTrue(loggedIn);
        assertEquals(server.users.get(0).token, SpUtils.getInstance().getToken());
        assertEquals(server.users.get(0).huid, SpUtils.getInstance().getHuid());
    }

    @Test
    public void privacyPolicyIsLoaded() {
        // Agreement type 1 arrives through showIndexedResult as the first shown entry.
        presenter.loadAgreement(1);
        assertTrue(((AgreementBean) shown.get(0)).getDescs().contains("隐私政策"));
    }
}
