/*
 * Covers the tools tab: each test starts on it from the main screen and opens tools through tiles
 * in the tab's grid. Access is set by writing an expiry time under a tool code into the current
 * server user's tools map, then switching tabs away and back so the tab fetches the roles again; a
 * time in the past gives an expired tool, one day ahead a usable one. Private finders walk the
 * view tree for shown text, the first shown RecyclerView or the first clickable view, so tile and
 * tapRow can scroll a list until a view is laid out and click it after a 600 ms pause. The massage
 * tests share massageQuestions, which completes step one and returns step two's question list.
 */
package com.app.hongxinglin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.hongxinglin.AppHarness;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.DianXueDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.JingLuoDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.JingLuoHomeActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.XueWeiDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.YinYangActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import server.OrderRoutes;

/** The tools tab: its tiles, the purchase gate at the tile, and the tools a person opens from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class ToolJobsTest {
    @Rule
    public final AppHarness h = new AppHarness();

    /**
     * Runs before every test, so each one begins on the tools tab.
     */
    @Before
    public void toolsTab() {
        h.onMainScreen();
        h.press("nav_tool");
    }

    /** Gives the user the tool until the given time, then leaves the tab and comes back, which reloads the roles. */
    private void grant(String code, long until) {
        // Keys are tool codes and values are expiry times in epoch milliseconds.
        h.me().tools.put(code, until);
        // Switching to nav_main and back is what makes the tab fetch the roles again.
        h.press("nav_main");
        h.press("nav_tool");
    }

    private static TextView find(View v, String text) {
        // Unlike a plain text search this one also requires isShown(), so matching text inside a
        // hidden view is skipped.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static RecyclerView list(View v) {
        // Returns the first shown RecyclerView in depth-first order; on screens with several lists
        // that is the first one met.
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = list(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Scrolls the screen's list until the tile with this name shows. */
    private TextView tile(String name) {
        View root = h.current().getWindow().getDecorView();
        RecyclerView grid = list(root);
        TextView t = find(root, name);
        // Scrolls one position per step and idles the looper so new rows bind, until the name
        // shows or every position is tried; returns null when the grid has no such tile.
        for (int i = 0; t == null && i < grid.getAdapter().getItemCount(); i++) {
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            t = find(root, name);
        }
        return t;
    }

    private void tap(String name) {
        // The tile is scrolled into view first so h.tap can find it by its text.
        tile(name);
        h.tap(name);
    }

    /** Opens a tool the user was given. */
    private void openGranted(String code, String name) {
        // 86400000 ms is one day, so the grant stays valid for the whole test.
        grant(code, System.currentTimeMillis() + 86400000L);
        tap(name);
    }

    private String text(String id) {
        return ((TextView) h.view(id)).getText().toString();
    }

    @Test
    public void browseToolsShowsTilesByRole() {
        String s = h.screen();
        assertTrue(s, s.contains("五行针灸") && s.contains("经络穴位"));
        assertTrue(tile("三诊检测") != null && tile("疼痛专题") != null);   // the grid holds every tool the server lists
    }

    @Test
    public void buyLockedToolThenItOpens() {
        tap("专业班病症取穴");
        // Without a grant the tile shows the not-purchased prompt; confirming opens
        // TagListActivity.
        assertTrue(h.screen().contains("你还未购买课程哦，暂无法使用该工具"));
        h.press("tv_issue_confirm");
        assertEquals(TagListActivity.class, h.current().getClass());
        h.tap("针灸面授班");   // the course that comes with the tool
        h.press("count_text");
        // payWith sets how the WeChat pay call is answered: the server marks the current
        // PayActivity's order as paid, so tv_buy completes the purchase.
        WXAPIFactory.payWith(req -> h.server.area(OrderRoutes.class).markPaid(((PayActivity) h.current()).orderNo));
        h.press("tv_buy");
        while (!(h.current() instanceof MainActivity)) h.back();
        // Switching tabs fetches the roles again, so the bought tool now opens.
        h.press("nav_main");
        h.press("nav_tool");
        tap("专业班病症取穴");
        assertEquals(ZhuanYeBanActivity.class, h.current().getClass());
    }

    @Test
    public void expiredToolIsRefused() {
        // An expiry one second in the past makes the tool expired; the refusal message shows and
        // the app stays on MainActivity.
        grant("S2343", System.currentTimeMillis() - 1000);
        tap("阴阳脉诊");
        assertTrue(h.screen().contains(h.app.getString(R.string.tool_expired_term)));
        assertEquals(MainActivity.class, h.current().getClass());
    }

    @Test
    public void fiveElementsPulsesGiveScheme() {
        openGranted("S2342", "五行针灸");
        RecyclerView hands = list(h.current().getWindow().getDecorView());
        tapRow(hands, 0, "浮");   // left hand, cun: floating
        tapRow(hands, 1, "沉");   // right hand, cun: deep
        // txt_write submits the pulses and opens the scheme, which lists acupoints for this pair.
        h.press("txt_write");
        assertEquals(WuXingDetailActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("神门") && s.contains("尺泽"));
    }

    @Test
    public void fiveElementsNeedsEveryRow() {
        openGranted("S2342", "五行针灸");
        tapRow(list(h.current().getWindow().getDecorView()), 0, "浮");   // the left hand only
        h.press("txt_write");
        // With a row left unset, the string_453 warning shows and WuXingActivity stays.
        assertTrue(h.screen().contains(h.app.getString(R.string.string_453)));
        assertEquals(WuXingActivity.class, h.current().getClass());
    }

    @Test
    public void yinYangPulsesGiveScheme() {
        openGranted("S2343", "阴阳脉诊");
        // One choice is pressed in each of the three radio groups before txt_write gives a scheme.
        h.press("radio_maikou1");
        h.press("radiao_qiangruo1");
        h.press("radiao_renyin1");
        h.press("txt_write");
        String s = h.screen();
        assertTrue(s, s.contains("足三里") && s.contains("太冲") && s.contains("内庭"));
    }

    @Test
    public void threeExaminationsPickAcupoints() {
        openGranted("Sddf9", "三诊检测");
        h.press("radioButton2");   // 错
        h.press("txt_write");
        // Choosing 错 first asks for a five-elements type, shown as the sanzhen_select_wuxing
        // message.
        assertTrue(h.screen().contains(h.app.getString(R.string.sanzhen_select_wuxing)));
        h.press("txt_select");
        // The picker is the framework's select_dialog list, so a row is clicked through
        // performItemClick with its index as both position and id.
        ListView types = (ListView) h.view("android:select_dialog_listview");
        types.performItemClick(types.getChildAt(2), 2, 2);   // 土
        h.settle();
        h.press("txt_write");
        assertEquals(WuXingDetailActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("脉络详情") && s.contains("血海") && s.contains("天枢"));
    }

    @Test
    public void meridianBrowserListsMeridiansWithAcupoints() {
        // This tile opens without a grant.
        tap("经络穴位");
        assertEquals(JingLuoHomeActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("督脉") && s.contains("百会"));
    }

    @Test
    public void meridianDetail() {
        tap("经络穴位");
        h.tap("督脉");
        assertEquals(JingLuoDetailActivity.class, h.current().getClass());
        assertTrue(h.screen().contains("督脉循行经过：百会→大椎→命门"));
    }

    @Test
    public void acupointDetail() {
        tap("经络穴位");
        h.tap("百会");
        assertEquals(XueWeiDetailActivity.class, h.current().getClass());
        // The point's pinyin shows at the top of the detail page.
        assertTrue(h.screen(), h.screen().contains("bǎi huì"));
        h.scroll();   // the picture fills the top of the page
        assertTrue(h.screen(), h.screen().contains("脊强反折、头痛"));
    }

    @Test
    public void filterMeridiansByBodyPart() {
        tap("经络穴位");
        // tv_btn2 opens the body-part filter; picking 上肢 and confirming leaves only that part's
        // points.
        h.press("tv_btn2");
        h.tap("上肢");
        h.press("txt_confirm");
        String s = h.screen();
        assertTrue(s, s.contains("尺泽") && !s.contains("百会"));
        h.press("img_delete");   // the filter's header row
        assertTrue(h.screen().contains("百会"));
    }

    @Test
    public void searchMeridiansAndAcupoints() {
        tap("经络穴位");
        h.press("tv_btn1");
        ((TextView) h.view("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(h.screen().contains(h.app.getString(R.string.input_can_not_empty)));
        h.type("et_search", "关");
        ((TextView) h.view("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        h.settle();
        String s = h.screen();
        assertTrue(s, s.contains("关元") && !s.contains("百会"));
    }

    @Test
    public void pointPressingVideos() {
        openGranted("S2358", "点穴视频");
        // The tool opens straight into its detail page, with the player running.
        assertEquals(DianXueDetailActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("点穴以指代针") && s.contains("playing video"));
    }

    @Test
    public void professionalClassConditionAndOpenAcupoint() {
        openGranted("S2347", "专业班病症取穴");
        h.tap("感冒");
        assertEquals(ZhuanYeDetailActivity.class, h.current().getClass());
        assertTrue(h.screen().contains("开穴"));
        // txtRefreshTime recomputes the open acupoint, after which the end time text must end with
        // the start time text.
        h.press("txtRefreshTime");
        assertTrue(text("txtEndTime").endsWith(text("txtStartTime")));   // the open acupoint of this hour
    }

    @Test
    public void publicWelfareClassCondition() {
        openGranted("S2354", "公益班病症取穴");
        h.tap("感冒");
        assertEquals(WuXingDetailActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("风池") && s.contains("合谷"));
    }

    @Test
    public void painTopicDetailAndHistory() {
        openGranted("Sf137", "疼痛专题");
        h.tap("颈肩痛");
        assertEquals(ZhuanTiDetailActivity.class, h.current().getClass());
        // The tile's text has a newline between its number and label, and h.tap matches the whole
        // text.
        h.tap("02\n操作视频");
        assertTrue(h.screen().contains("playing video vod-op-11"));
        h.back();
        // Going back shows a history section for the item viewed; img_delete with confirmation
        // removes it.
        assertTrue(h.screen().contains("历史记录"));
        h.press("img_delete");
        h.press("tv_issue_confirm");
        assertTrue(!h.screen().contains("历史记录"));
    }

    @Test
    public void boneSettingCondition() {
        openGranted("S2357", "正骨复位手法");
        h.tap("颈椎病");
        assertEquals(WuXingDetailActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("大椎") && s.contains("后溪"));
    }

    @Test
    public void anatomyListsMusclesByPosition() {
        // This tile opens without a grant.
        tap("解剖查询");
        assertEquals(AnatomyActivity.class, h.current().getClass());
        String s = h.screen();
        assertTrue(s, s.contains("颈部") && s.contains("胸锁乳突肌"));
    }

    @Test
    public void muscleDetail() {
        tap("解剖查询");
        h.tap("胸锁乳突肌");
        assertEquals(AnatomyDetailActivity.class, h.current().getClass());
        // The detail page's function field shows the muscle's function text.
        assertEquals("转头、屈颈", text("txtFunc"));
    }

    @Test
    public void searchMuscles() {
        tap("解剖查询");
        h.press("linSearch");
        SearchView search = (SearchView) h.view("search_view");
        // setQuery with submit false only changes the text, which shows suggestions; the later
        // call with true runs the search and leaves only the matching muscle's section.
        search.setQuery("肌", false);
        h.settle();
        assertTrue(h.screen().contains("腰方肌"));   // suggestions while typing
        search.setQuery("斜方肌", true);
        h.settle();
        String s = h.screen();
        assertTrue(s, s.contains("颈部") && s.contains("斜方肌") && !s.contains("胸锁乳突肌"));
    }

    /** Taps the text (or, for null, the first tappable view) inside the given row of a list. */
    private void tapRow(RecyclerView rows, int row, String text) {
        // Scrolling then idling makes sure the row's view holder exists;
        // findViewHolderForAdapterPosition returns null for a row not laid out.
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        View item = rows.findViewHolderForAdapterPosition(row).itemView;
        // With null text the first view in the row that has a click listener is used.
        View v = text == null ? tappable(item) : find(item, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // The 600 ms pause keeps this tap apart from the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
        h.settle();
    }

    /**
     * Depth-first, checking v itself before its children; returns null when nothing under v has a
     * click listener.
     */
    private static View tappable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = tappable(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Step 1 of the massage tool: a patient added and the illness picked; returns step 2's questions. */
    private RecyclerView massageQuestions() {
        openGranted("S2359", "三步推拿");
        // rl_select opens the patient picker; with no patient yet, iv_add leads to the add form.
        h.press("rl_select");
        h.press("iv_add");   // no patient yet: add one
        h.type("edit_name", "张三");
        h.press("rl_select_sex");
        h.tap("女");
        h.type("edit_work", "教师");
        h.press("rl_select_address");
        h.tap("确定");
        h.press("txt_ok");
        // The new patient is then chosen from the picker and confirmed before the illness is
        // picked.
        h.press("rl_select");
        h.tap("张三");
        h.press("tv_confirm");
        h.tap("颈椎病");
        // txt_next moves the pager to step two.
        h.press("txt_next");
        h.pageShown();
        // The list is taken from secondFragment's view so step two's questions are found, not step
        // one's list.
        return list(((MassageActivity) h.current()).secondFragment.getView());
    }

    @Test
    public void massageThreeSteps() {
        RecyclerView questions = massageQuestions();
        h.tap("头晕");
        tapRow(questions, 2, "请选择");   // the picture question's options
        // recyclerView is the picture dialog's grid; its first row's clickable view picks the
        // first picture.
        tapRow((RecyclerView) h.view("recyclerView"), 0, null);   // 前倾
        // tv_ok closes the picture dialog and keeps the choice.
        h.press("tv_ok");
        tapRow(questions, 3, "轻");
        // Row 4 holds the next-step button that leads to the result.
        tapRow(questions, 4, "下一步");
        h.pageShown();
        String s = h.screen();
        assertTrue(s, s.contains("张三") && s.contains("颈椎病") && s.contains("前倾") && s.contains("轻")
                && s.contains("playing video"));   // the result board of the record kept
        // 完成 ends the tool and returns to MainActivity.
        h.tap("完成");
        assertEquals(MainActivity.class, h.current().getClass());
    }

    @Test
    public void massageNeedsPatient() {
        openGranted("S2359", "三步推拿");
        h.tap("颈椎病");
        h.press("txt_next");
        // Without a patient, next shows the pick-a-patient message and the pager stays on page 0.
        assertTrue(h.screen().contains("请选择患者信息"));
        assertEquals(0, ((ViewPager) h.view("viewPager")).getCurrentItem());
    }

    @Test
    public void massageQuestionsNeedAnswers() {
        tapRow(massageQuestions(), 4, "下一步");   // the picture question left open
        // Toasts appear in h.screen() with a "toast: " prefix; the pager stays on the second page,
        // index 1.
        assertTrue(h.screen().contains("toast: 请选择颈部外观"));
        assertEquals(1, ((ViewPager) h.view("viewPager")).getCurrentItem());
    }

    @Test
    public void yinYangNeedsEveryGroup() {
        openGranted("S2343", "阴阳脉诊");
        h.press("radio_maikou1");   // 强弱 left open
        h.press("txt_write");
        // With a group left open the enting message shows and YinYangActivity stays.
        assertTrue(h.screen().contains(h.app.getString(R.string.enting)));
        assertEquals(YinYangActivity.class, h.current().getClass());
    }

    @Test
    public void shareAnatomyToolToWeChat() {
        tap("解剖查询");
        h.press("txtShare");
        h.press("tv_first");   // 微信好友
        String url = ((WXWebpageObject) WXAPIFactory.lastShare.message.mediaObject).webpageUrl;
        // The share title is the anatomy_check string and the link carries the tool's study code.
        assertTrue(url, WXAPIFactory.lastShare.scene == 0 && h.app.getString(R.string.anatomy_check).equals(WXAPIFactory.lastShare.message.title)
                && url.endsWith("/discovers/muscel?studyCode=S2360"));
    }
}
