/*
 * Shows a detail screen for one study item: it reads codes from the launching intent, asks
 * FindPresenter for detail or symptom data, and renders the reply into header text, a video list
 * and a list of detail sections. showResult appends into videoList and detailList, the backing
 * lists of two MultiTypeAdapters built in initAdapters, so initAdapters has to run before a load
 * is started; initData keeps that order. Tapping a video row or the refresh text asks the
 * presenter for a video, and showVideoSign turns a signed video reply into a SuperPlayerView
 * playback. Player callbacks hide and restore the page around full-screen play, while back and
 * stop handling leave full screen, release or pause the player.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.FindDetailBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.model.entity.WuXingImageAllBean;
import com.app.hongxinglin.mvp.model.entity.WuXingImgBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.DianXueListItemType;
import com.app.hongxinglin.mvp.ui.channeltype.FindDetailItemType;
import com.app.hongxinglin.mvp.ui.channeltype.WuXingImageType;
import com.app.hongxinglin.mvp.ui.channeltype.WuXingListItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.FindComponent;
import app.di.component.DaggerFindComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.MassageView;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

/**
 * Acts as the view for FindPresenter through MassageView and receives player events through
 * OnSuperPlayerViewCallback.
 */
public class ZhuanYeDetailActivity extends BaseActivity<FindPresenter> implements MassageView,
        SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.coordinatour)
    CoordinatorLayout coordinatour;
    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.imgCover)
    ImageView imgCover;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.superPlayerView)
    SuperPlayerView superPlayerView;
    @BindView(R.id.frameContent)
    FrameLayout frameContent;
    @BindView(R.id.txtStartXue)
    TextView txtStartXue;
    @BindView(R.id.txtStartTime)
    TextView txtStartTime;
    @BindView(R.id.txtStartXueName)
    TextView txtStartXueName;
    @BindView(R.id.txtEndXue)
    TextView txtEndXue;
    @BindView(R.id.txtEndTime)
    TextView txtEndTime;
    @BindView(R.id.txtRefreshTime)
    TextView txtRefreshTime;
    @BindView(R.id.txtEndXueName)
    TextView txtEndXueName;
    @BindView(R.id.linIntroduce)
    LinearLayout linIntroduce;
    @BindView(R.id.txtDate)
    TextView txtDate;

    //视频
    private MultiTypeAdapter videoAdapter;
    /**
     * Holds either AcupointConfigListBean or VideoBean rows, chosen by isHorizontal; the adapter
     * picks a row renderer by each element's class through itemTypeMap.
     */
    private List<Object> videoList;
    //穴位详情
    private MultiTypeAdapter detailAdapter;
    /**
     * Holds at most one image section (WuXingImageAllBean) followed by text sections
     * (FindDetailBean).
     */
    private List<Object> detailList;

    /**
     * Maps an element class to the item type that renders it; both adapters share this one map.
     */
    private HashMap itemTypeMap;
    /**
     * Cleared and refilled on each result, and the same list object is handed to the image section
     * as imgList.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * isHorizontal 0 means a horizontal strip of raw config beans; any other value means a
     * vertical list of VideoBean copies.
     */
    private int source,isHorizontal;
    private String studyCode,symptom,schemeCode,typeCode;
    /**
     * 0 starts loadDetail, 1 starts loadSymptom, and any other value starts no load.
     */
    private int type;

    {
        // An instance initializer runs before the constructor body, so both lists exist before
        // initAdapters passes them to setupRecycler.
        videoList = new ArrayList<>();
        detailList = new ArrayList<>();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Find component with this activity as the module's view and injects this
        // activity through injectZhuanYeDetail.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectZhuanYeDetail(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhuanyedetail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        studyCode = getIntent().getStringExtra("studyCode");
        symptom = getIntent().getStringExtra("symptom");
        schemeCode = getIntent().getStringExtra("schemeCode");
        // Missing int extras default to 0, so without a type extra the loadDetail path is taken.
        type = getIntent().getIntExtra("type", 0);
        source = getIntent().getIntExtra("source", 0);
        isHorizontal = getIntent().getIntExtra("isHorizontal", 0);
        typeCode = getIntent().getStringExtra("typeCode");
        setTitle(getIntent().getStringExtra("title"));
        // Adapters must exist before a load starts, because showResult writes into their lists and
        // refreshes them.
        initAdapters();
        if (type == 0) {
            mPresenter.loadDetail(studyCode, symptom, schemeCode, typeCode, source);
        } else if (type == 1) {
            mPresenter.loadSymptom(studyCode, symptom, schemeCode);
        }
    }

    @Override
    public void showResult(Object result) {
        // The result must be a WuXingDetailBean; any other type throws ClassCastException here.
        WuXingDetailBean wuXingDetailBean = (WuXingDetailBean) result;
        if (wuXingDetailBean != null) {
            txtDate.setText(wuXingDetailBean.getCurrLunarData());
            txtStartTime.setText(wuXingDetailBean.getOpenAcupointTime());
            txtStartXue.setText(wuXingDetailBean.getOpenAcupoint());
        }
        // A null result leaves every view and list untouched.
        if (wuXingDetailBean == null) {
            return;
        }
        //加载视频 第一个
        if (wuXingDetailBean.getAcupointConfigList() != null && wuXingDetailBean.getAcupointConfigList().size() > 0) {
            // The first config entry's video is requested automatically, before the list is
            // filled.
            mPresenter.playVideo(wuXingDetailBean.getAcupointConfigList().get(0).getVideoUrl());
            // With three config entries, both branches add three rows; only the element class, and
            // so the row renderer, differs.
            if (isHorizontal == 0) {
                videoList.addAll(wuXingDetailBean.getAcupointConfigList());
            } else {
                for (WuXingDetailBean.AcupointConfigListBean acupointConfigListBean : wuXingDetailBean.getAcupointConfigList()) {
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoUrl(acupointConfigListBean.getVideoUrl());
                    videoBean.setAcupoint(acupointConfigListBean.getAcupoint());
                    videoList.add(videoBean);
                }
            }
            videoAdapter.refreshData(videoList);

            //穴位图片
            imgUrls.clear();
            WuXingImageAllBean wuXingImageAllBean = new WuXingImageAllBean();
            wuXingImageAllBean.name = "穴位图";
            List<WuXingImgBean> list = new ArrayList<>();
            for (WuXingDetailBean.AcupointConfigListBean acupointConfigListBean : wuXingDetailBean.getAcupointConfigList()) {
                if (!TextUtils.isEmpty(acupointConfigListBean.getImgUrl())) {
                    WuXingImgBean imgBean = new WuXingImgBean();
                    imgUrls.add(acupointConfigListBean.getImgUrl());
                    imgBean.imaUrl = acupointConfigListBean.getImgUrl();
                    imgBean.name = acupointConfigListBean.getAcupoint();
                    list.add(imgBean);
                }
            }
            if (imgUrls.size() != 0) {
                wuXingImageAllBean.list = list;
                wuXingImageAllBean.imgList = imgUrls;
                // Added before the text sections so the image section renders above them.
                detailList.add(wuXingImageAllBean);
            }
        }
        //症状概述
        if (!TextUtils.isEmpty(wuXingDetailBean.getSymptom())) {
            FindDetailBean findDetailBean = new FindDetailBean();
            findDetailBean.setName("症状概述");
            findDetailBean.setNameDesc(wuXingDetailBean.getSymptom());
            detailList.add(findDetailBean);
        }

        //建议
        if (!TextUtils.isEmpty(wuXingDetailBean.getProposal())) {
            FindDetailBean findDetailBean = new FindDetailBean();
            findDetailBean.setName("针灸建议");
            findDetailBean.setNameDesc(wuXingDetailBean.getProposal());
            detailList.add(findDetailBean);
        }

        //注意
        if (!TextUtils.isEmpty(wuXingDetailBean.getCarefulMatter())) {
            FindDetailBean findDetailBean1 = new FindDetailBean();
            findDetailBean1.setName("注意事项");
            findDetailBean1.setNameDesc(wuXingDetailBean.getCarefulMatter());
            detailList.add(findDetailBean1);
        }
        // One refresh after all sections are appended, covering the case where no image section
        // was added.
        detailAdapter.refreshData(detailList);
    }

    @OnClick({R.id.txtRefreshTime})
    public void onClick(View view) {
        // Only the refresh text is bound to this handler.
        switch (view.getId()) {
            case R.id.txtRefreshTime:
                mPresenter.refresh();
                break;
        }
    }

    @Override
    public void showRefresh(RefreshXueBean refreshXueBean) {
        // A null refresh reply is ignored; otherwise the end time and acupoint labels update and
        // that acupoint's video is requested.
        if (refreshXueBean != null) {
            txtEndTime.setText(refreshXueBean.getCollectTime());
            txtEndXueName.setText(refreshXueBean.getAcupoint());
            mPresenter.playVideo(refreshXueBean.getVideoUrl());
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean result) {
        // The player is shown and this activity registered as its callback before playback, so
        // full-screen events reach the handlers below.
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // Integer.parseInt throws NumberFormatException if the AppID string is not a decimal
        // integer.
        model.appId = Integer.parseInt(result.getAppID()); // 配置 AppId
        // 配置 FileId、PSign
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = result.getFileID();
        model.videoId.pSign = result.getPsign();
        //开始请求视频
        superPlayerView.playWithModel(model);
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStartFullScreenPlay() {
        // Hiding the header and coordinator leaves the screen to the player; onStopFullScreenPlay
        // restores both.
        header.setVisibility(View.GONE);
        coordinatour.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        // Reapplies the status bar mode on leaving full screen, alongside showing the page again.
        StatusBarUtils.setStatusBarMode(this, true);
        header.setVisibility(View.VISIBLE);
        coordinatour.setVisibility(View.VISIBLE);
    }

    /**
     * 点击悬浮窗关闭按钮
     */
    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    private void initAdapters() {
        itemTypeMap = new HashMap<>();
        // Both video row types react the same way: request the tapped row's video, then redraw the
        // whole list.
        itemTypeMap.put(VideoBean.class, new DianXueListItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int position, int type) {
                VideoBean videoBean = (VideoBean) data;
                mPresenter.playVideo(videoBean.getVideoUrl());
                videoAdapter.refreshData(videoList);
            }
        }));
        itemTypeMap.put(WuXingDetailBean.AcupointConfigListBean.class, new WuXingListItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int position, int type) {
                WuXingDetailBean.AcupointConfigListBean videoBean = (WuXingDetailBean.AcupointConfigListBean) data;
                mPresenter.playVideo(videoBean.getVideoUrl());
                videoAdapter.refreshData(videoList);
            }
        }));

        itemTypeMap.put(WuXingImageAllBean.class, new WuXingImageType(this));

        //详情的
        itemTypeMap.put(FindDetailBean.class, new FindDetailItemType(this));

        // The video list's orientation matches the element type chosen in showResult for the same
        // isHorizontal value.
        if (isHorizontal == 0) {
            videoAdapter = ViewUtils.setupRecycler(recyclerView, videoList, itemTypeMap, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            videoAdapter = ViewUtils.setupRecycler(recyclerView, videoList, itemTypeMap, new LinearLayoutManager(this));
        }

        // The detail list is always vertical and reuses the shared itemTypeMap for its section
        // types.
        detailAdapter = ViewUtils.setupRecycler(recyclerView1, detailList, itemTypeMap, new LinearLayoutManager(this));
    }
    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this,message);
    }



    @Override
    public void onBackPressed() {
        // 全屏播放时先退出全屏
        if (superPlayerView != null && superPlayerView.getPlayMode() == 2) {
            superPlayerView.changePlayMode();
        } else {
            super.onBackPressed();
            if (superPlayerView != null) {
                // Release runs on every finishing back press; resetPlayer is the extra step that
                // mode 3 skips.
                superPlayerView.release();
                // 悬浮窗播放时不重置播放器
                if (superPlayerView.getPlayMode() != 3) {
                    superPlayerView.resetPlayer();
                }
            }
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the activity stops being visible, such as when another screen
        // covers it.
        superPlayerView.onPause();
    }
}
