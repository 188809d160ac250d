/*
 * Paged list activity built on a layout binding. initView(Bundle) sets the binding root as
 * content, and through the base setContentView override that reaches initView(View). There the
 * list, refresh layout and loading layout are taken from the binding unless a subclass already set
 * them, and the adapter is attached. refresh and loadMore set page and call getData. A result
 * comes back through setItems, which rebuilds dataList with empty and no-more markers. A failure
 * comes back through showToast, which steps page back. dismissLoading then sets the loading layout
 * status and turns pull-to-refresh back on.
 */
package com.app.hongxinglin.mvp.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ActivityBaseListBinding;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.mvp.tab.host.ListHost;
import app.mvp.tab.host.ListHostHelper;
import app.util.ListUtils;
import com.jess.arms.mvp.IPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseAppListActivity<P extends IPresenter> extends BaseAppActivity<P> implements ListHost, LodingFrameLayout.OnLoadNetListener {

    public ActivityBaseListBinding binding;

    public MultiTypeAdapter adapter;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public LodingFrameLayout loadingLayout;

    /**
     * Holds the loaded items plus the emptyData and noMoreData markers; the adapter is refreshed
     * from this list.
     */
    public List dataList = new ArrayList<>();
    /**
     * Pages start at 1; page 1 means a first load or a refresh, and setItems and showToast both
     * branch on it.
     */
    public int page = 1;
    /**
     * A page shorter than pageSize is taken as the last one.
     */
    public int pageSize = 10;

    public NoMoreBean noMoreData = new NoMoreBean();
    public EmptyDataBean emptyData = new EmptyDataBean();

    /**
     * Starts true, so a showLoading call during the first load shows no dialog; the loading layout
     * shown by onInitData covers it.
     */
    public boolean isLoading = true;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Setting the root here also runs initView(View) through the setContentView override; 0 is
        // returned as the layout id.
        binding = ActivityBaseListBinding.c(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        // showToast also serves as the error path. It ends loading and, on the first page,
        // switches the loading layout to its error status. A failed later page is stepped back
        // so the next load more asks for it again.
        if (page == 1 && loadingLayout != null) {
            loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
        }
        if (isLoading && page > 1) {
            page--;
        }
        isLoading = false;
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        super.showLoadingMenu(loadingMenu);
        // Reuses the error path of showToast: loading ends, the first page gets the error status
        // and a later page is stepped back.
        showToast("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list is cleared before the reference is dropped, so its items are released together
        // with it.
        if (dataList != null) {
            dataList.clear();
        }
        dataList = null;
        adapter = null;
        recyclerView = null;
        binding = null;
        emptyData = null;
        noMoreData = null;
    }

    @Override
    public void onInitData() {
        super.onInitData();
        if (loadingLayout != null) {
            // Shows the loading layout for the first load; dismissLoading later switches it to
            // loaded or error.
            loadingLayout.show();
        }
    }

    public void loadMore() {
        // Pull-to-refresh is turned off while a page loads and turned back on in dismissLoading.
        // page goes up before getData so the request reads the next page, e.g. 2 becomes 3; if the
        // request fails, showToast steps it back to 2.
        isLoading = true;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
        }
        page++;
        getData();
    }

    @Override
    public void showLoading() {
        // The dialog only shows when no list load is running, so refresh and loadMore rely on the
        // refresh layout indicators.
        if (!isLoading) {
            super.showLoading();
        }
    }

    public void refresh() {
        isLoading = true;
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(false);
        }
        // Resetting to 1 makes setItems clear dataList instead of appending to it.
        page = 1;
        getData();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(View view) {
        super.initView(view);
        // A subclass may assign these fields to its own views before this runs; the binding is
        // used only for fields still null.
        if (recyclerView == null) {
            if (binding != null) {
                recyclerView = binding.g;
            }
        }
        if (refreshLayout == null) {
            if (binding != null) {
                refreshLayout = binding.h;
            }
        }
        if (loadingLayout == null) {
            if (binding != null) {
                loadingLayout = binding.f;
            }
        }

        if (loadingLayout != null) {
            loadingLayout.setOnLoadNetListener(this);
        }

        if (refreshLayout != null) {
            // Both gestures start off. dismissLoading turns refresh on after the first load, and
            // setItems turns load more on only after a full page. Auto load more calls onLoadMore
            // when the list end is reached, without a pull.
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    refresh();
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    loadMore();
                }
            });
        }

        adapter = getAdapter();
        // The default getAdapter comes from ListHostHelper; a null adapter stops setup, because
        // setItems refreshes through it.
        if (adapter == null) {
            throw new RuntimeException("recycler adapter must not null");
        }
        // The markers are created again if they were dropped, so setItems always has a marker
        // object to add and compare.
        if (emptyData == null) {
            emptyData = new EmptyDataBean();
        }
        if (noMoreData == null) {
            noMoreData = new NoMoreBean();
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }


    @Override
    @SuppressWarnings("unchecked")
    public void setItems(List data) {
        // Worked example with pageSize 10: page 1 with 10 items gives 10 rows and load more on;
        // page 2 with 4 items gives 14 rows plus noMoreData and load more off; page 1 with no
        // items gives only emptyData.
        isLoading = false;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (page == 1) {
            //刷新
            dataList.clear();
        }
        if (ListUtils.isNotEmpty(data)) {
            // An old noMoreData is taken out before new items are added, so the marker only ever
            // sits at the end.
            if (dataList.contains(noMoreData)) {
                dataList.remove(noMoreData);
            }
            dataList.addAll(data);
        }
        if (page == 1 && ListUtils.isEmpty(data)) {
            dataList.add(emptyData);
        }
        if ((page > 1 && ListUtils.isEmpty(data)) || (ListUtils.isNotEmpty(data) && data.size() < pageSize)) {
            if (enableNoMore) {
                dataList.add(noMoreData);
            }
        }
        if (refreshLayout != null) {
            // Load more stays on only after a full page (size >= pageSize); a short or empty page
            // turns it off.
            refreshLayout.setEnableLoadMore(ListUtils.isNotEmpty(data) && data.size() >= pageSize);
        }
        adapter.refreshData(dataList);
    }

    /**
     * When false, setItems never adds the noMoreData row, while load more is still turned off
     * after a short page.
     */
    public boolean enableNoMore = true;

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (loadingLayout != null) {
            // An empty first page through setItems still holds emptyData and so shows as loaded;
            // the error status only shows when nothing was set, such as after a failed first load.
            if (page == 1 && ListUtils.isEmpty(dataList)) {
                //空数据
                loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
            } else {
                loadingLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
            }
        }
        if (refreshLayout != null) {
            // Both indicators are finished whichever one was running, and the refresh that refresh
            // or loadMore turned off is turned back on.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableRefresh(true);
        }
    }

    @Override
    public void setViewVisible(boolean isListVisible) {

    }
}
