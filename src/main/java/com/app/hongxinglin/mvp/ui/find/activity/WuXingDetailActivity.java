/*
 * Shows an acupoint detail screen: a video player above a list of videos and a list of detail
 * cards (an image group, advice text and cautions). initData reads the intent extras, builds both
 * adapters, then asks the presenter for one of two data sets, chosen by the "type" extra. The
 * presenter replies through showResult (type 0) or showListAt (type 1). Each reply fills videoList
 * and detailList and requests a video sign for the first item, and the player starts in
 * showVideoSign. Tapping a video item requests a sign in the same way, and the full-screen
 * callbacks hide and restore the header and the list area.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.FindDetailBean;
import com.app.hongxinglin.mvp.model.entity.ThreeDetailBean;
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
import com.jess.arms.di.component.AppComponent;

/**
 * Serves both as the view the presenter reports to and as the player's callback target, so
 * presenter replies and player events all land in this one object.
 */
public class WuXingDetailActivity extends BaseActivity<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.super_player_view)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    public RecyclerView recyclerView1;
    @BindView(R.id.coordinatour)
    public CoordinatorLayout coordinatour;

    /**
     * Both adapters share itemTypeMap, so each bean class is drawn by the item type registered for
     * it, whichever list it sits in.
     */
    public MultiTypeAdapter videoAdapter;
    public MultiTypeAdapter detailAdapter;
    /**
     * Raw lists hold mixed bean types. videoList holds AcupointConfigListBean or VideoBean items
     * depending on horizontal.
     */
    public List videoList = new ArrayList<>();
    public List detailList = new ArrayList<>();
    /**
     * The same list object is handed to WuXingImageAllBean.imgList rather than copied, so later
     * clear and add calls change what that bean holds.
     */
    public List<String> imageUrls = new ArrayList<>();
    public HashMap itemTypeMap;

    public String studyCode, symptom, schemeCode, typeCode;
    public int type;
    public int horizontal;
    public int source;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // injectWuXingDetail supplies the presenter that every other method reaches through
        // mPresenter.
        FindComponent.FindComponentBuilder findComponentBuilder = DaggerFindComponent.builder();
        findComponentBuilder.setAppComponent(appComponent);
        findComponentBuilder.setFindModule(this);
        findComponentBuilder.build().injectWuXingDetail(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wu_xing_two_detail_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        studyCode = getIntent().getStringExtra("studyCode");
        symptom = getIntent().getStringExtra("symptom");
        schemeCode = getIntent().getStringExtra("schemeCode");
        type = getIntent().getIntExtra("type", 0);
        horizontal = getIntent().getIntExtra("isHorizontal", 0);
        typeCode = getIntent().getStringExtra("typeCode");
        source = getIntent().getIntExtra("source", 0);
        setTitle(getIntent().getStringExtra("title"));
        // Runs after horizontal is read, because the video list's orientation depends on it, and
        // before the requests whose replies call refreshData on these adapters.
        initAdapters();
        // Type values other than 0 or 1 send no request, and both lists stay empty.
        if (type == 0) {
            mPresenter.getWuXingDetail(studyCode, symptom, schemeCode, typeCode, source);

        } else if (type == 1) {
            mPresenter.getThreeDetail(studyCode, symptom, schemeCode);
        }
    }

    @Override
    public void onBackPressed() {
        if (superPlayerView != null) {
            // A false return from the player consumes the press, and the activity stays open.
            if (!superPlayerView.onBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    public final void initAdapters() {
        itemTypeMap = new HashMap();
        // Map keys are bean classes. A VideoBean tap and a config-entry tap both end in a sign
        // request, and the new video plays once showVideoSign receives the reply.
        itemTypeMap.put(VideoBean.class, new DianXueListItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object bean, int parentPosition, int position) {
                VideoBean data = (VideoBean) bean;
                mPresenter.getVideoSign(data.getVideoUrl());
                videoAdapter.refreshData(videoList);
            }
        }));
        itemTypeMap.put(WuXingDetailBean.AcupointConfigListBean.class, new WuXingListItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object bean, int parentPosition, int position) {
                WuXingDetailBean.AcupointConfigListBean data = (WuXingDetailBean.AcupointConfigListBean) bean;
                mPresenter.getVideoSign(data.getVideoUrl());
                videoAdapter.refreshData(videoList);
            }
        }));
        // Image groups and text cards are registered without click listeners.
        itemTypeMap.put(WuXingImageAllBean.class, new WuXingImageType(this));
        itemTypeMap.put(FindDetailBean.class, new FindDetailItemType(this));
        // an "isHorizontal" extra of 0 lays the video list out horizontally
        if (horizontal == 0) {
            videoAdapter = ViewUtils.initRecyclerView(recyclerView, videoList, itemTypeMap, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            videoAdapter = ViewUtils.initRecyclerView(recyclerView, videoList, itemTypeMap, new LinearLayoutManager(this));
        }
        // The detail list is always vertical, whatever horizontal holds.
        detailAdapter = ViewUtils.initRecyclerView(recyclerView1, detailList, itemTypeMap, new LinearLayoutManager(this));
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
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
        // Integer.parseInt throws NumberFormatException when the AppID is null or not a decimal
        // integer, and then the player is visible but nothing plays.
        superPlayerModel.appId = Integer.parseInt(bean.getAppID());
        superPlayerModel.videoId = new SuperPlayerVideoId();
        superPlayerModel.videoId.fileId = bean.getFileID();
        superPlayerModel.videoId.pSign = bean.getPsign();
        superPlayerView.playWithModel(superPlayerModel);
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFullScreenPlay() {
        // Hiding the header and the list container leaves the player alone on screen.
        header.setVisibility(View.GONE);
        coordinatour.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        header.setVisibility(View.VISIBLE);
        coordinatour.setVisibility(View.VISIBLE);
        // Leaving full screen also resets the status bar mode along with the restored views.
        StatusBarUtils.setStatusBarMode(this, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the activity stops being visible.
        superPlayerView.onPause();
    }

    @Override
    public void showResult(Object o) {
        // Assumes a type-0 reply. Any other object makes this cast throw ClassCastException.
        WuXingDetailBean bean = (WuXingDetailBean) o;
        if (bean.getAcupointConfigList() != null && bean.getAcupointConfigList().size() > 0) {
            // The first config entry's video starts playing as soon as its sign arrives.
            mPresenter.getVideoSign(bean.getAcupointConfigList().get(0).getVideoUrl());
            // With horizontal 0, the entries go in as-is and WuXingListItemType draws them.
            // Otherwise each entry is copied into a VideoBean, which DianXueListItemType draws.
            if (horizontal == 0) {
                // Unlike showListAt, nothing clears videoList or detailList here, so each call
                // appends to what is already shown.
                videoList.addAll(bean.getAcupointConfigList());
            } else {
                VideoBean videoBean;
                for (WuXingDetailBean.AcupointConfigListBean configListBean : bean.getAcupointConfigList()) {
                    videoBean = new VideoBean();
                    videoBean.setVideoUrl(configListBean.getVideoUrl());
                    videoBean.setAcupoint(configListBean.getAcupoint());
                    videoList.add(videoBean);
                }
            }
            videoAdapter.refreshData(videoList);
            imageUrls.clear();
            WuXingImageAllBean bean1 = new WuXingImageAllBean();
            bean1.name = "穴位图";
            List<WuXingImgBean> xueWeiListBeans = new ArrayList<>();
            // Only entries with a non-empty image URL join the group. For example, 3 entries with
            // URLs on 2 give a group of 2 images.
            for (WuXingDetailBean.AcupointConfigListBean xueWeiListBean : bean.getAcupointConfigList()) {
                if (!TextUtils.isEmpty(xueWeiListBean.getImgUrl())) {
                    WuXingImgBean imgBean = new WuXingImgBean();
                    imageUrls.add(xueWeiListBean.getImgUrl());
                    imgBean.imaUrl = xueWeiListBean.getImgUrl();
                    imgBean.name = xueWeiListBean.getAcupoint();
                    xueWeiListBeans.add(imgBean);
                }
            }
            // The image group card is added only when at least one image was found.
            if (imageUrls.size() != 0) {
                bean1.list = xueWeiListBeans;
                bean1.imgList = imageUrls;
                detailList.add(bean1);
            }
        }
        // The advice and caution cards are added even when there are no config entries, and empty
        // or null text is skipped.
        if (!TextUtils.isEmpty(bean.getProposal())) {
            FindDetailBean detailBean = new FindDetailBean();
            detailBean.setName("针灸建议");
            detailBean.setNameDesc(bean.getProposal());
            detailList.add(detailBean);
        }
        if (!TextUtils.isEmpty(bean.getCarefulMatter())) {
            FindDetailBean detailBean = new FindDetailBean();
            detailBean.setName("注意事项");
            detailBean.setNameDesc(bean.getCarefulMatter());
            detailList.add(detailBean);
        }
        detailAdapter.refreshData(detailList);
    }

    @Override
    public void showListAt(List data, int offset) {
        // Both lists are cleared first. When data is null or empty they stay cleared, but neither
        // adapter is refreshed.
        videoList.clear();
        detailList.clear();
        if (data != null && data.size() > 0) {
            List<WuXingImgBean> imgBeans = new ArrayList<>();
            imageUrls.clear();
            // Starts playback of the first item by requesting its sign, as showResult does.
            mPresenter.getVideoSign(((ThreeDetailBean) data.get(0)).getVideoUrl());
            // Unchecked cast: every element is taken to be a ThreeDetailBean.
            for (ThreeDetailBean bean : (List<ThreeDetailBean>) data) {
                VideoBean videoBean = new VideoBean();
                videoBean.setVideoUrl(bean.getVideoUrl());
                videoBean.setAcupoint(bean.getAcupoint());
                videoList.add(videoBean);
                // Unlike showResult, image URLs are added without an emptiness check, so the group
                // holds exactly one entry per item.
                imageUrls.add(bean.getAcupointImg());
                WuXingImgBean imgBean = new WuXingImgBean();
                imgBean.imaUrl = bean.getAcupointImg();
                imgBean.name = bean.getXueWeiName();
                imgBeans.add(imgBean);
            }
            videoAdapter.refreshData(videoList);
            // In this path the image group is always added, even if some of its URLs are empty.
            WuXingImageAllBean bean = new WuXingImageAllBean();
            bean.name = "穴位图";
            bean.imgList = imageUrls;
            bean.list = imgBeans;
            detailList.add(bean);
            // The advice and caution texts come only from the first item.
            if (!TextUtils.isEmpty(((ThreeDetailBean) data.get(0)).getProposal())) {
                FindDetailBean detailBean = new FindDetailBean();
                detailBean.setName("针灸建议");
                detailBean.setNameDesc(((ThreeDetailBean) data.get(0)).getProposal());
                detailList.add(detailBean);
            }
            if (!TextUtils.isEmpty(((ThreeDetailBean) data.get(0)).getCarefulMatter())) {
                FindDetailBean detailBean = new FindDetailBean();
                detailBean.setName("注意事项");
                detailBean.setNameDesc(((ThreeDetailBean) data.get(0)).getCarefulMatter());
                detailList.add(detailBean);
            }
            detailAdapter.refreshData(detailList);
        }
    }
}
