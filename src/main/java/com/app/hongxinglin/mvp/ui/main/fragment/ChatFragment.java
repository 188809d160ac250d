/*
 * Shows a paged chat history in a RecyclerView inside a pull-to-refresh layout. initData finds the
 * presenter, either from the constructor or from the host via ViewUtils.findHost, then builds the
 * adapter and requests page 1. Pull-to-refresh sets pageNum back to 1, and load-more increments it
 * before calling the presenter. showChatHistory takes a page result and merges it into messages:
 * page 1 replaces the list, later pages append. pageNum is the state that links each request to
 * how its result is merged.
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

import com.app.hongxinglin.mvp.model.entity.ChatMsgBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ChatItemType;
import com.app.hongxinglin.R;
import com.gensee.entity.ChatMsg;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ChatPresenter;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 聊天记录
 */
public class ChatFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Holds ChatMsg entries, or a single EmptyDataBean placeholder when there is nothing to show.
     * It is handed to the adapter at creation and again to refreshData after every merge.
     */
    public List messages = new ArrayList();
    public MultiTypeAdapter adapter;
    public ChatItemType chatItemType;
    /**
     * 1-based index of the last requested page. showChatHistory reads it to choose between replace
     * and append, so it must be updated before each request goes out.
     */
    public int pageNum = 1;
    /**
     * Null when the no-argument constructor was used, for example when Android re-creates the
     * fragment. initData then looks it up from the host.
     */
    public ChatPresenter presenter;

    public ChatFragment() {
    }

    public ChatFragment(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the position goes into the arguments Bundle. The presenter is not saved there, so after
     * re-creation it comes from ViewUtils.findHost instead.
     */
    public static ChatFragment newInstance(int position, ChatPresenter presenter) {
        Bundle args = new Bundle();
        args.putInt("type", position);
        ChatFragment fragment = new ChatFragment(presenter);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater,
                  @Nullable ViewGroup container,
                  @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_message, container, false);
    }

    public final void initAdapter() {
        swipeRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> onRefresh(refreshlayout));
        swipeRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> onLoadMore(refreshlayout));
        Map<Class, AdapterDelegate> delegateMap = new HashMap<>();
        chatItemType = new ChatItemType(mContext);
        // Kept in a field because showChatHistory pushes each response's start time into this
        // delegate.
        delegateMap.put(ChatMsg.class, chatItemType);
        adapter = ViewUtils.initRecyclerView(recyclerView, messages, delegateMap, new LinearLayoutManager(mContext));
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // The pre-increment advances pageNum, for example from 1 to 2, before the request. The
        // response is then seen with pageNum != 1 and appended.
        presenter.loadMoreChatHistory(++pageNum);
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // Load-more is switched back on here because showChatHistory turns it off on an empty or
        // final page, and nothing else turns it back on.
        swipeRefreshLayout.setEnableLoadMore(true);
        pageNum = 1;
        presenter.loadChatHistory(pageNum);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("type", 0);
        }
        if (presenter == null) {
            presenter = ViewUtils.findHost(this, ChatPresenter.class);
        }
        initAdapter();
        // pageNum is still 1 on first load, so this result replaces the list.
        presenter.loadChatHistory(pageNum);
    }

    public void showChatHistory(@Nullable Object data) {
        // Both finish calls run whichever gesture started the request, so either spinner stops.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        // data must be a ChatMsgBean or null; any other type throws ClassCastException.
        ChatMsgBean chatMsgBean = (ChatMsgBean) data;
        if (chatMsgBean != null) {
            chatItemType.setStartTime(chatMsgBean.getStartTime());
        }
        // Page 1 clears the old messages even when the response is null. A later page appends only
        // a non-empty list, so a null or empty later page leaves the list as it was.
        if (pageNum == 1) {
            messages.clear();
            if (chatMsgBean != null) {
                messages.addAll(chatMsgBean.getChatMsgList());
            }
        } else if (chatMsgBean != null && chatMsgBean.getChatMsgList().size() > 0) {
            messages.addAll(chatMsgBean.getChatMsgList());
        }

        // If the merge leaves nothing, for example page 1 with zero messages, one placeholder is
        // added, making the size 1, and load-more is disabled.
        if (messages.size() == 0) {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.imgResource = R.mipmap.ic_empty_message;
            emptyDataBean.content = "暂无聊天内容";
            messages.add(emptyDataBean);
            swipeRefreshLayout.setEnableLoadMore(false);
        }
        // A null response or isMore() false ends paging until the next onRefresh.
        if (chatMsgBean == null || !chatMsgBean.isMore()) {
            swipeRefreshLayout.setEnableLoadMore(false);
        }
        adapter.refreshData(messages);
        Log.d("onChatHistory:刷新", messages.size() + "");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
