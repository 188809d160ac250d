/*
 * Lists courses for a sourceId and shopId in a RecyclerView with pull-to-refresh, load-more, and
 * loading, error and empty states. setupFragmentComponent injects the ClassifyPresenter through
 * DaggerClassifyComponent, passing this fragment as the view. initData reads the arguments, builds
 * the adapter, registers this fragment as the loading frame's listener and calls show(). getData
 * is the one request path for refresh and load-more, which set page first. Results return through
 * showCurriculumList, and hideLoading finishes both refresh indicators.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyItemDecortion;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.ClassifyComponent;
import app.di.component.DaggerClassifyComponent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.contract.ClassifyCurriculumView;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ShopFragment extends BaseFragment<ClassifyPresenter> implements ClassifyCurriculumView, LodingFrameLayout.OnLoadNetListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    @BindView(R.id.loadingFrame)
    public LodingFrameLayout loadingFrame;
    @BindView(R.id.linStudy)
    public LinearLayout linStudy;


    public MultiTypeAdapter adapter;

    /**
     * The list shared with the adapter: course entries, plus a NoMoreBean at the end once a later
     * page comes back empty.
     */
    public List items = new ArrayList<>();

    /**
     * 1-based page index, sent with every request and read by showCurriculumList to replace or
     * append.
     */
    public int page = 1;
    /**
     * Both ids come from the arguments in initData and default to 0 if absent.
     */
    public int sourceId;
    public int shopId;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shop, container, false);

        return rootView;
    }

    public static ShopFragment newInstance(int sourceId, int shopId) {
        Bundle args = new Bundle();
        args.putInt("sourceId", sourceId);
        args.putInt("shopId", shopId);
        ShopFragment fragment = new ShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClassifyComponent.Builder builder = DaggerClassifyComponent.builder();
        builder.appComponent(appComponent);
        // The fragment itself is passed to the module, which ties it to the presenter as its view.
        builder.classifyModule(this);
        builder.build().injectShopFragment(this);
    }

    public final void initAdapter() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        swipeRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        Map<Class, AdapterDelegate> map = new HashMap<>();

        ClassItemType classItemType = new ClassItemType(mContext, null);
        map.put(CurriculumInfosBean.class, classItemType);

        adapter = ViewUtils.setupRecyclerView(recyclerView, items, map, new LinearLayoutManager(mContext));

        recyclerView.addItemDecoration(new MyItemDecortion(0, 12, 0, 12));
    }

    @Override
    public void getData() {
        // Sends the current page together with the sourceId and shopId read in initData.
        mPresenter.getCurriculumList(sourceId, 3, page, 0, 0,shopId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            sourceId = bundle.getInt("sourceId", 0);
            shopId = bundle.getInt("shopId", 0);
        }

        initAdapter();

        // The listener is registered before show() so the frame has this fragment to report to
        // from the start.
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // showCurriculumList turns load-more off at the end of the data, so a refresh turns it
        // back on.
        swipeRefreshLayout.setEnableLoadMore(true);
        getData();

    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the result is treated as an appended page.
        page++;
        getData();

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Both indicators are finished because refresh and load-more end through the same call.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        loadingFrame.setmCurrentStatus(loadingMenu);

    }

    @Override
    public void onError(Throwable throwable) {
        loadingFrame.setError(throwable);

    }

    @Override
    public void showClassifyList(List<ClassifyDataBean> currriculumClassifyInfos) {

    }

    @Override
    public void setViewVisible(boolean visible) {
        linStudy.setVisibility(visible ? View.VISIBLE:View.GONE);
    }

    @Override
    public void showCurriculumList(List<CurriculumInfosBean> courseInfosBeans) {
        if (page == 1) {

            items.clear();

            if (courseInfosBeans != null) {
                items.addAll(courseInfosBeans);
            }


        } else {
            // An empty or null later page marks the end. Example: page 3 returns an empty list, so
            // a NoMoreBean is appended and load-more is disabled; a refresh sets page to 1 and
            // clears the list, marker included.
            if (courseInfosBeans != null && courseInfosBeans.size() > 0) {
                items.addAll(courseInfosBeans);
            } else {
                swipeRefreshLayout.setEnableLoadMore(false);
                items.add(new NoMoreBean());

            }

        }

        // After a later page the list always holds at least one entry, so the empty panel shows
        // only when page 1 returned nothing.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
        }else {
            linEmpty.setVisibility(View.GONE);
        }

        adapter.refreshData(items);
    }
}
