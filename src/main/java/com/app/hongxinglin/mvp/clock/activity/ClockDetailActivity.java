/*
 * Shows one clock-in entry in a header view above a paged list of comments on it. The entry id
 * drives two presenter calls: getClockDetail fills the header via showData, and getCommentList
 * pages comments into dataList. clockData keeps the last entry shown, so a like result can update
 * its like flag and count in place and rebind the header without fetching again. Posting goes from
 * CommentPopup to addComment, and finishRefresh hides the keyboard and reloads the comments. A
 * ClockEvent from AppEvents reloads only the header data.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.ActivityClockDetailBinding;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.multitype.ClockDiscussItemType;
import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.SuperPlayerActivity;
import com.app.hongxinglin.view.MyPopuWindow;
import app.util.KeyboardUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerClockComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.callback.ErrorHandler;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.callback.OnDialogActionListener;
import app.callback.PopupCallbacks;
import app.clock.ClockView;
import app.clock.ClockViews;
import com.app.hongxinglin.view.CommentPopup;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

import kotlin.Unit;

/**
 * 打卡详情
 */

public class ClockDetailActivity extends BaseAppListActivity<ClockPresenter> implements ClockView {

    /**
     * Entry id used by the detail, comment-list and add-comment calls. It stays 0 until
     * handleIntentExtras assigns it.
     */
    public int id;

    /**
     * Created on the first tap on the comment field and reused for later taps.
     */
    public CommentPopup popup;//评论


    public ClockDetailHeader header;

    /**
     * The last entry passed to showData. While it is null, showResult ignores like results.
     */
    public ClockDataBean clockData;

    public ActivityClockDetailBinding binding2;

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> typeMap = new HashMap<>();
        typeMap.put(ClockCommentBean.class, new ClockDiscussItemType(this));
        return ViewUtils.createAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void showData(ClockDataBean data) {
        if (data != null) {
            clockData = data;
            // Null data keeps the previous clockData and leaves the header as it is.
            header.bindData(data);
        }
    }

    @Override
    public void showResult(Object data) {
        // The result text is parsed as an int. 1 sets isGive to 1 and adds one to the count; 2
        // sets it to 0 and subtracts one. Example: count 4 and result "2" gives count 3. Other
        // numbers change nothing but still rebind the header. Text that is not a number throws
        // NumberFormatException, which is caught and printed, and the header is left unchanged.
        try {
            if (clockData == null) return;
            // 1：点赞，2：取消点赞
            if (Integer.parseInt(data.toString()) == 1) {
                clockData.setIsGive(1);
                clockData.setUserGiveNum(clockData.getUserGiveNum() + 1);
                showMessage(getString(R.string.clock_like_success));
            } else if (Integer.parseInt(data.toString()) == 2) {
                clockData.setIsGive(0);
                clockData.setUserGiveNum(clockData.getUserGiveNum() - 1);
                showMessage(getString(R.string.clock_like_cancel));
            }
            header.bindData(clockData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        // Hides the loading indicator, then opens the player with the VideoPSignBean under the
        // "videoPSignBean" extra.
        dismissLoading();
        Intent intent = new Intent(this, SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", data);
        startActivity(intent);
    }

    @Override
    public void showCount(int data) {
        // Any count result closes this screen; the value itself is not used.
        finish();
    }


    @Override
    public void getData() {
        // Comments are paged using the base class page field.
        mPresenter.getCommentList(id, page);
    }

    private Unit submitComment(String commentText) {
        mPresenter.addComment(id, commentText);
        // Returns Unit so the method fits the Kotlin function type that CommentPopup takes as its
        // submit callback.
        return Unit.INSTANCE;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Loads the header first, then the comment list. It then observes refresh events with this
        // activity as the lifecycle owner.
        loadData();
        refresh();
        AppEvents.refreshClockEvents().observe(this, this::onRefreshEvent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        binding2 = ActivityClockDetailBinding.inflate(getLayoutInflater());
        setContentView(binding2.getRoot());
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment:
                if (popup == null) {
                    // The lambda passes the entered text to submitComment, which sends it with the
                    // current id.
                    popup = new CommentPopup(this, text -> submitComment(text));
                }
                popup.show();
                break;
        }
    }

    @Override
    public void finishRefresh() {
        // Hides the soft keyboard left open by comment input, then refreshes the comment list.
        KeyboardUtils.INSTANCE.hide(this);
        refresh();
    }

    private void onRefreshEvent(ClockEvent clockEvent) {
        // The event's contents are not read; any event reloads the header detail.
        loadData();
    }

    @Override
    public void handleIntentExtras(Bundle savedInstanceState) {
        super.handleIntentExtras(savedInstanceState);
        // The id is read from the "id" intent extra, defaulting to 0, only when savedInstanceState
        // is non-null; otherwise it keeps its current value.
        if (savedInstanceState != null) {
            id = getIntent().getIntExtra("id", 0);
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent
                .builder()
                .setAppComponent(appComponent)
                .setClockModule(this)
                .build()
                .injectClockDetail(this);
    }

    public final void loadData() {
        // Fetches the entry for the current id. Its answer reaches showData and rebinds the
        // header.
        mPresenter.getClockDetail(id);
    }

    @Override
    public void initView(View savedInstanceState) {
        // recyclerView and refreshLayout are assigned before super.initView, so the base list
        // setup works on the views from this layout.
        recyclerView = binding2.recyclerView;
        refreshLayout = binding2.refreshLayout;
        super.initView(savedInstanceState);
        setTitle(getString(R.string.clock_detail_title));
        emptyData.content = "暂无评论，快去评论吧";
        binding2.tvComment.setOnClickListener(this);
        // The header gets a listener for its entry actions and -1 as its last argument. It is then
        // attached to llHeader.
        header = new ClockDetailHeader(this, new ItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int clockRootViewPosition) {
                MyPopuWindow.getInstance().showSelectClock(ClockDetailActivity.this, null, new OnDialogActionListener() {
                    @Override
                    public void onAction(View view) {
                        switch (view.getId()) {
                            case R.id.tv_clock_delete://删除
                                // Delete passes the entry id, its punch time and the position
                                // given by the header callback.
                                mPresenter.deleteClock(((ClockDataBean) o).getId(), ((ClockDataBean) o).getPunchTime(), clockRootViewPosition);
                                break;
                            case R.id.tv_clock_ok://修改
                                // Edit opens ToClockActivity with the entry id and the whole bean
                                // as extras.
                                Intent toClockActivity = new Intent(ClockDetailActivity.this, ToClockActivity.class);
                                toClockActivity.putExtra("id", ((ClockDataBean) o).getId());
                                toClockActivity.putExtra("clockDataListBean", (ClockDataBean) o);
                                startActivity(toClockActivity);
                                break;
                        }
                    }

                    @Override
                    public void onDismiss() {
                        PopupCallbacks.onDismiss(this);
                    }
                });
            }

            @Override
            public void onPlay(View itemView, Object o, int clockRootViewPosition, int clockAllViewPosition) {
                // The object's string form is sent as the video request key. The answer comes back
                // through showVideoSign, which opens the player.
                mPresenter.getVideoSign(o.toString());
            }

            @Override
            public void onItemClick(int position) {
                // Opens ClockThemeActivity with the activity id, theme id and curriculum code of
                // the dataList entry at the given position, cast to ClockDataBean.
                ClockDataBean bean = (ClockDataBean) dataList.get(position);
                Intent intent = new Intent(ClockDetailActivity.this, ClockThemeActivity.class);
                intent.putExtra("activiteId", bean.getActivityId());
                intent.putExtra("id", bean.getThemeId());
                intent.putExtra("currCode", bean.getCurriculumCode());
                startActivity(intent);
            }

            @Override
            public void onItemClick(Object o, int position, int clockType, Boolean aBoolean) {
                ClockDataBean bean = (ClockDataBean) o;
                // Sends a like request for the entry id with 0 as the second argument. The outcome
                // returns through showResult, which adjusts clockData.
                mPresenter.giveLike(bean.getId(), 0);
            }

            @Override
            public void onItemClick(Object o, int viewType, int isGive) {
                // The remaining header callbacks are forwarded to ItemClickHelper, with the
                // listener itself as the first argument.
                ItemClickHelper.onItemClick(this, o, viewType, isGive);
            }

            @Override
            public void onLongClick(int clockRootViewPosition) {
                ItemClickHelper.onLongClick(this, clockRootViewPosition);
            }

            @Override
            public void onItemDeleteClick(int clockRootViewPosition) {
                ItemClickHelper.onItemDeleteClick(this, clockRootViewPosition);
            }

            @Override
            public void onNext() {
                ItemClickHelper.onNext(this);
            }

            @Override
            public void onBack() {
                ItemClickHelper.onBack(this);
            }
        }, -1);
        header.attachTo(binding2.llHeader);
    }

    @Override
    public void showCalendar(List list) {
        // ClockView callbacks that this screen does not handle itself are passed on to ClockViews,
        // with this activity as the target.
        ClockViews.showClockList(this, list);
    }

    @Override
    public void showNotice(ClockNoticeBean data) {
        ClockViews.showClockNotice(this, data);
    }

    @Override
    public void showTheme(ClockThemeBean data) {
        ClockViews.showClockTheme(this, data);
    }

    @Override
    public void showLoading2() {
        ClockViews.showLoading(this);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    @Override
    public void showSortMe(ClockSortMeBean data) {
        ClockViews.showSortMe(this, data);
    }

    @Override
    public void showRank(ClockRankBean data) {
        ClockViews.showClockRank(this, data);
    }

    @Override
    public void showDetail(ClockDetailBean data) {
        ClockViews.showClockDetail(this, data);
    }

    @Override
    public void onError(Throwable t) {
        ErrorHandler.onError(this, t);
    }

    @Override
    public void showThemeList(List list) {
        ClockViews.showThemeList(this, list);
    }

    @Override
    public void showError(Object error) {
        ClockViews.showError(this, error);
    }
}
