/*
 * Shows the user's own clock-in entries as a paged list, and routes each row action through
 * `ClockPresenter`. Row taps open the detail, theme or edit screens directly. Delete, like and
 * video requests go to the presenter, which answers through the `ClockView` callbacks `showCount`,
 * `showResult` and `showVideoSign`. The `position` field links a like tap to its later
 * `showResult` answer. Any `ClockEvent` posted on the shared event stream reloads the list.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.clock.ClockPresenter;
import com.app.hongxinglin.mvp.clock.multitype.ClockDataItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.SuperPlayerActivity;
import com.app.hongxinglin.view.MyPopuWindow;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerClockComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.callback.ItemClickListener;
import app.callback.OnDialogActionListener;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.clock.ClockView;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * @describe 我的打卡
 */
public class MyClockActivity extends BaseAppListActivity<ClockPresenter> implements ClockView {


    /**
     * Set by the like callback just before `giveClock`, and read by `showResult` to find the
     * `dataList` entry whose like state must change.
     */
    private int position;

    @Override
    public void initView(View view) {
        super.initView(view);
        setTitle(getString(R.string.my_clocks));
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> cardItem = new HashMap<>();
        cardItem.put(ClockDataBean.class, new ClockDataItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object recyclerData, int recyclerPosition, int detailPosition) {
                // Opens the detail screen, passing the log detail id, curriculum code and record
                // id as extras.
                ClockDataBean bean = (ClockDataBean) recyclerData;
                Intent intent = new Intent(MyClockActivity.this, ClockDetailActivity.class);
                intent.putExtra("activiteId", bean.getLogDetailId());
                intent.putExtra("currCode", bean.getCurriculumCode());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(Object recyclerData, int recyclerPosition, int detailPosition, Boolean isLike) {
                position = detailPosition;
                ClockDataBean bean = (ClockDataBean) recyclerData;
                        // The same call with 0 serves both liking and unliking, and the server's
                        // reply (1 or 2) tells `showResult` which one happened.
                        mPresenter.giveClock(bean.getId(), 0);



            }


            @Override
            public void onItemClick(View view, Object recyclerData, int recyclerPosition) {
                // Opens a popup with delete and edit actions for the long-pressed or menu-tapped
                // row.
                MyPopuWindow.getInstance().showSelectClock(MyClockActivity.this, null, new OnDialogActionListener() {

                    @Override
                    public void onAction(View v) {
                        switch (v.getId()) {
                            case R.id.tv_clock_delete:
                                // The row position travels with the delete request, and
                                // `showCount` later removes the adapter item using the int the
                                // presenter reports back.
                                mPresenter.deleteClock(((ClockDataBean) recyclerData).getId(), ((ClockDataBean) recyclerData).getPunchTime(), recyclerPosition);
                                break;
                            case R.id.tv_clock_ok:


                                Intent intent = new Intent(MyClockActivity.this, ToClockActivity.class);
                                intent.putExtra("id", ((ClockDataBean) recyclerData).getId());
                                // The whole bean goes into the intent, so `ClockDataBean` must
                                // stay `Serializable` or `Parcelable`.
                                intent.putExtra("clockDataListBean", (ClockDataBean) recyclerData);
                                startActivity(intent);
                                break;
                        }

                    }

                });
            }


            @Override
            public void onPlay(View view, Object recyclerData, int recyclerPosition, int detailPosition) {
                // The row data's string form is sent as the video request, and the signed play
                // data arrives later in `showVideoSign`.
                mPresenter.playVideo(recyclerData.toString());
            }

            @Override
            public void onItemClick(int recyclerPosition) {
                // Here the bean comes from `dataList` by row position rather than from a data
                // argument, and its theme id opens the theme screen.
                ClockDataBean bean = (ClockDataBean) dataList.get(recyclerPosition);
                Intent intent = new Intent(MyClockActivity.this, ClockThemeActivity.class);
                intent.putExtra("id", bean.getThemeId());
                intent.putExtra("activiteId", bean.getLogDetailId());
                intent.putExtra("currCode", bean.getCurriculumCode());
                startActivity(intent);

            }

        }, 0));

        return ViewUtils.setupAdapter(recyclerView, dataList, cardItem, new LinearLayoutManager(this));
    }



    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The observer is bound to this activity's lifecycle, so it stops on destroy, and every
        // `ClockEvent` triggers a full `refresh` of the list.
        AppEvents.refreshClockEvents().observe(this, new Observer<ClockEvent>() {
            @Override
            public void onChanged(ClockEvent clockEvent) {
                refresh();
            }
        });
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClockComponent
                .builder()
                .setAppComponent(appComponent)
                .setClockModule(this)
                .build()
                .injectMyClock(this);
    }

    @Override
    public void getData() {
        // `page` is kept by the base list class, which advances or resets it for load-more and
        // refresh.
        mPresenter.getMyClockList(page);
    }


    @Override
    public void showCount(int _id) {
        adapter.removeItem(_id);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        // The loading indicator is hidden before the player starts, so it does not remain once the
        // screen returns.
        dismissLoading();
        Intent intent = new Intent(this, SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", videoPSignBean);
        startActivity(intent);
    }
    /**
     * Parses the server reply as an integer: 1 marks the entry as liked and adds one to its count,
     * for example 5 becomes 6; 2 clears the mark and subtracts one. Any other number changes
     * nothing but still refreshes the list, and a non-numeric reply throws NumberFormatException.
     */
    @Override
    public void showResult(Object base) {


        // 1: like added, 2: like cancelled
        if (Integer.parseInt(base.toString()) == 1) {
            ((ClockDataBean) dataList.get(position)).setIsGive(1);
            ((ClockDataBean) dataList.get(position)).setUserGiveNum( ((ClockDataBean) dataList.get(position)).getUserGiveNum()+ 1);
            showMessage(getString(R.string.suc_like));
        } else  if (Integer.parseInt(base.toString()) == 2) {
            ((ClockDataBean) dataList.get(position)).setIsGive( 0);
            ((ClockDataBean) dataList.get(position)).setUserGiveNum( ((ClockDataBean) dataList.get(position)).getUserGiveNum() -1);
            showMessage(getString(R.string.cancel_suc_like));
        }
        // The whole list is redrawn rather than only the changed row.
        adapter.refreshData(dataList);

    }


}
