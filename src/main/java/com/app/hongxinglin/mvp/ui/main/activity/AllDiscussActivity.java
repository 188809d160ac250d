/*
 * Shows the paged list of discussion entries for one curriculum, which arrives as a serialized
 * CurriculumInfosBean under the intent extra "detail". Pull-to-refresh sets pageIndex back to 1,
 * and load-more increments it; both then call getData, which asks the presenter for that page. The
 * presenter answers through setItems, which either replaces or extends discussList, and through
 * hideLoading, which stops both refresh indicators. The other view callbacks pass straight on to
 * LivePlayerHelper, ViewHostHelper or ErrorHandler, and the activity keeps no state of its own for
 * them.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.mvp.model.entity.LiveInfoStatusBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussType;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.ColumnComponent;
import app.di.component.DaggerColumnComponent;
import app.callback.ErrorHandler;
import app.mvp.contract.LivePlayView;
import app.mvp.contract.LivePlayerHelper;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.tab.host.ListHostHelper;
import app.mvp.tab.host.ViewHostHelper;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class AllDiscussActivity extends BaseActivity<ColumnSuggestPresenter> implements LivePlayView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * This list object is handed to ViewUtils.setupList and is never reassigned. setItems changes
     * it in place and then notifies the RecyclerView's adapter.
     */
    public List discussList = new ArrayList();
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    /**
     * The page number starts at 1, and setItems treats page 1 as a replacement of the list rather
     * than an append.
     */
    public int pageIndex = 1;
    public CurriculumInfosBean curriculumInfo;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_discuss;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("全部评价");
        curriculumInfo = (CurriculumInfosBean) getIntent().getSerializableExtra("detail");
        // Without a curriculum, neither the list nor the refresh listeners are set up and no
        // request is sent. getData dereferences curriculumInfo, so it must only run after this
        // check passes.
        if (curriculumInfo == null) return;
        initListAndRefresh();
        getData();
    }

    public final void initListAndRefresh() {
        // Maps each item class to its row delegate: an EvalAverageVoBean renders through the
        // header type and each DiscussBean through the discussion row type.
        Map<Class, AdapterDelegate> typeMap = new HashMap();
        typeMap.put(EvalAverageVoBean.class, new ColumnDiscussHeaderType(this));
        typeMap.put(DiscussBean.class, new ColumnDiscussType(this));
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                // A pull-to-refresh makes load-more available again before the first page is
                // requested.
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, so after the first page, pageIndex becomes
                // 2 and setItems appends the result instead of clearing.
                pageIndex++;
                getData();
            }
        });
        ViewUtils.setupList(recyclerView, discussList, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ColumnComponent.Builder builder = DaggerColumnComponent.builder();
        builder.appComponent(appComponent);
        builder.mainDiscussModule(this);
        builder.build().injectAllDiscuss(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void setItems(List data) {
        // On page 1 the old entries are dropped first. On page 2 with 10 new items, a list of 10
        // grows to 20. A null result leaves the list as it was, but the adapter is still notified.
        if (pageIndex == 1) discussList.clear();
        if (data != null) discussList.addAll(data);
        // Relies on the adapter installed by initListAndRefresh, so this callback is only valid
        // after initData got past the curriculum check.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLiveStatus(LiveInfoStatusBean statusBean) {
        LivePlayerHelper.showLiveStatus(this, statusBean);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }

    @Override
    public void showLiveEnded() {
        LivePlayerHelper.showLiveEnded(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSign) {

    }

    @Override
    public void hideLiveLoading() {
        LivePlayerHelper.hideLiveLoading(this);
    }

    @Override
    public void hideLoading() {
        // The same callback ends whichever request was running, so both the refresh and the
        // load-more indicators are finished.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showError() {
        LivePlayerHelper.showError(this);
    }

    /**
     * A separate overload from initView(Bundle), which supplies the layout id. It attaches the
     * given view through ViewHostHelper.
     */
    public void initView(View view) {
        ViewHostHelper.attachView(this, view);
    }

    @Override
    public void showProgress(int progress) {
        LivePlayerHelper.showProgress(this, progress);
    }

    @Override
    public void showToast(String msg) {
        ViewHostHelper.showText(this, msg);
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ErrorHandler.showMenu(this, menu);
    }

    @Override
    public void playModel(SuperPlayerModel fileModel) {
        LivePlayerHelper.playModel(this, fileModel);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler.handleError(this, e);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean curriculumInfo) {
        LivePlayerHelper.showCurriculum(this, curriculumInfo);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onPlayFinished() {
        LivePlayerHelper.onPlayFinished(this);
    }

    public final void getData() {
        // Requests the page held in pageIndex for this curriculum's code. Results come back
        // through setItems, and the spinners are stopped through hideLoading.
        mPresenter.getDiscussList(curriculumInfo.getCurriculumCode(), pageIndex, 0, null, 1);
    }
}
