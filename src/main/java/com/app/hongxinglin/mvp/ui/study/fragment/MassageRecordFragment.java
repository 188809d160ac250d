/*
 * Shows a paged list of massage records for one id in a pull-to-refresh RecyclerView. initData
 * reads the id from the arguments, sets up the refresh and load-more listeners and the adapter,
 * then starts an automatic refresh that resets page to 1 and asks the presenter for that page. The
 * presenter answers through showResult and hideLoading. page is shared state: refresh resets it,
 * load more increments it before fetching, and showResult uses it to choose between replacing and
 * appending. Tapping a record opens MassageDetailActivity with that record's id.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.app.Activity;
import android.content.Intent;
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

import app.di.component.DaggerStudyComponent;
import app.di.component.ExamComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.ExamView;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MassageRecordItemType;
import com.app.hongxinglin.mvp.ui.find.activity.MassageDetailActivity;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MassageRecordFragment extends BaseFragment<StudyCorePresenter> implements ExamView {
    /**
     * Maps each item class to the item type that renders it; initList fills it before building the
     * adapter.
     */
    public HashMap itemTypes;
    public MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; showResult changes it in place and then calls
     * refreshData.
     */
    public List items = new ArrayList();
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * One-based index of the page most recently requested.
     */
    public int page = 1;
    public int id;
    /**
     * Puts id and position into the arguments bundle, which survives fragment recreation; initData
     * reads id back from it.
     */
    public static MassageRecordFragment newInstance(int id, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("position", position);
        MassageRecordFragment fragment = new MassageRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(mContext, message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Supplies the app component and this view to the Dagger builder, then inject fills
        // mPresenter, which getData needs.
        ExamComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false so the inflated view is not attached to container here; the fragment's own
        // view is returned instead.
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    public final void initList() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 and re-enables load more, which showResult turns
                // off after a later page comes back empty.
                page = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                // Incremented before fetching, so getData requests the next page.
                page++;
                getData();
            }
        });
        itemTypes = new HashMap();
        // The click handler casts data to MassageRecordBean, which is the class this item type is
        // registered under.
        itemTypes.put(MassageRecordBean.class, new MassageRecordItemType(mContext, new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int position, int statu) {
                MassageRecordBean info = (MassageRecordBean) data;
                Intent intent = new Intent(getActivity(), MassageDetailActivity.class);
                intent.putExtra("id", info.getId());
                startActivity(intent);
            }

        }));
        // The adapter must exist before any showResult call, since showResult refreshes it.
        adapter = ViewUtils.initRecyclerView(recyclerView, items, itemTypes, new LinearLayoutManager(mContext));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getInt("id");
            bundle.getInt("position");
        }
        initList();
        // autoRefresh fires the refresh listener, which performs the first load; initList has to
        // run first so that the listener is set.
        swipeRefreshLayout.autoRefresh();
    }

    public final void getData() {
        // Requests the current page for this id; the answer arrives through showResult.
        mPresenter.loadMassageRecords(page, id);
    }

    public void finishRefresh(@Nullable Object refresh) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void hideLoading() {
        // Ends both the refresh and the load-more indicator, since either one may have started the
        // request.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Nullable
    public Activity getHostActivity() {
        return super.getActivity();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Example: page 1 with ten records replaces the list with those ten and hides the empty view;
     * page 2 with no records appends one NoMoreBean as a footer and disables load more until the
     * next pull to refresh; page 1 with no records leaves the list empty and shows the empty view.
     */
    @Override
    public void showResult(Object obj) {
        // A null result leaves the list and the empty view unchanged.
        if (obj == null) {
            return;
        }
        PageBean pageBean = (PageBean) obj;
        if (page == 1) {
            items.clear();
            if (pageBean != null && pageBean.getData() != null) {
                items.addAll(pageBean.getData());
            }
        } else {
            if (pageBean != null) {
                if (pageBean.getData() != null && pageBean.getData().size() > 0) {
                    items.addAll(pageBean.getData());
                } else {
                    NoMoreBean bean = new NoMoreBean();
                    items.add(bean);
                    swipeRefreshLayout.setEnableLoadMore(false);
                }
            } else {
                NoMoreBean bean = new NoMoreBean();
                items.add(bean);
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }

        // The adapter is refreshed in both branches; only the empty view's visibility differs.
        if (items.size() == 0) {
            adapter.refreshData(items);
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            adapter.refreshData(items);
            linEmpty.setVisibility(View.GONE);
        }
    }
}
