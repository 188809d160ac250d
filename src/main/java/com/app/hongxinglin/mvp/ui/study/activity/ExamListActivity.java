/*
 * Shows a paged, pull-to-refresh list of exams, loading one page at a time through the presenter
 * and merging each returned page into a single row list. initData wires the refresh layout and
 * builds the adapter before the first request, so the adapter exists by the time rows arrive.
 * Refresh resets page to 1 and replaces the rows, while load-more increments page and appends. A
 * repeat request for the same page replaces that page's rows instead of adding them twice. An
 * empty later page adds a no-more marker and turns load-more off.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.mvp.contract.ExamView;
import com.app.hongxinglin.mvp.model.entity.ExamInfoBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ExamListItemType;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamListActivity extends BaseActivity<StudyCorePresenter> implements ExamView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    public MultiTypeAdapter adapter;
    /**
     * Raw list that mixes exam rows and the no-more marker; it is passed to the adapter factory
     * and handed to refreshData after each change.
     */
    public List items = new ArrayList<>();
    /**
     * page is the page last requested; previousPage is the page whose result showItems handled
     * last, and comparing them tells a repeat load of a page from a new one.
     */
    public int page = 1, previousPage;
    /** Number of trailing rows, marker included, that the last later-page showItems call appended. */
    private int lastAppended;
    /**
     * Delegate that renders ExamInfoBean rows, stored when the adapter is built.
     */
    public ExamListItemType itemType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("考试列表");
        // initRefresh must run first because it creates the adapter that showItems later
        // refreshes.
        initRefresh();
        MyDialog.showLoading(getActivity());
        getData();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final void getData() {
        mPresenter.loadExamInfoPage(page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 reloads the current page; past page 1 this takes the
        // same-page branch of showItems, so that page's rows are swapped rather than appended
        // again.
        if (requestCode == 1) {
            getData();
        }
    }

    public final void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more may have been turned off by an empty page or an empty list; a refresh
                // starts over, so it is switched back on.
                swipeRefreshLayout.setEnableLoadMore(true);
                page = 1;
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves ahead before the request, and showItems reads this new value to
                // choose between replacing and appending.
                page++;
                getData();
            }
        });

        // Rows are matched to delegates by their class, and only ExamInfoBean has one here.
        Map<Class, AdapterDelegate> delegatesMap = new HashMap<>();
        delegatesMap.put(ExamInfoBean.class, itemType = new ExamListItemType(this));
        adapter = ViewUtils.createAdapter(recyclerView, items, delegatesMap, new LinearLayoutManager(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showItems(List examInfoList) {
        Log.e("考试数据被加载", page + "");
        // Page 1 replaces every row; a null list leaves the list empty, which shows the empty view
        // below.
        if (page == 1) {
            items.clear();
            if (examInfoList != null) {
                items.addAll(examInfoList);
            }
        } else {
            //对数据进行追加
            if (null != examInfoList && examInfoList.size() > 0) {
                //同一页再次加载时，先去掉上次追加的数据
                if (page == previousPage) {
                    // This trims the trailing rows that the last load of this page appended, then
                    // appends the new ones. For example, with 30 rows held of which that page gave
                    // 10, the first 20 stay and the new rows follow.
                    items.subList(items.size() - lastAppended, items.size()).clear();
                }
                items.addAll(examInfoList);
                // This page's row count is kept so a later reload of the same page knows how many
                // trailing rows to cut.
                lastAppended = examInfoList.size();
            } else {
                // The marker is added once, because asking again for the same empty page makes
                // page equal previousPage. For example, if page 3 comes back empty, the marker is
                // appended and load-more stops.
                if (page != previousPage) {
                    NoMoreBean noMoreBean = new NoMoreBean();
                    items.add(noMoreBean);
                    lastAppended = 1;
                    swipeRefreshLayout.setEnableLoadMore(false);
                }
            }
        }
        // An empty list disables load-more and shows the empty layout without refreshing the
        // adapter.
        if (items.size() == 0) {
            swipeRefreshLayout.setEnableLoadMore(false);
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(items);
        }
        // Set last, so the next call can tell whether it is a repeat of this page.
        previousPage = page;
    }
}
