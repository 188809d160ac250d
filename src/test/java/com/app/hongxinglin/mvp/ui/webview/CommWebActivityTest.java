/*
 * Checks how the web page activity treats the URL it is given. A URL under the environment key
 * stored in SpUtils is loaded with the session's token, huid and userOrigin=app appended, and any
 * other URL is loaded unchanged. A second case clicks binding.b on a page with no history and
 * expects the activity to finish. Each test starts from the SpUtils values written in setUp and
 * builds a fully set-up activity through open().
 */
package com.app.hongxinglin.mvp.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.base.delegate.AppDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.SpUtils;

/** Opening a web page: the app's own pages get the login parameters, other sites don't. */
@RunWith(RobolectricTestRunner.class)
public class CommWebActivityTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppDelegate delegate = new AppDelegate(app);
        delegate.onCreate(app);
        // Clearing first keeps values left by an earlier test out of the URL. The three values set
        // next are the ones the first test expects to find appended.
        SpUtils.getInstance().clear();
        SpUtils.getInstance().setEnvKey("http://127.0.0.1:8080");
        SpUtils.getInstance().setToken("tok1");
        SpUtils.getInstance().setHuid("10000001");
    }

    private CommWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommWebActivity.class)
                .putExtra("url", url).putExtra("title", "问卷").putExtra("openBackForward", true);
        // setup() takes the activity through create, start and resume, so any load made while
        // starting is recorded before the test reads it.
        ActivityController<CommWebActivity> c = Robolectric.buildActivity(CommWebActivity.class, intent).setup();
        return c.get();
    }

    @Test
    public void appPageGetsLoginParamsOtherSiteDoesNot() {
        CommWebActivity own = open("http://127.0.0.1:8080/specialDetails?code=7");
        String loaded = shadowOf(own.binding.i).getLastLoadedUrl();
        // The original query stays in front, and the added parameters follow after an ampersand
        // because the URL already has a query.
        assertTrue(loaded, loaded.startsWith("http://127.0.0.1:8080/specialDetails?code=7&"));
        assertTrue(loaded, loaded.contains("userToken=tok1") && loaded.contains("huid=10000001")
                && loaded.contains("userOrigin=app"));
        assertEquals("问卷", own.binding.h.getText().toString());

        CommWebActivity other = open("https://www.example.com/vm/a.aspx");
        assertEquals("https://www.example.com/vm/a.aspx", shadowOf(other.binding.i).getLastLoadedUrl());
    }

    @Test
    public void backWithoutHistoryClosesThePage() {
        CommWebActivity page = open("https://www.example.com/a");
        page.binding.b.performClick();
        assertTrue(page.isFinishing());
    }
}
