/*
 * Lists clock-in posts for one clock activity, filtered by tab and optionally by theme, and
 * handles the actions on each post. The factory methods store the id, the tab position and,
 * optionally, the themeId. handleArguments maps the position to listType, and getData passes these
 * values with the page to loadClockList. The row delegate's listener drives the rest: a like tap
 * records itemIndex and calls giveClock, and showResult then updates that row; a play tap calls
 * playVideo, and showVideoSign opens the player; the menu can delete a post or open it for
 * editing. Any ClockEvent from AppEvents reloads the list.
 */
package com.app.hongxinglin.mvp.clock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.activity.ClockDetailActivity;
import com.app.hongxinglin.mvp.clock.activity.ClockThemeActivity;
import com.app.hongxinglin.mvp.clock.activity.ToClockActivity;
import com.app.hongxinglin.mvp.clock.multitype.ClockDataItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.study.activity.SuperPlayerActivity;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ItemClickListener;
import app.callback.OnDialogActionListener;
import app.di.component.ClockComponent;
import app.di.component.DaggerClockComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.clock.ClockView;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/**
 * 打卡列表
 */


public class ClockListFragment extends BaseAppListFragment<ClockPresenter> implements ClockView {

    /**
     * Set to 1 when position is 0 and to 2 otherwise, then sent to loadClockList.
     */
    public int listType;
    /**
     * Activity id from the "id" argument; 0 if that key is missing.
     */
    public int clockId;
    /**
     * Tab index. It picks listType and is also handed to ClockDataItemType, which gets its value
     * at the moment the adapter is built.
     */
    public int position;
    /**
     * Theme filter. It is 0 when the fragment comes from newInstance, because that factory never
     * writes "themeId".
     */
    public int themeId;
    /**
     * Row index of the last like tap; showResult reads it to decide which row to update.
     */
    public int itemIndex;

    /**
     * Stays null until setDetailBean receives a non-null value. The row tap and the detail tap
     * both read it, so it must be set before those taps.
     */
    public ClockDetailBean detailBean;

    /**
     * The event's contents are ignored; any ClockEvent reloads the list from the start.
     */
    private void onRefreshEvent(ClockEvent event) {
       refresh();
    }


    /**
     * Writes no "themeId", so handleArguments reads 0 for it.
     */
    public static ClockListFragment newInstance(int id, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("position", position);
        ClockListFragment taskFragment = new ClockListFragment();
        taskFragment.setArguments(bundle);
        return taskFragment;
    }

    public static ClockListFragment newInstanceWithTheme(int id, int position, int themeId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("position", position);
        bundle.putInt("themeId", themeId);
        ClockListFragment taskFragment = new ClockListFragment();
        taskFragment.setArguments(bundle);
        return taskFragment;
    }


    /**
     * A non-null value must be a ClockDetailBean, or the cast throws. A null value leaves
     * detailBean unchanged and reloads the list instead.
     */
    public void setDetailBean(@Nullable Object data){
        if (data != null) {
            detailBean = (ClockDetailBean)data;
        } else {
            refresh();
        }
    }



    @Override
    public MultiTypeAdapter getAdapter() {
        // 准备多类型RecyclerView适配器
        Map<Class, AdapterDelegate> classes = new HashMap<>();
        classes.put(ClockDataBean.class, new ClockDataItemType(context, new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped row is looked up by position in dataList, so the position must still
                // match the list contents.
                ClockDataBean bean = (ClockDataBean) dataList.get(position);
                // When AppManager.getAppManager().getCurrentActivity() is already a ClockThemeActivity the tap is ignored, so no
                // second theme screen starts on top of it.
                if (AppManager.getAppManager().getCurrentActivity() instanceof ClockThemeActivity) {
                    return;
                }
                // The key "activiteId" is spelled as the receiving screen expects; changing it
                // breaks the handoff.
                Intent clockThemeActivity = new Intent(context, ClockThemeActivity.class);
                clockThemeActivity.putExtra("activiteId", detailBean.getId());
                clockThemeActivity.putExtra("id", bean.getThemeId());
                clockThemeActivity.putExtra("currCode", bean.getCurriculumCode());
                startActivity(clockThemeActivity);
            }

            @Override
            public void onLongClick(int position) {
                ItemClickListener.super.onLongClick(position);
            }

            @Override
            public void onItemClick(Object data, int id, int position, Boolean content) {
                // Stored before the request so that showResult, which gets only the result code,
                // knows which row to update.
                itemIndex = position;
                ClockDataBean bean = (ClockDataBean) data;
                presenter.giveClock(bean.getId(), 0);
            }

            // The whole detailBean and the post id are passed together to the detail screen.
            @Override
            public void onItemClick(Object data, int from, int id) {
                ClockDataBean bean = (ClockDataBean) data;
                Intent clockDetailActivity = new Intent(context, ClockDetailActivity.class);
                clockDetailActivity.putExtra("clockDetailBean", detailBean);
                clockDetailActivity.putExtra("id", bean.getId());
                startActivity(clockDetailActivity);
            }

            @Override
            public void onNext() {
                ItemClickListener.super.onNext();
            }

            @Override
            public void onBack() {
                ItemClickListener.super.onBack();
            }

            @Override
            public void onItemDeleteClick(int position) {
                ItemClickListener.super.onItemDeleteClick(position);
            }

            @Override
            public void onPlay(View v, Object tag, int id, int status) {
                // The tag's text goes to the presenter; its answer comes back through
                // showVideoSign, which starts the player.
                presenter.playVideo(tag.toString());
            }

            @Override
            public void onItemClick(View v, Object tag, int id) {
                // Opens a two-action menu for the post, where the tag is the ClockDataBean for
                // that row.
                MyPopuWindow.getInstance()
                        .showSelectClock(getContext(), null, new OnDialogActionListener() {
                            @Override
                            public void onAction(View view) {
                                switch (view.getId()) {
                                    case R.id.tv_clock_delete:
                                        // The list is not changed here; a row leaves the list only
                                        // when showCount is called.
                                        presenter.deleteClock(((ClockDataBean) tag).getId(), ((ClockDataBean) tag).getPunchTime(), id);
                                        break;
                                    case R.id.tv_clock_ok:
                                        // The edit screen receives both the id and the full bean.
                                        Intent toClockActivity = new Intent(context, ToClockActivity.class);
                                        toClockActivity.putExtra("id", ((ClockDataBean) tag).getId());
                                        toClockActivity.putExtra("clockDataListBean", (ClockDataBean) tag);
                                        startActivity(toClockActivity);
                                        break;
                                }
                            }

                            @Override
                            public void onCancel() {
                                OnDialogActionListener.super.onCancel();
                            }
                        });
            }
        }, position));
        return ViewUtils.initRecyclerView(recyclerView, dataList, classes, new LinearLayoutManager(context));
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        if (arguments != null) {
            // Bundle.getInt returns 0 for any missing key, so absent values become 0.
            clockId = arguments.getInt("id");
            position = arguments.getInt("position");
            themeId = arguments.getInt("themeId");
        }

        // For example, position 0 gives listType 1, and position 1 or 2 gives listType 2.
        if (position == 0) {
            listType = 1;
        } else {
            listType = 2;
        }

    }


    @Override
    public void getData() {
        presenter.loadClockList(clockId, listType, page, themeId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The subscription uses this fragment as its owner, and each ClockEvent calls refresh.
        AppEvents.refreshClockEvents().observe(this, event -> onRefreshEvent(event));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Runs after super.initView, so this empty-list text replaces the base text.
        emptyData.content = getString(R.string.time2);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ClockComponent.ClockComponentBuilder builder = DaggerClockComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setClockModule(this);
        builder.build().injectClockListFragment(this);
    }


    @Override
    public void showCalendar(List data) {
        ClockView.super.showCalendar(data);
    }

    @Override
    public void showNotice(ClockNoticeBean data) {
        ClockView.super.showNotice(data);
    }

    @Override
    public void showTheme(ClockThemeBean data) {
        ClockView.super.showTheme(data);
    }

    @Override
    public void showData(ClockDataBean data) {
        ClockView.super.showData(data);

    }

    @Override
    public void showResult(Object data) {
        // The result must be integer text, or parseInt throws. For example, a row with userGiveNum
        // 5 becomes liked with 6 on result 1, and unliked with 4 on result 2. Any other value
        // changes no row, but the list is still refreshed.
        int i = Integer.parseInt(data.toString());
        if (i == 1) {
            ((ClockDataBean)dataList.get(itemIndex)).setIsGive(1);
            ((ClockDataBean)dataList.get(itemIndex)).setUserGiveNum(((ClockDataBean)dataList.get(itemIndex)).getUserGiveNum() + 1);
            showMessage(getString(R.string.give));

        } else if (i == 2) {
            ((ClockDataBean)dataList.get(itemIndex)).setIsGive(0);
            ((ClockDataBean)dataList.get(itemIndex)).setUserGiveNum(((ClockDataBean)dataList.get(itemIndex)).getUserGiveNum() - 1);
            showMessage(getString(R.string.no_give));

        }
        // Skipped when no adapter has been built yet; the changed beans stay in dataList.
        if (adapter != null) {
            adapter.refreshData(dataList);
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean data) {
        // The sign bean from playVideo is passed as-is to the player screen.
        Intent superPlayerActivity = new Intent(context, SuperPlayerActivity.class);
        superPlayerActivity.putExtra("videoPSignBean", data);
        startActivity(superPlayerActivity);
    }

    @Override
    public void showLoading2() {
        ClockView.super.showLoading2();
    }

    @Override
    public void showCount(int count) {
        // count is used as the adapter index of the item to remove.
        if (adapter != null) {
            adapter.removeItem(count);
        }
    }

    @Override
    public void hideLoading() {
        // Unlike the other callbacks, this one uses the base fragment's dismissLoading rather than
        // the interface default.
        dismissLoading();
    }

    @Override
    public void showSortMe(ClockSortMeBean data) {
        // The remaining overrides only call the ClockView default methods.
        ClockView.super.showSortMe(data);
    }

    @Override
    public void showRank(ClockRankBean data) {
        ClockView.super.showRank(data);
    }

    @Override
    public void showDetail(ClockDetailBean data) {
        ClockView.super.showDetail(data);
    }

    @Override
    public void onError(Throwable e) {
        ClockView.super.onError(e);
    }

    @Override
    public void finishRefresh() {
        ClockView.super.finishRefresh();
    }

    @Override
    public void showThemeList(List data) {
        ClockView.super.showThemeList(data);
    }

    @Override
    public void showError(Object data) {
        ClockView.super.showError(data);
    }
}
