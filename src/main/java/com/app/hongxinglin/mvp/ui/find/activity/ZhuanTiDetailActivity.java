/*
 * Shows a detail screen for the study code, symptom and title passed in the launching Intent.
 * initData builds the horizontal list first and then asks FindPresenter for the detail. The result
 * comes back through showResult, which fills the attention text, adds two video entries to the
 * list and requests a play signature for the main video. Tapping an entry either requests a
 * signature for that entry's URL, or asks for operation videos, whose first result is then signed.
 * showVideoSign plays the signed video in the SuperPlayerView, and the full-screen callbacks hide
 * or restore the surrounding layout.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.OperationVadioBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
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

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.MassageView;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class ZhuanTiDetailActivity extends BaseActivity<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R.id.superPlayerView)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txtAttention)
    public TextView txtAttention;

    @BindView(R.id.frame_header)
    public FrameLayout header;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.coordinatour)
    public CoordinatorLayout coordinatour;
    /**
     * Read from the Intent extras in initData; each is null when the extra is absent.
     */
    public String studyCode;
    public String symptom;
    /**
     * Backing list shared with adapter; showResult appends to it, so a second result would add two
     * more entries.
     */
    public List items = new ArrayList();
    public MultiTypeAdapter adapter;
    /**
     * Set only by showResult; the tap listener reads its id, which is safe because entries exist
     * only after a result arrives.
     */
    public WuXingDetailBean detail;

    public ZhuanTiDetailActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_zhuantidetail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        studyCode = getIntent().getStringExtra("studyCode");
        symptom = getIntent().getStringExtra("symptom");
        setTitle(getIntent().getStringExtra("title"));
        // Must run before the request below so that adapter exists when showResult calls
        // refreshData.
        initItemTypes();
        // The empty strings and 0 are passed as they stand for the remaining request parameters.
        mPresenter.getWuXingDetail(studyCode, symptom, "", "", 0);
    }

    @Override
    public void showResult(Object obj) {
        // Assumes the presenter hands back a WuXingDetailBean; any other type throws
        // ClassCastException.
        detail = (WuXingDetailBean) obj;

        // With no careful-matter text the view keeps whatever the layout set.
        if (detail.getCarefulMatter() != null)
            txtAttention.setText(Html.fromHtml(detail.getCarefulMatter()));

        List<WuXingDetailBean.AcupointConfigListBean> types = new ArrayList<>();
        // First entry carries the detail's own video URL, so tapping it re-signs and replays the
        // main video.
        WuXingDetailBean.AcupointConfigListBean item1 = new WuXingDetailBean.AcupointConfigListBean();
        item1.setAcupoint("教学视频");
        item1.setVideoUrl(detail.getVideoUrl());
        // Second entry gets no video URL, so a tap on it takes the operation-video branch of the
        // listener.
        WuXingDetailBean.AcupointConfigListBean item2 = new WuXingDetailBean.AcupointConfigListBean();
        item2.setAcupoint("操作视频");

        types.add(item1);
        types.add(item2);

        // Starts the main video right away, before any tap.
        mPresenter.getVideoSign(detail.getVideoUrl());

        items.addAll(types);
        adapter.refreshData(items);
    }

    /**
     * Maps each bean class to the item type that renders it, consumed by
     * ViewUtils.initRecyclerView.
     */
    public HashMap itemTypes;

    public final void initItemTypes() {
        itemTypes = new HashMap();
        itemTypes.put(WuXingDetailBean.AcupointConfigListBean.class, new WuXingListItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object obj, int tag, int subPosition) {
                WuXingDetailBean.AcupointConfigListBean bean = (WuXingDetailBean.AcupointConfigListBean) obj;

                // An empty or null URL marks the operation-video entry; its video arrives later
                // through showListAt.
                if (!TextUtils.isEmpty(bean.getVideoUrl())) {
                    mPresenter.getVideoSign(bean.getVideoUrl());
                    adapter.refreshData(items);
                } else {
                    mPresenter.getOperationVideos(detail.getId());
                    adapter.refreshData(items);
                }

            }
        }));
        // Horizontal, non-reversed layout, so the two entries sit side by side.
        adapter = ViewUtils.initRecyclerView(recyclerView, items, itemTypes, new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // parseInt throws NumberFormatException if the app ID is null or not numeric.
        model.appId = Integer.parseInt(bean.getAppID());
        SuperPlayerVideoId videoId = new SuperPlayerVideoId();
        videoId.fileId = bean.getFileID();
        videoId.pSign = bean.getPsign();
        model.videoId = videoId;
        superPlayerView.playWithModel(model);
    }

    @Override
    public void showListAt(List list, int type) {
        // Only type 1 responses are handled, and only the first operation video is signed and
        // played.
        if (type == 1 && list != null && list.size() > 0) {
            OperationVadioBean bean = (OperationVadioBean) list.get(0);
            mPresenter.getVideoSign(bean.getVedioUrl());
        }
    }


    @Override
    public void onBackPressed() {
        // When the player's onBackPress returns false the press ends here; otherwise normal back
        // handling follows.
        if (superPlayerView != null && !superPlayerView.onBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStartFullScreenPlay() {
        header.setVisibility(View.GONE);
        coordinatour.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        header.setVisibility(View.VISIBLE);
        coordinatour.setVisibility(View.VISIBLE);
        // Full screen may leave the status bar in another mode, so it is set back with true on
        // exit.
        StatusBarUtils.setStatusBarMode(this, true);
    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the activity is no longer visible.
        superPlayerView.onPause();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setFindModule(this);
        builder.build().injectZhuanTiDetail(this);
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
        ToastUtils.show(this, message);
    }

}
