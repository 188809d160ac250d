/*
 * Builds the home screen from six separately loaded sections and shows them in one multi-type
 * list. getData clears the six loaded flags and sends the presenter requests. Each show callback
 * stores its bean, sets its flag and calls refresh, which keeps the loading state until all six
 * flags are true. refresh then assembles displayItems in a fixed order, inserts the first advert
 * and hands the result to the adapter. Pull-to-refresh is off while a load is running, payment
 * events reload the page, and study-record events are uploaded through the presenter.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.guide.GuideManager;
import com.app.hongxinglin.databinding.FragmentMainBinding;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BannerInfo;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.RecommendClassifyBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLabelBean;
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppFragment;
import com.app.hongxinglin.mvp.ui.channeltype.AdverItemType;
import com.app.hongxinglin.mvp.ui.channeltype.BannerType;
import com.app.hongxinglin.mvp.ui.channeltype.ClassifyType;
import com.app.hongxinglin.mvp.ui.channeltype.LableIType;
import com.app.hongxinglin.mvp.ui.channeltype.RecommonLiveType;
import com.app.hongxinglin.mvp.ui.channeltype.SnapeType;
import com.app.hongxinglin.mvp.ui.channeltype.StudyRecentlyType;
import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity;
import com.app.hongxinglin.view.LodingFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerMainComponent;
import app.di.component.MainComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.event.StudyRecordEvent;
import app.callback.LiveItemListener;
import app.mvp.contract.MainView;
import app.util.ListUtils;
import app.util.SpUtils;
import app.util.ViewUtils;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.jess.arms.di.component.AppComponent;

/**
 * 首页主界面Mvp
 */
public class MainFragment extends BaseAppFragment<MainPresenter> implements MainView, LodingFrameLayout.OnLoadNetListener {


    public MultiTypeAdapter adapter;

    /**
     * Latest result of each section request; refresh reads them only once every loaded flag is
     * set.
     */
    public RecommendClassifyBean classify;
    public AdverResultBean adverResult;
    public LiveDataBean liveData;
    public BannerInfo banner;
    public SnapeClassBean snapeClass;
    public UserNearCurrInfoBean userNearCurr;

    /**
     * items is the list held by the adapter, displayItems is rebuilt by refresh and then copied
     * into items, and labelItems keeps the filtered label sections from showRecommend.
     */
    public List items = new ArrayList();
    public List displayItems = new ArrayList();
    public List<RecommendLabelBean> labelItems = new ArrayList<RecommendLabelBean>();


    /**
     * One flag per section, cleared by getData and set by the matching show callback; refresh
     * builds nothing until all six are true.
     */
    public boolean adverLoaded;
    public boolean recommendLoaded;
    public boolean userNearLoaded;
    public boolean liveLoaded;
    public boolean bannerLoaded;
    public boolean snapeLoaded;
    public FragmentMainBinding binding;

    /**
     * Receives clicks forwarded from the recently studied row through dispatchClick; those clicks
     * are dropped while it is null.
     */
    public View.OnClickListener clickListener;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        binding.loadingFrameLayout.setOnLoadNetListener(this);
        binding.textView.setOnClickListener(this);
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // The home list is not paged, so only pull-to-refresh is used, and it reloads through
        // getData.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        initAdapter();
    }

    public final void initAdapter() {
        HashMap typeMap = new HashMap<>();
        // Clicks in the recently studied row go to dispatchClick, and course opens go to
        // openCurriculum.
        typeMap.put(UserNearCurrInfoBean.class, new StudyRecentlyType(mContext, view -> dispatchClick(view), (id, type, sellType, sellUrl) -> openCurriculum(id, type, sellType, sellUrl)));
        typeMap.put(BannerInfo.class, new BannerType(mContext));
        typeMap.put(RecommendClassifyBean.class, new ClassifyType(mContext));
        typeMap.put(SnapeClassBean.class, new SnapeType(mContext));
        typeMap.put(RecommendLabelBean.class, new LableIType(mContext));
        typeMap.put(LiveDataBean.class, new RecommonLiveType(mContext, new LiveItemListener() {
            @Override
            public void onLiveClick(String id, String type, int sellType, CurriculumContentsBean curriculum) {
                mPresenter.joinLive(id, type, sellType, curriculum);
            }
        }));
        typeMap.put(AdvertBean.class, new AdverItemType(mContext));
        // Lays out 50 extra pixels beyond the visible area, so rows just off screen are prepared
        // before they scroll in.
        adapter = ViewUtils.initRecyclerView(binding.recyclerView, items, typeMap, new LinearLayoutManager(mContext) {
            @Override
            public int getExtraLayoutSpace(RecyclerView.State state) {
                return 50;
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Config and certificate are requested once here, not on each reload through getData.
        if (mPresenter != null) {
            mPresenter.loadConfig();//获取配置信息
            mPresenter.loadCertificate();//获取证书提示
        }
        binding.loadingFrameLayout.show();//请求数据

        // Both observers are tied to this fragment's lifecycle.
        AppEvents.paySuccessEvents().observe(this, event -> onRefreshEvent(event));
        AppEvents.recordStudyEvents().observe(this, event -> onStudyRecord(event));
    }


    @Override
    public void getData() {
        if (binding.smartRefreshLayout != null) {
            // Refresh stays off until refresh has built the list, so a pull cannot start a second
            // round while flags are still being set.
            binding.smartRefreshLayout.setEnableRefresh(false);
        }
        recommendLoaded = false;
        liveLoaded = false;
        bannerLoaded = false;
        adverLoaded = false;
        snapeLoaded = false;
        userNearLoaded = false;
        // Only snapeClass is reset. The other beans keep their old values until a callback
        // replaces them, and refresh does not read them until every flag is set again.
        snapeClass = null;
        displayItems.clear();
        if (mPresenter != null) {
            // The answers come back through the show callbacks, and refresh handles them in
            // whatever order they arrive.
            mPresenter.loadAdverts(0);
            mPresenter.loadMainRecommend();
            mPresenter.loadNearCurrInfo();
            mPresenter.loadCurriculumInfos(0, 1, 0, 6);
            //直播
            mPresenter.loadRecommendLives(1);
            mPresenter.loadAdverts(1);
        }

    }

    @Override
    public void showRecommend(MainRecomendBean bean) {
        classify = new RecommendClassifyBean(bean.getTypeRecommentData());
        labelItems.clear();
        // A label section is kept only if its show type is 1, it has at least one course and its
        // source type is not 4. For example, a label with show type 1 and an empty course list is
        // dropped.
        for (RecommendLabelBean labelBean : bean.getLabelRecommentData()) {
            //至少有一种课程才显示 标签课程
            if (labelBean.getShowType() == 1 && labelBean.getCurriculumInfos() != null && labelBean.getCurriculumInfos().size() > 0) {
                if (labelBean.getSourceType() != 4) {
                    labelItems.add(labelBean);
                }
            }
        }
        recommendLoaded = true;
        // Every callback calls refresh, but only the one that sets the last missing flag builds
        // the list.
        refresh();
    }

    @Override
    public void showLiveData(LiveDataBean liveDataBean) {
        liveData = liveDataBean;
        liveLoaded = true;
        refresh();
    }

    @Override
    public void showBanner(BannerInfo bannerBean) {
        banner = bannerBean;
        bannerLoaded = true;
        refresh();
    }

    @Override
    public void showAdvert(AdverResultBean result) {
        adverResult = result;
        adverLoaded = true;
        refresh();

    }

    @Override
    public void showNearInfo(UserNearCurrInfoBean userNearCurrInfoBean) {
        userNearCurr = userNearCurrInfoBean;
        userNearLoaded = true;
        refresh();

    }

    @Override
    public void showSnapClass(SnapeClassBean snapeClassBean) {

        snapeClass = snapeClassBean;
        snapeLoaded = true;
        refresh();
    }


    private void onRefresh(RefreshLayout refreshLayout) {

        getData();
    }

    private void onRefreshEvent(ClockEvent event) {
        // Only these two event types reload the page; others are ignored.
        if (event.type == 100 || event.type == 10) {
            getData();
        }
    }

    private void onStudyRecord(StudyRecordEvent event) {
        // Nothing is uploaded when the event has no params.
        if (event.params != null) {
            mPresenter.uploadStudyRecord(event.params);
        }
    }

    /**
     * 控制加载  阻塞是否加载数据
     */
    public void refresh() {
        // Example: if five callbacks have arrived and liveLoaded is still false, this shows the
        // loading state and returns without touching the list.
        if (adverLoaded && bannerLoaded && liveLoaded && snapeLoaded && recommendLoaded && userNearLoaded) {
            showLoadingMenu(LoadingMenu.STATUS_LOADED);//数据加载完毕
        } else {
            showLoadingMenu(LoadingMenu.STATUS_LOADING);//显示数据加载中
            return;
        }
        /**
         * 包含轮播，首行广告位 等
         */
        displayItems.clear();

        // Fixed order: banner, classify, userNearCurr, snapeClass, liveData, then the label
        // sections. Each one is skipped when it is null or its inner list is empty, except
        // userNearCurr, which only has to be non-null.
        if (banner != null && ListUtils.isNotEmpty(banner.getList())) {
            displayItems.add(banner);
        }

        if (classify != null && ListUtils.isNotEmpty(classify.getTypeRecommentDataBeans())) {
            displayItems.add(classify);
        }
        if (userNearCurr != null) {
            displayItems.add(userNearCurr);
        }
        if (snapeClass != null && ListUtils.isNotEmpty(snapeClass.getCurriculumInfosBeans())) {
            displayItems.add(snapeClass);
        }


        if (liveData != null && ListUtils.isNotEmpty(liveData.getRecommenLiveBeans())) {
            displayItems.add(liveData);
        }

        if (ListUtils.isNotEmpty(labelItems)) {
            displayItems.addAll(labelItems);
        }

        // Only the first advert of the result is shown. It goes right after the first label
        // section if there are labels, otherwise after snapeClass when that bean is non-null,
        // otherwise after liveData.
        if (adverResult != null && ListUtils.isNotEmpty(adverResult.getAdvertBeanList())) {

            // Stays -1 when no anchor row is found, for example when snapeClass is non-null but
            // was left out for having no courses; the advert is then appended.
            int position = -1; // 插入位置

            // 遍历displayItems以找到要插入广告的位置
            for (int i = 0; i < displayItems.size(); i++) {
                // 如果有labelItems，插入到RecommendLabelBean之后一位
                if (ListUtils.isNotEmpty(labelItems)) {
                    if (displayItems.get(i) instanceof RecommendLabelBean) {
                        position = i + 1;
                        break;
                    }
                } else if (snapeClass != null) {
                    // 如果没有labelItems但是有snapeClass，插入到SnapeClassBean之后一位
                    if (displayItems.get(i) instanceof SnapeClassBean) {
                        position = i + 1;
                        break;
                    }
                } else if (displayItems.get(i) instanceof LiveDataBean) {
                    // 如果既没有labelItems也没有snapeClass，但有liveData，插入到LiveDataBean之后一位
                    position = i + 1;
                    break;
                }
            }

            // 如果找到了合适的位置，则插入广告
            if (position > 0 && position < displayItems.size()) {
                // Example: banner, classify, snapeClass, label A, label B gives position 4, so the
                // advert lands between the two labels. If the anchor is the last row, position
                // equals the size and the advert is appended, which puts it in the same place.
                displayItems.add(position, adverResult.getAdvertBeanList().get(0));
            } else {
                // 如果没有找到合适的位置，则将广告添加到列表的末尾
                displayItems.add(adverResult.getAdvertBeanList().get(0));
            }

        }


        // 更新适配器数据
        items.clear();
        // items is kept separate from displayItems, so the adapter's list is not emptied when
        // getData or the next refresh clears displayItems.
        items.addAll(displayItems);
        adapter.refreshData(items);

        if (binding.smartRefreshLayout != null) {
            // The list is built, so pull-to-refresh may start the next round.
            binding.smartRefreshLayout.setEnableRefresh(true);
        }
        // The first-launch check runs on each completed build, so the guide is shown each time
        // this flag still reports a first launch.
        if (SpUtils.getInstance().isFirstLaunch()) {
            GuideManager.instance.showGuide(this);
        }

    }

    /**
     * 控制显示的状态页面的方法
     */
    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        if (binding.loadingFrameLayout != null) {
            binding.loadingFrameLayout.setmCurrentStatus(loadingMenu);
        }
    }


    @Override
    public void onClick(View v) {

        // Drops a click that ViewUtils reports as too soon after the previous one.
        if (ViewUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.textView) {
            ArmsUtils.startActivity(new Intent(mContext, SearchSecondActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the lists and drops the references when the fragment is destroyed.
        if (items != null) {
            items.clear();
            items = null;
        }
        if (labelItems != null) {
            labelItems.clear();
            labelItems = null;
        }

        if (displayItems != null) {
            displayItems.clear();
            displayItems = null;
        }

    }

    @Override
    public void onError(Throwable t) {
        // Hands the error to the status layout, which decides what to show for it.
        if (binding.loadingFrameLayout != null) {
            binding.loadingFrameLayout.setError(t);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the main injector with this fragment as the module's view, then injects
        // mPresenter.
        MainComponent.MainComponentBuilder builder = DaggerMainComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setMainModule(this);
        builder.build().injectMainFragment(this);
    }

    private void dispatchClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    private void openCurriculum(String id, String type, int sellType, CurriculumContentsBean curriculum) {
        // Opens the course through the same presenter call that the live row uses.
        mPresenter.joinLive(id, type, sellType, curriculum);
    }

    @Override
    public void showEmpty() {
        // Requests only the recently studied section again, not the full set that getData loads.
        if (mPresenter != null) {
            mPresenter.loadNearCurrInfo();
        }
    }

    @Override
    public void onRefreshDone() {
        dismissLoading();
        if (binding.smartRefreshLayout != null) {
            // The spinners are finished only if a refresh or load-more is running.
            if (binding.smartRefreshLayout.isRefreshing() || binding.smartRefreshLayout.isLoading()) {
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void setViewVisible(boolean visible) {
        if (binding.container != null) {
            // Hides the container with GONE, so it also gives up its layout space.
            binding.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
