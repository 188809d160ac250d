/*
 * Lists one page set of courses, live lessons or teachers for a tag, with the query chosen by the
 * intent's type. getData issues the request for the current page. The presenter answers through
 * one of the show methods, which replace dataList on page 1 and append on later pages.
 * Pull-to-refresh and payment events reset page to 1, and load-more increases it. When source is
 * 6, a Timer ticks each second, counts down promotion times held in the course beans, and redraws
 * each changed row on the main thread.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.presenter.TagListPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassItemType;
import com.app.hongxinglin.mvp.ui.channeltype.LiveListItemType;
import com.app.hongxinglin.mvp.ui.channeltype.TeacherQueryItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyItemDecortion;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.di.component.TagListComponentImpl;
import app.di.component.LiveListComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.callback.LiveItemListener;
import app.mvp.contract.HomeView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.RequestParam;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class TagListActivity extends BaseActivity<TagListPresenter> implements HomeView {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    public List dataList = new ArrayList();
    public MultiTypeAdapter adapter;
    /**
     * The intent values sourceId, type, teacherId, source, levelId and systemCode are read once in
     * initData and passed into the presenter requests.
     */
    public int sourceId;
    /**
     * Selects the request in getData: 0 source list, 1 teacher courses, 2 page list, 3 level list.
     * Any other value sends no request.
     */
    public int type;
    /**
     * 1-based page number. It is reset to 1 on refresh and on payment events, and increased by one
     * on each load-more.
     */
    public int page = 1;
    public Timer timer;
    public PromotionCountdownTask countdownTask;
    /**
     * Null until showCurriculums runs with source 6. That call hands a fresh map to classItemType,
     * and getData empties it before each request.
     */
    public Map<String, RequestParam> params;
    public int teacherId, source = 0;
    public int levelId;
    public String systemCode;
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        // Closes both the refresh header and the load-more footer when either one is running.
        if (swipeRefreshLayout.isRefreshing() || swipeRefreshLayout.isLoading()) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void showCurriculums(List<CurriculumInfosBean> list) {
        // Page 1 replaces the list. An empty later page appends a NoMoreBean footer and turns off
        // load-more. For example, if page 3 returns nothing, the rows from pages 1 and 2 stay,
        // followed by the footer.
        if (page == 1) {
            dataList.clear();
            if (list != null) dataList.addAll(list);
        } else if (list == null || list.size() == 0) {
            dataList.add(new NoMoreBean());
            swipeRefreshLayout.setEnableLoadMore(false);
        } else {
            dataList.addAll(list);
        }
        // An empty overall list also turns off load-more and shows the empty view.
        if (dataList.size() == 0) {
            swipeRefreshLayout.setEnableLoadMore(false);
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(dataList);
        // For source 6 and a non-empty list, the course delegate gets a new map on every page
        // callback.
        if (source == 6 && dataList.size() > 0) {
            params = new HashMap<>();
            classItemType.setTimerMap((HashMap<String, RequestParam>) params);
        }
    }

    @Override
    public void showRecommendLives(List<RecommendLiveBean> list) {
        // Same paging merge as showCurriculums, for live lessons.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else if (list == null || list.size() == 0) {
            dataList.add(new NoMoreBean());
            swipeRefreshLayout.setEnableLoadMore(false);
        } else {
            dataList.addAll(list);
        }
        if (dataList.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(dataList);
    }

    @Override
    public void showTeachers(List<TeacherBean> list) {
        // Same paging merge, for teachers.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(list);
        } else if (list == null || list.size() == 0) {
            dataList.add(new NoMoreBean());
            swipeRefreshLayout.setEnableLoadMore(false);
        } else {
            dataList.addAll(list);
        }
        if (dataList.size() == 0) {
            swipeRefreshLayout.setEnableLoadMore(false);
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(dataList);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder for the tag list implementation takes the application component and this
        // view. The inject call sets mPresenter.
        LiveListComponent.Builder builder = TagListComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectTagListActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tag_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        sourceId = getIntent().getIntExtra("sourceId", 0);
        type = getIntent().getIntExtra("type", 0);
        teacherId = getIntent().getIntExtra("teacherId", 0);
        source = getIntent().getIntExtra("source", 0);
        // levelId defaults to -1, while the other int extras default to 0.
        levelId = getIntent().getIntExtra("levelId", -1);
        systemCode = getIntent().getStringExtra("systemCode");
        // A source of 0, including a missing extra, is treated as 2.
        if (source == 0) source = 2;
        // Any earlier timer is cancelled first, so only one countdown runs. The new task starts at
        // once and then runs every 1000 ms.
        if (source == 6) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            countdownTask = new PromotionCountdownTask();
            timer.schedule(countdownTask, 0, 1000);
        }
        setupRefreshAndAdapter();
        recyclerView.addItemDecoration(new MyItemDecortion(0, 12, 0, 12));
        getData();
        AppEvents.paySuccessEvents().observe(this, event -> {
            reloadOnEvent(event);
        });
    }

    private void reloadOnEvent(ClockEvent event) {
        // reload from the first page after a payment result event (codes 100 and 10)
        if (event.code == 100 || event.code == 10) {
            // Load-more is switched back on, because a previous empty page may have turned it off.
            page = 1;
            swipeRefreshLayout.setEnableLoadMore(true);
            getData();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public final void setupRefreshAndAdapter() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(refreshlayout -> loadNextPage(refreshlayout));
        Map<Class, AdapterDelegate> adapterMap = new HashMap<>();
        // params is still null at this point. showCurriculums later gives the delegate a real map
        // through setTimerMap.
        classItemType = new ClassItemType(this, params);
        adapterMap.put(CurriculumInfosBean.class, classItemType);
        adapterMap.put(TeacherBean.class, new TeacherQueryItemType(this));
        adapterMap.put(RecommendLiveBean.class, new LiveListItemType(this, new LiveItemListener() {
            @Override
            public void onLiveClick(String appLiveId, String liveLessonId, int lessonType, CurriculumContentsBean curriculumContentsBean) {
                // Live row taps are passed straight to the presenter to enter the room.
                mPresenter.enterLiveRoom(appLiveId, liveLessonId, lessonType, curriculumContentsBean);
            }
        }));
        adapter = ViewUtils.initRecyclerView(recyclerView, dataList, adapterMap,
                new LinearLayoutManager(this));
    }

    private void loadNextPage(RefreshLayout refreshlayout) {
        // page is raised before the request, so the callbacks see page > 1 and append.
        page = page + 1;
        getData();
    }
    public ClassItemType classItemType;

    public final void getData() {
        // Empties the delegate's shared map so that timer entries from the previous result set do
        // not carry over.
        if (params != null && params.size() > 0) {
            params.clear();
        }
        switch (type) {
            case 0:
                mPresenter.loadSourceList(sourceId, page);
                break;
            case 1:
                mPresenter.loadTeacherCurriculums(sourceId, page, teacherId, source);
                break;
            case 2:
                mPresenter.loadPageList(page);
                break;
            case 3:
               mPresenter.loadLevelList(levelId, systemCode, page);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (params != null) {
            params.clear();
        }
        // Stops further countdown ticks once the activity is destroyed.
        if (timer != null) timer.cancel();
    }

    /**
     * Fires on the Timer thread each second and hands the work to the main thread, where it
     * changes beans in dataList and passes their positions to the handler for redraw.
     */
    public class PromotionCountdownTask extends TimerTask {
        @Override
        public void run() {
            handler.post(() -> {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof CurriculumInfosBean) {
                    CurriculumInfosBean infosBean = (CurriculumInfosBean) dataList.get(i);
                    // Only beans with promotion flag 2, status 0 or 1, and promotion type 1 or 3
                    // count down. Status 2 stops further ticks.
                    if (infosBean.getIsPromotion() == 2 && (infosBean.getPmtSatus() == 0 || infosBean.getPmtSatus() == 1)) {
                        int promotionType = infosBean.getPromotionType();
                        if (promotionType == 1 || promotionType == 3) {
                            // With under one second left, the remaining time resets to end minus
                            // start, and the status moves from 0 to 1 or from 1 to 2. Otherwise a
                            // second is subtracted, for example 5000 to 4000.
                            if (infosBean.getPmtSurplusTime() < 1000) {
                                long l1 = TimeUtils.parseTime("yyyy-MM-dd HH:mm:ss", infosBean.getPromotionStartDate());
                                long l2 = TimeUtils.parseTime("yyyy-MM-dd HH:mm:ss", infosBean.getPromotionEndDate());
                                infosBean.setPmtSurplusTime(l2 - l1);
                                if (infosBean.getPmtSatus() == 0) {
                                    infosBean.setPmtSatus(1);
                                } else if (infosBean.getPmtSatus() == 1) {
                                    infosBean.setPmtSatus(2);
                                }
                            } else {
                                infosBean.setPmtSurplusTime(infosBean.getPmtSurplusTime() - 1000);
                            }
                            // dispatchMessage runs handleMessage at once on this main-thread pass.
                            // arg1 carries the bean's index in dataList.
                            Message message = handler.obtainMessage(1);
                            message.arg1 = i;
                            handler.dispatchMessage(message);
                        }
                    }
                }
            }
            });

        }
    }

    /**
     * Bound to the main looper. Message 1 redraws the single row whose position is in arg1.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                adapter.notifyItemChanged(msg.arg1);
            }
        }
    };
}
