/*
 * Fragment version of the paged list with the same rules for page, isLoading and the markers, but
 * it always reads its views from the binding fields. initView with an inflater builds the binding
 * and returns its root. onViewCreated then reaches initView(View), which sets the refresh and
 * load-more listeners on binding.d, registers this class with binding.b and sets the adapter on
 * binding.c. initData calls showInitialLoading, which shows binding.b. Unlike the activity,
 * setItems always adds noMoreData after a short page or an empty later page.
 */
package com.app.hongxinglin.mvp.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.FragmentBaseListBinding;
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

public abstract class BaseAppListFragment<P extends IPresenter> extends BaseAppFragment<P> implements ListHost, LodingFrameLayout.OnLoadNetListener {


    public FragmentBaseListBinding binding;

    public MultiTypeAdapter adapter;

    /**
     * Loaded items plus the emptyData and noMoreData markers, passed whole to the adapter on each
     * setItems.
     */
    public List dataList = new ArrayList<>();
    public int page = 1;
    public int pageSize = 10;

    public NoMoreBean noMoreData = new NoMoreBean();
    public EmptyDataBean emptyData = new EmptyDataBean();

    public RecyclerView recyclerView;

    /**
     * Starts true, so showLoading shows no dialog during the first load that showInitialLoading
     * covers.
     */
    public boolean isLoading = true;

    @Override
    @SuppressWarnings("unchecked")
    public void setItems(List data) {
        // Example with pageSize 10: page 1 with 3 items gives 3 rows plus noMoreData and load more
        // off; page 1 with 10 items gives 10 rows and load more on; a later empty page only adds
        // noMoreData.
        isLoading = false;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (page == 1) {
            //刷新
            dataList.clear();
        }
        if (ListUtils.isNotEmpty(data)) {
            if (dataList.contains(noMoreData)) {
                dataList.remove(noMoreData);
            }
            dataList.addAll(data);
        }
        if (page == 1 && ListUtils.isEmpty(data)) {
            dataList.add(emptyData);
        }
        if ((page > 1 && ListUtils.isEmpty(data)) || (ListUtils.isNotEmpty(data) && data.size() < pageSize)) {
            dataList.add(noMoreData);
        }
        // binding.d is used without a null check, so results must arrive while the binding exists,
        // between initView and onDestroy.
        binding.d.setEnableLoadMore(ListUtils.isNotEmpty(data) && data.size() >= pageSize);
        adapter.refreshData(dataList);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // These checks let dismissLoading run even after onDestroy has set binding to null.
        if (binding != null && binding.b != null) {
            // After setItems the list holds at least emptyData, so the error status shows only
            // when nothing was set, such as after a failed first load.
            if (page == 1 && ListUtils.isEmpty(dataList)) {
                //空数据
                binding.b.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
            } else {
                binding.b.setmCurrentStatus(LoadingMenu.STATUS_LOADED);
            }
        }
        if (binding != null && binding.d != null) {
            binding.d.finishRefresh();
            binding.d.finishLoadMore();
            binding.d.setEnableRefresh(true);
        }
    }

    @Override
    public void setViewVisible(boolean isListVisible) {

    }

    public void loadMore() {
        isLoading = true;
        // binding itself is not checked, so loadMore and refresh need the view to have been
        // created.
        if (binding.d != null) {
            binding.d.setEnableRefresh(false);
        }
        // Going up first means getData reads the next page; showToast steps back on failure so a
        // retry asks for the same page.
        page++;
        getData();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so the other methods can reach its views; its root becomes the
        // fragment's view.
        binding = FragmentBaseListBinding.c(inflater, container, false);
        return binding.getRoot();
    }

    public void refresh() {
        isLoading = true;
        if (binding.d != null) {
            binding.d.setEnableRefresh(false);
        }
        page = 1;
        getData();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The field only mirrors binding.c; the adapter is always set on binding.c, so changing
        // the field does not change the list used.
        recyclerView = binding.c;
        binding.d.setEnableRefresh(false);
        binding.d.setEnableLoadMore(false);
        binding.b.setOnLoadNetListener(this);
        binding.d.setEnableAutoLoadMore(true);
        binding.d.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        adapter = getAdapter();
        if (adapter == null) {
            // setItems refreshes through this adapter, so setup stops here if none is supplied.
            throw new RuntimeException("recycler adapter must not null");
        }
        if (emptyData == null) {
            emptyData = new EmptyDataBean();
        }
        if (noMoreData == null) {
            noMoreData = new NoMoreBean();
        }
        binding.c.setAdapter(adapter);
    }

    @Override
    public void showToast(String message) {
        super.showToast(message);
        // Error path: a failed first page sets the error status on binding.b, a failed later page
        // is stepped back, and loading ends.
        if (page == 1) {
            binding.b.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
        }
        if (isLoading && page > 1) {
            page--;
        }
        isLoading = false;
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        super.showLoadingMenu(loadingMenu);
        // Reuses the showToast error path, so a loading menu call ends the current load the same
        // way a failure does.
        showToast("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataList != null) {
            dataList.clear();
        }
        dataList = null;
        adapter = null;
        recyclerView = null;
        // After this the binding is null; dismissLoading checks for it, but the other binding
        // users do not.
        binding = null;
        emptyData = null;
        noMoreData = null;
    }


    @Override
    public void showLoading() {
        // The dialog is skipped while a list load is running, because the list's own indicators
        // show progress.
        if (!isLoading) {
            super.showLoading();
        }
    }

    @Override
    public void showInitialLoading() {
        super.showInitialLoading();
        // Runs from initData, after initView has created the binding, so binding.b is available
        // here.
        binding.b.show();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        return ListHostHelper.adapterOf(this);
    }
}
