/*
 * Shows question-and-answer messages in a RecyclerView with pull-to-refresh and load-more; a
 * QAPresenter fetches the data and returns it through showQaHistory. initData resolves the
 * presenter, calls initAdapter, then requests page 1. onRefresh and onLoadMore change the shared
 * page counter before each request. showQaHistory reads that counter to choose between replacing
 * and appending items, so page must still hold the requested number when the result arrives.
 * initAdapter must run before any result, because showQaHistory uses the itemType and adapter it
 * creates.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.QAMsgBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.QAItemType;
import com.app.hongxinglin.R;
import com.gensee.entity.QAMsg;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.QAPresenter;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class QAFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    public MultiTypeAdapter adapter;

    /**
     * Kept as a field so showQaHistory can pass each result's start time to the delegate that
     * draws QAMsg rows.
     */
    public QAItemType itemType;
    /**
     * The list handed to the adapter: QAMsg entries, or a single EmptyDataBean when nothing was
     * returned.
     */
    public List items = new ArrayList<>();

    /**
     * 1-based page index, reset to 1 on refresh and incremented before each load-more request.
     */
    public int page = 1;
    public QAPresenter presenter;

    /**
     * Used by newInstance; the no-argument constructor leaves presenter null, and initData then
     * looks it up from the host.
     */
    public QAFragment(QAPresenter presenter) {
        this.presenter = presenter;
    }

    public QAFragment() {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_live_message, container, false);

        return rootView;
    }

    /**
     * Only the type goes into the arguments; the presenter is passed through the constructor.
     */
    public static QAFragment newInstance(int type, QAPresenter presenter) {
        Bundle args = new Bundle();

        args.putInt("type", type);
        QAFragment fragment = new QAFragment(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public final void initAdapter() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        swipeRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        Map<Class, AdapterDelegate> map = new HashMap<>();
        itemType = new QAItemType(mContext);
        // Only QAMsg is keyed in the class-to-delegate map, so itemType draws every QAMsg row.
        map.put(QAMsg.class, itemType);

        adapter = ViewUtils.setupRecyclerView(recyclerView, items, map, new LinearLayoutManager(mContext));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            int type = bundle.getInt("type", 0);
        }

        // A fragment recreated by the system goes through the no-argument constructor, which
        // leaves this null.
        if (presenter == null) {
            presenter = ViewUtils.findHost(this, QAPresenter.class);
        }
        initAdapter();

        presenter.refreshQaHistory(page);
    }

    private void onRefresh(RefreshLayout refreshLayout){

        // showQaHistory may have switched load-more off after a last page, so a refresh turns it
        // back on.
        swipeRefreshLayout.setEnableLoadMore(true);
        page = 1;
        presenter.refreshQaHistory(page);
    }
    private void onLoadMore(RefreshLayout refreshLayout){
        // Incremented before the request, so the matching showQaHistory call sees page > 1 and
        // appends.
        page++;
        presenter.loadMoreQaHistory(page);

    }

    public void showQaHistory(@Nullable Object data){
        // Refresh and load-more share this callback, so both indicators are finished whichever one
        // started it.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // data must be a QAMsgBean or null; any other type throws ClassCastException here.
        QAMsgBean qaMsgBean = (QAMsgBean) data;
        Log.d("getQaHistory:---","qafragment收到");

        if (qaMsgBean != null) {
            itemType.setTimeOffset(qaMsgBean.getStartTime());
        }

        // Page 1 replaces the list; later pages append only a non-empty message list.
        if (page == 1){

            items.clear();
            if (qaMsgBean != null) {
                List<QAMsg> chatMsgList = qaMsgBean.getChatMsgList();
                items.addAll(chatMsgList);
            }
        }else {
            if (qaMsgBean!= null&&qaMsgBean.getChatMsgList().size() > 0){
                List<QAMsg> chatMsgList = qaMsgBean.getChatMsgList();
                items.addAll(chatMsgList);
            }
        }

        Log.d("getQaHistory:---","qafragment收到commonList.size"+items.size());

        // Show a placeholder entry when there is nothing to list
        if (items.size() == 0){
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.imgResource = R.mipmap.ic_empty_message;
            emptyDataBean.content = "暂无问答内容";
            items.add(emptyDataBean);
            swipeRefreshLayout.setEnableLoadMore(false);

        }
        // Load-more stays off until the next refresh. Example: a page-2 result with isMore() false
        // appends its messages and then disables it; onRefresh re-enables it.
        if (qaMsgBean == null || !qaMsgBean.isMore()){
            swipeRefreshLayout.setEnableLoadMore(false);
        }

        adapter.refreshData(items);

    }
}
