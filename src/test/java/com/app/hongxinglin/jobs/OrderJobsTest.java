/*
 * Drives the app's order and payment screens under Robolectric through the AppHarness rule, and
 * sets catalogue, coupon, payment and shipment state through the OrderRoutes server area between
 * taps. Each test starts on the main screen. Shared helpers build the common states: checkout
 * opens a course's buy screen, placeOrder leaves an unpaid order's detail on top, shippedOrder
 * produces a paid and shipped posted order, and me walks back to the Me tab. Assertions read the
 * harness's text dump of the screen, the current activity's simple class name, or page() for the
 * pager tab actually selected. restoreCatalog runs after every test and resets the posted course's
 * goods and before-paying collection.
 */
package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.mvp.ui.main.activity.CurriculumDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;
import com.app.hongxinglin.mvp.ui.base.BaseTabActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.OrderRoutes;

/** Orders and payment: checkout, coupons, addresses, my orders, order detail, logistics, after-sale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class OrderJobsTest {
    /** The course that tests sell with goods sent by post. */
    static final String POSTED = "C1004";
    @Rule
    public final AppHarness h = new AppHarness();
    /**
     * Set in start, so it is null in field initialisers and usable only from inside tests and
     * helpers.
     */
    OrderRoutes orders;

    @Before
    public void start() {
        // Every test begins from the main screen, which lets me() back out until MainActivity is
        // on top.
        h.onMainScreen();
        orders = h.server.area(OrderRoutes.class);
    }

    @After
    public void restoreCatalog() {
        // Puts null goods and a collection value of 0 back on the posted course, undoing the
        // sellWithGoods and collectBeforePaying calls that some tests make.
        orders.sellWithGoods(POSTED, null);
        orders.collectBeforePaying(POSTED, 0);
    }

    /** A course's detail screen (its link opens it with the course code), then buy: checkout opens. */
    private String checkout(String code) {
        // The detail screen takes the course code as its "id" extra, the same way its link does.
        h.open(new Intent(h.app, CurriculumDetailActivity.class).putExtra("id", code));
        h.press("count_text");
        // Returns the checkout dump before anything else is pressed, so callers can assert on the
        // prices first shown.
        return h.screen();
    }

    private String checkout() {
        // The tests below treat C1003 as the default course, shown as 方剂学专栏 at 199.0. A 10
        // discount gives 199 − 10 = 189.0 and a 30 discount gives 199 − 30 = 169.0.
        return checkout("C1003");
    }

    /** Places the order at checkout; WeChat answers unpaid, the order's detail shows. Returns the order number. */
    private String placeOrder() {
        checkout();
        h.press("tv_buy");
        // Read from the intent of the screen now on top, so this works only once tv_buy has moved
        // to the order's detail.
        return h.current().getIntent().getStringExtra("orderNo");
    }

    /** Adds an address in the checkout's add form (the form opens when there is none). */
    private void addAddressAtCheckout(String name) {
        h.press("lin_address");
        // Captured before anything is chosen, because the region picker opened below becomes the
        // latest dialog.
        Dialog form = ShadowDialog.getLatestDialog();
        h.type("tie_name", name);
        h.type("tie_phone", "13800000000");
        h.type("tie_address", "人民路1号");
        // Opens the region picker, and 确定 accepts whatever region it shows by default.
        h.press("ll_region_select");
        h.tap("确定");
        // The region picker was the last dialog shown, so the form's save is pressed on the form itself.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // The id is resolved by name in the app's package, and the click goes to the form's own
        // view rather than to whichever dialog is on top.
        form.findViewById(h.app.getResources().getIdentifier("btn_ok", "id", h.app.getPackageName())).performClick();
        // Lets the save's results reach the screen before the caller goes on.
        h.settle();
    }

    /** Buys a course sent by post to a new address; it is paid and shipped. Returns the order number. */
    private String shippedOrder() {
        // With goods attached, checkout of the posted course needs an address. restoreCatalog
        // removes the goods again.
        orders.sellWithGoods(POSTED, "针灸讲义");
        checkout(POSTED);
        addAddressAtCheckout("张三");
        h.press("lin_address");
        h.tap("张三  13800000000");   // the address row in the picker
        h.press("tv_buy");
        String orderNo = h.current().getIntent().getStringExtra("orderNo");
        // Payment and shipping are set on the server directly rather than through the UI, which
        // leaves the order shipped with express number SF1001, the number the logistics tests
        // search for.
        orders.markPaid(orderNo);
        orders.ship(orderNo, "SF1001");
        return orderNo;
    }

    /** Back to the main screen, then the "me" tab. */
    private void me() {
        while (!(h.current() instanceof MainActivity)) h.back();
        // Back presses above continue until MainActivity is on top, whatever depth the test had
        // reached.
        h.press("nav_personal");
    }

    /**
     * The texts on the tab page shown. The pager's slide to a tapped tab runs as it draws, which
     * it does not do here, so the screen's text would still be the first page's.
     */
    private String page() {
        // Fails with ClassCastException unless a tab screen is on top.
        BaseTabActivity<?> a = (BaseTabActivity<?>) h.current();
        StringBuilder out = new StringBuilder();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". For a
        // pager id of 100 on item 1 the tag is "android:switcher:100:1", so this finds the
        // fragment of the selected page.
        texts(a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + a.viewPager.getId() + ":" + a.viewPager.getCurrentItem()).getView(), out);
        return out.toString();
    }

    /**
     * Depth-first walk in child order. A view that is not VISIBLE is skipped together with its
     * whole subtree. Each TextView, buttons included, adds its text as one line.
     */
    private static void texts(android.view.View v, StringBuilder out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) out.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Compared as a string, so tests can check activities this class does not import.
     */
    private String screenName() {
        return h.current().getClass().getSimpleName();
    }

    @Test
    public void leaveCheckoutAsks() {
        checkout();
        h.back();
        String s = h.screen();
        // "-- dialog" marks an open dialog in the dump. Its message is checked against a string
        // resource read by id.
        assertTrue(s, s.contains("-- dialog") && s.contains(h.app.getString(2131886701)));
    }

    @Test
    public void payFromOrderDetail() {
        String orderNo = placeOrder();
        h.press("tv_immediate_payment");
        orders.markPaid(orderNo);
        // The order is marked paid between the payment request and tv_ok, so the check that tv_ok
        // starts finds it paid.
        h.press("tv_ok");
        String s = h.screen();
        assertEquals(s, "PaySuccessActivity", screenName());
    }

    @Test
    public void payCancelledInWeChatShowsTheUnpaidOrder() {
        checkout();
        h.press("tv_buy");
        String s = h.screen();
        // No popup may be left open; the unpaid order's detail with its pay button is what shows.
        assertTrue(s, screenName().equals("OrderDetailActivity") && s.contains("tv_immediate_payment") && !s.contains("-- popup"));
    }

    @Test
    public void myOrdersByStatus() {
        placeOrder();
        me();
        h.press("llAllOrder");
        String all = h.screen();
        h.tab("待发货");
        // Read with page(), because after a tab tap the dump would still hold the first page's
        // text.
        String toShip = page();
        assertTrue(all, all.contains("方剂学专栏") && all.contains("待付款"));
        // The unpaid order is missing from the to-ship tab, which shows its empty-state text
        // instead.
        assertTrue(toShip, toShip.contains("暂无数据") && !toShip.contains("方剂学专栏"));
    }

    @Test
    public void payUnpaidOrderFromList() {
        String orderNo = placeOrder();
        me();
        h.press("llWaitPay");
        // tv_action is the pay button on the unpaid order's row.
        h.press("tv_action");
        orders.markPaid(orderNo);
        h.press("tv_ok");
        String s = h.screen();
        assertEquals(s, "PaySuccessActivity", screenName());
    }

    @Test
    public void unpaidOrderStaysUnpaidFromList() {
        placeOrder();
        me();
        h.press("llWaitPay");
        h.press("tv_action");
        // Unlike payUnpaidOrderFromList, nothing marks the order paid, so the check fails and the
        // list screen stays.
        h.press("tv_ok");
        String s = h.screen();
        assertTrue(s, s.contains("订单支付失败") && screenName().equals("MyOrderActivity"));
    }

    @Test
    public void cancelOrderFromList() {
        placeOrder();
        me();
        h.press("llWaitPay");
        h.press("tv_cancel");
        // Confirms the cancel in the question dialog; the order then leaves the unpaid list.
        h.press("tv_issue_confirm");
        String s = h.screen();
        assertTrue(s, s.contains("取消成功") && !s.contains("方剂学专栏"));
    }

    @Test
    public void deleteUnpaidOrderInDetail() {
        placeOrder();
        // Taken before deleting, to prove the countdown and the pay button were there first.
        String before = h.screen();
        h.press("tv_delete_order");
        String s = h.screen();
        assertTrue(before, before.contains("剩余支付时间") && before.contains("tv_immediate_payment"));
        assertFalse(s, s.contains("tv_immediate_payment") || s.contains("tv_delete_order"));
    }

    @Test
    public void couponAppliedAtCheckout() {
        // Coupon 1 is shown elsewhere as 新人立减10元, with no threshold.
        orders.give(h.me(), 1);
        String s = checkout();
        h.press("tv_buy");
        String detail = h.screen();
        // The dump quotes text values, so "189.0" matches the total field itself.
        assertTrue(s, s.contains("-￥10.0") && s.contains("\"189.0\""));
        assertTrue(detail, detail.contains("￥189.0"));
    }

    @Test
    public void chooseCouponAtCheckout() {
        orders.give(h.me(), 1);
        orders.give(h.me(), 2);
        checkout();
        h.press("lin_coupon");
        // Picks the 30-off coupon, which 199 meets; coupon 2 is 满100减30.
        h.tap("满100减30");
        h.press("tv_confirm");
        String s = h.screen();
        assertTrue(s, s.contains("-￥30.0") && s.contains("\"169.0\""));
    }

    @Test
    public void promotionPriceAndCouponBelowItsThreshold() {
        orders.give(h.me(), 2);
        String s = checkout("C1002");
        // C1002 lists at 99, and its promotion of -￥50 brings it to 49.0. Both 99 and 49 are below
        // coupon 2's threshold of 100, so no -￥30 appears.
        assertTrue(s, s.contains("\"-￥50\"") && s.contains("\"49.0\"") && !s.contains("-￥30"));
    }

    @Test
    public void myCouponsAndTheirCourses() {
        orders.give(h.me(), 1);
        // No me() is needed here, since start has just left the main screen on top.
        h.press("nav_personal");
        h.press("llMyCoupon");
        String list = h.screen();
        h.tap("新人立减10元");
        String detail = h.screen();
        assertTrue(list, list.contains("新人立减10元") && list.contains("无门槛使用"));
        // Tapping a coupon opens its detail, which lists the courses it applies to.
        assertTrue(detail, screenName().equals("CouponDetailActivity") && detail.contains("方剂学专栏"));
    }

    @Test
    public void addEditDeleteMyAddress() {
        h.press("nav_personal");
        h.press("ivSetting");
        h.press("my_address_view");
        // Opens an empty address form; txt_sure below saves it.
        h.press("txtSure");
        h.type("edit_name", "李四");
        h.type("edit_phone", "13900000000");
        h.press("txt_select_address");
        h.turn("北京市", 4);   // the province wheel, to 四川省: the city wheel shows 成都市
        h.tap("确定");
        h.type("edit_address", "中山路2号");
        h.press("txt_sure");
        String added = h.screen();
        h.press("tv_edit");
        h.type("edit_name", "王五");
        h.press("txt_sure");
        String edited = h.screen();
        h.press("tv_edit");
        h.press("txt_delete");
        h.press("tv_issue_confirm");
        String deleted = h.screen();
        // The saved line joins province, city, district and street; the district is the one the
        // wheels settled on.
        assertTrue(added, added.contains("李四") && added.contains("四川省成都市锦江区中山路2号"));
        assertTrue(edited, edited.contains("王五") && !edited.contains("李四"));
        assertTrue(deleted, screenName().equals("MyAddressActivity") && !deleted.contains("王五"));
    }

    @Test
    public void addressNeedsAName() {
        h.press("nav_personal");
        h.press("ivSetting");
        h.press("my_address_view");
        h.press("txtSure");
        h.press("txt_sure");
        String s = h.screen();
        // Saving without a contact name shows the please_input_linkman text and keeps the form
        // open.
        assertTrue(s, s.contains(h.app.getString(com.app.hongxinglin.R.string.please_input_linkman)) && screenName().equals("AddressModifyActivity"));
    }

    @Test
    public void addAndChooseAddressAtCheckout() {
        orders.sellWithGoods(POSTED, "针灸讲义");
        checkout(POSTED);
        addAddressAtCheckout("张三");
        h.press("lin_address");
        h.tap("张三  13800000000");   // the address row in the picker
        String s = h.screen();
        h.press("tv_buy");
        assertTrue(s, s.contains("张三") && s.contains("13800000000"));
        // With an address chosen, buying now reaches the order's detail.
        assertEquals(h.screen(), "OrderDetailActivity", screenName());
    }

    @Test
    public void postedCourseNeedsAnAddressBeforeOrdering() {
        orders.sellWithGoods(POSTED, "针灸讲义");
        checkout(POSTED);
        h.press("tv_buy");
        String s = h.screen();
        // Without an address the add-address prompt appears and orderNo stays null, so no order
        // was created.
        assertTrue(s, s.contains("新增收货地址") && ((PayActivity) h.current()).orderNo == null);
    }

    @Test
    public void confirmReceipt() {
        shippedOrder();
        me();
        h.press("llWaitRecieve");
        h.press("tv_action");
        // Confirms receipt in the question dialog; the shipped order then leaves the to-receive
        // list.
        h.press("tv_issue_confirm");
        String s = h.screen();
        assertTrue(s, s.contains("收货成功") && !s.contains("针灸系统学习"));
    }

    @Test
    public void logisticsOfShippedOrder() {
        shippedOrder();
        me();
        h.press("llWaitRecieve");
        h.tap("针灸系统学习");
        // btn_logistics sits on the order's detail, reached by tapping the order's row.
        h.press("btn_logistics");
        String s = h.screen();
        assertTrue(s, screenName().equals("LogisticsActivity") && s.contains("SF1001"));
    }

    @Test
    public void findParcelByExpressNumber() {
        shippedOrder();
        me();
        h.press("llLogist");
        h.type("edit_logistic_keyword", "SF1001");
        // Searches by the express number that shippedOrder gave the parcel.
        h.press("btn_logistic_find");
        String found = h.screen();
        assertTrue(found, found.contains("SF1001"));
    }

    @Test
    public void afterSaleListAndDetail() {
        String orderNo = placeOrder();
        orders.markPaid(orderNo);
        // Opens an after-sale on the paid order; the "10" is passed as given.
        orders.afterSale(orderNo, "10");
        me();
        h.press("llAfterSale");
        String list = h.screen();
        h.tap("方剂学专栏");
        String detail = h.screen();
        // The list shows the order's amount of 199.0.
        assertTrue(list, list.contains("方剂学专栏") && list.contains("￥199.0"));
        assertTrue(detail, screenName().equals("AfterSaleDetailActivity") && detail.contains("退款申请中"));
    }

    @Test
    public void reviewBoughtCourseFromOrderList() {
        String orderNo = placeOrder();
        orders.markPaid(orderNo);
        me();
        h.press("llWaitComplete");
        // On a paid order in the to-complete list, order_layout leads to the review screen.
        h.press("order_layout");
        assertEquals(h.screen(), "DiscussActivity", screenName());
    }

    @Test
    public void seeMyEvaluationFromOrderList() {
        String orderNo = placeOrder();
        orders.markPaid(orderNo);
        me();
        h.press("llWaitComplete");
        h.press("order_layout");
        ((android.widget.RatingBar) h.view("ratingBar2")).setRating(3);   // "描述相符"
        h.type("editDiscuss", "讲得很清楚，受益匪浅");
        h.press("txtOk");
        String list = h.screen();
        h.press("tv_evaluate");
        String s = h.screen();
        // After the review, that row offers 查看评价 in place of order_layout.
        assertTrue(list, list.contains("查看评价") && !list.contains("order_layout"));
        // The second rating bar's label is printed with its value, here 3.0.
        assertTrue(s, screenName().equals("ColumnMyEvaluateActivity") && s.contains("描述相符 3.0") && s.contains("讲得很清楚，受益匪浅"));
    }

    @Test
    public void afterSaleDetailFromOrderDetail() {
        String orderNo = placeOrder();
        orders.markPaid(orderNo);
        orders.afterSale(orderNo, "10");
        me();
        h.press("llAllOrder");
        h.tap("方剂学专栏");
        h.press("tv_after_status");
        String s = h.screen();
        // Reached from the order's detail rather than from the after-sale list.
        assertTrue(s, screenName().equals("AfterSaleDetailActivity") && s.contains("客服处理中"));
    }

    @Test
    public void chooseClassTime() {
        checkout();
        h.press("tv_class_time");
        // The expected option is read from a string resource by id.
        String option = h.app.getString(2131886685);
        // clickOnItem(0) picks the list dialog's first item, and settle lets the choice render.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        h.settle();
        String s = h.screen();
        // The dump prints each view as "[id] Class \"text\"".
        assertTrue(s, s.contains("[tv_class_time_value] MaterialTextView \"" + option + "\""));
    }

    @Test
    public void goLearnAfterPaying() {
        String orderNo = placeOrder();
        h.press("tv_immediate_payment");
        orders.markPaid(orderNo);
        h.press("tv_ok");
        // txt_find_class leaves the success screen for the bought course.
        h.press("txt_find_class");
        String s = h.screen();
        assertTrue(s, !screenName().equals("PaySuccessActivity") && s.contains("方剂学专栏"));
    }

    @Test
    public void fillInformationBeforePaying() {
        // Makes checkout of the posted course ask for information before paying. restoreCatalog
        // resets this to 0.
        orders.collectBeforePaying(POSTED, 2);
        checkout(POSTED);
        h.press("lin_note");
        h.type("et_value", "张三");
        h.tap("男");
        h.press("txt_ok");
        String s = h.screen();
        // The form's save keeps checkout on top and shows the string resource checked.
        assertTrue(s, screenName().equals("PayActivity") && s.contains(h.app.getString(2131886683)));
    }

    @Test
    public void paidAtCheckoutThenFillInformation() {
        orders.collectAfterPaying(POSTED, 2);
        checkout(POSTED);
        // The callback given to payWith marks the checkout's own order paid when the payment
        // request is sent, so tv_buy succeeds at once.
        WXAPIFactory.payWith(req -> orders.markPaid(((PayActivity) h.current()).orderNo));
        h.press("tv_buy");
        String paid = h.screen();
        h.press("txt_info");
        h.type("et_value", "张三");
        h.tap("男");
        h.press("txt_ok");
        // After paying, the course detail shows 699.0 and a txt_info button for the information
        // still to fill in.
        assertTrue(paid, screenName().equals("CurriculumDetailActivity") && paid.contains("￥699.0") && paid.contains("txt_info"));
        // The server records the information typed in afterwards.
        assertTrue(orders.hasFilled(h.me(), 2));
    }

    @Test
    public void checkoutAddressFormNeedsAName() {
        orders.sellWithGoods(POSTED, "针灸讲义");
        checkout(POSTED);
        h.press("lin_address");
        // Saving the add form empty sets the name field's error to its own hint and leaves the
        // dialog showing.
        h.press("btn_ok");
        CharSequence error = ((com.google.android.material.textfield.TextInputLayout) h.view("til_name")).getError();
        assertEquals(((android.widget.TextView) h.view("tie_name")).getHint(), error);
        assertTrue(h.screen(), ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void courseBoughtMeanwhileOffersTheCourse() {
        String orderNo = placeOrder();
        // Back from the order's detail returns to the course, whose count_text opens checkout
        // again.
        h.back();
        h.press("count_text");
        // The first order is paid after checkout has opened, so buying again meets an
        // already-bought course.
        orders.markPaid(orderNo);
        h.press("tv_buy");
        String s = h.screen();
        h.press("tv_issue_confirm");
        assertTrue(s, s.contains("您已购买该课程") && s.contains(h.app.getString(2131886690)));
        assertEquals(h.screen(), "CurriculumDetailActivity", screenName());
    }
}
