package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.SpUtils;
import server.OrderRoutes;

/** Orders and payment (area 4): checkout, placing and paying an order, my orders, order detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class OrderJobsTest {
    AppHarness h;

    @Before
    public void start() {
        h = new AppHarness();
        h.startLoggedIn();
        for (int i = 0; i < 5 && !screenName().equals("MainActivity"); i++) h.settle();
        h.press("android:button1");   // the main screen's first-use guide
    }

    @After
    public void reset() {
        SpUtils.getInstance().clear();   // the next test starts the app afresh, still pointed at the server stand-in
        SpUtils.getInstance().putString("envKey", AppHarness.SERVER.baseUrl());
        SpUtils.getInstance().putString("xxpt_user", "xxpt_user");
    }

    /** A course's detail screen (its link opens it with the course code), then buy: checkout opens. */
    private String checkout() {
        h.open(new Intent(h.app, CurriculumDetailActivity.class).putExtra("id", "C1003"));
        for (int i = 0; i < 5 && !h.screen().contains("方剂学专栏"); i++) h.settle();   // the course has loaded
        h.press("count_text");
        return h.screen();
    }

    /** Places the order at checkout; payment answers unpaid. Returns the order number. */
    private String placeOrder() {
        checkout();
        h.press("tv_buy");
        return ((PayActivity) h.current()).orderNo;
    }

    /** Presses a view in the popup window on top (the pay-confirm popup). */
    private void popupPress(String idName) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));   // past the fast-click window
        shadowOf(h.app).getLatestPopupWindow().getContentView()
                .findViewById(h.app.getResources().getIdentifier(idName, "id", h.app.getPackageName())).performClick();
        h.settle();
    }

    private String screenName() {
        return h.current().getClass().getSimpleName();
    }

    @Test
    public void leaveCheckoutAsks() {
        checkout();
        h.back();
        String s = h.screen();
        assertTrue(s, s.contains("-- dialog") && s.contains(h.app.getString(2131886701)));
    }

    @Test
    public void payFromOrderDetail() {
        String orderNo = placeOrder();
        popupPress("tv_ok");
        h.press("tv_immediate_payment");
        h.server.area(OrderRoutes.class).markPaid(orderNo);
        popupPress("tv_ok");
        String s = h.screen();
        assertEquals(s, "PaySuccessActivity", screenName());
    }

}
