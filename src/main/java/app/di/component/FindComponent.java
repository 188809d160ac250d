/*
 * Declares injection methods for the find-section activities and fragments, plus two builder
 * contracts. Builder extends FindComponentBuilder, so any class implementing Builder must supply
 * both setter pairs and build(). The pairs are setAppComponent with appComponent and setFindModule
 * with view. Both pairs take the same AppComponent and MassageView types, which means an
 * implementation receives the same two inputs through either naming.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.find.activity.AnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.AnatomyDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.DianXueDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.GongYiBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.HealthReportActivity;
import com.app.hongxinglin.mvp.ui.find.activity.JingLuoHomeActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.MassageMoreActivity;
import com.app.hongxinglin.mvp.ui.find.activity.SearchAnatomyActivity;
import com.app.hongxinglin.mvp.ui.find.activity.SearchJingLuoActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ThreeZhenActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingActivity;
import com.app.hongxinglin.mvp.ui.find.activity.WuXingDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.YinYangActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanTiDetailActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeBanActivity;
import com.app.hongxinglin.mvp.ui.find.activity.ZhuanYeDetailActivity;
import com.app.hongxinglin.mvp.ui.find.fragment.JingLuoFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage1Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage2Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage3Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.ToolFragment;
import com.app.hongxinglin.mvp.ui.find.fragment.XueWeiFragment;

import app.mvp.contract.MassageView;
import com.jess.arms.di.component.AppComponent;

public interface FindComponent {

    /**
     * These setters return FindComponentBuilder, so a chain started here can only reach methods of
     * this interface.
     */
    interface FindComponentBuilder {
        FindComponentBuilder setAppComponent(AppComponent appComponent);

        FindComponentBuilder setFindModule(MassageView findModule);

        FindComponent build();
    }

    /**
     * appComponent and view return Builder, which keeps Builder methods reachable in a chain.
     * Calling setAppComponent first narrows the chained type to FindComponentBuilder.
     */
    interface Builder extends FindComponentBuilder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Takes the same MassageView type that setFindModule accepts.
         */
        Builder view(MassageView view);
    }


    void injectAnatomy(AnatomyActivity activity);

    void injectSearchAnatomy(SearchAnatomyActivity activity);

    void injectAnatomyDetail(AnatomyDetailActivity activity);

    void injectJingLuoHome(JingLuoHomeActivity activity);

    void injectZhuanTiDetail(ZhuanTiDetailActivity activity);

    void injectDianXueDetail(DianXueDetailActivity activity);

    void injectSearchJingLuo(SearchJingLuoActivity activity);

    void injectMassageMore(MassageMoreActivity activity);

    /**
     * Fragments are declared on the same component as the activities, so one built instance can
     * inject a massage activity and the massage fragments alike.
     */
    void injectMassage3Fragment(Massage3Fragment massage3Fragment);

    void injectMassage1Fragment(Massage1Fragment massage1Fragment);

    void injectMassage2Fragment(Massage2Fragment massage2Fragment);

    void injectMassageDetail(MassageDetailActivity activity);

    void injectTool(ToolFragment toolFragment);

    void injectHealthReport(HealthReportActivity activity);

    void injectJingLuoFragment(JingLuoFragment fragment);

    void injectWuXing(WuXingActivity activity);

    void injectWuXingDetail(WuXingDetailActivity activity);

    void injectYinYang(YinYangActivity activity);

    void injectThreeZhen(ThreeZhenActivity activity);

    void injectGongYiBan(GongYiBanActivity activity);

    void injectZhuanYeBan(ZhuanYeBanActivity activity);

    void injectZhuanTi(ZhuanTiActivity activity);

    void injectZhuanYeDetail(ZhuanYeDetailActivity activity);

    void injectXueWei(XueWeiFragment fragment);

}
