/*
 * Shows the detail screen for one acupoint tool, with a video player on top and a list of video
 * entries below. initData reads the tool code, builds the list adapter and asks the presenter for
 * the detail. The presenter answers through showListAt, which fills the list and requests a
 * playback signature for each entry. The answer to each signature request arrives in
 * showVideoSign, which starts playback. The player is paused in onStop and released on back press
 * and in onDestroy.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.VideoBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.DianXueListItemType;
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

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.MassageView;
import app.util.StatusBarUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;

public class DianXueDetailActivity extends BaseActivity<FindPresenter> implements MassageView, SuperPlayerView.OnSuperPlayerViewCallback {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.super_player_view)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.frame_content)
    public FrameLayout frameContent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Maps each list item class to the item type that draws it, for MultiTypeAdapter. It is filled
     * in initAdapter.
     */
    public HashMap typeItemMap;
    public MultiTypeAdapter adapter;
    /**
     * Holds the VideoBean rows shared with the adapter; showListAt appends to it and the adapter
     * reads it on refresh.
     */
    public List videoList = new ArrayList<>();
    public String toolCode;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_content)
    public TextView txtContent;

    public DianXueDetailActivity() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The tool code from the launching intent is the only key sent to the presenter here and
        // may be null if the extra is absent.
        toolCode=getIntent().getStringExtra("toolCode");
        setTitle(getString(R.string.diannxue_title));
        // The adapter must exist before the request goes out, because showListAt calls
        // adapter.refreshData when the result arrives.
        initAdapter();
        mPresenter.getDianXueDetail(toolCode);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dianxuedetail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().injectDianXueDetail(this);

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

    @Override
    public void showVideoSign(VideoPSignBean result) {
        // Called once per signature result, so every arriving result rebuilds the model and calls
        // playWithModel again.
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();

        // Integer.parseInt throws NumberFormatException if the app ID is null or not a decimal
        // number, so the presenter must supply a numeric string.
        model.appId = Integer.parseInt(result.getAppID());
        SuperPlayerVideoId videoId = new SuperPlayerVideoId();
        videoId.fileId = result.getFileID();
        videoId.pSign = result.getPsign();
        model.videoId = videoId;
        //开始播放
        superPlayerView.playWithModel(model);

    }

    @Override
    public void showListAt(List result, int total) {
        // A null or empty result leaves the list and text untouched.
        if (result != null && result.size() > 0) {
            for (WuXingBean beanItem : (List<WuXingBean>) result) {
                VideoBean listBean=new VideoBean();
                listBean.setAcupoint(getString(R.string.media_desc));
                // The video URL field carries the meridian descriptions value, which is the same
                // value later sent back for a signature on item click.
                listBean.setVideoUrl(beanItem.getMeridianDescs());
                // Issues one signature request per entry, so a result with three entries starts
                // three requests and three calls to showVideoSign.
                mPresenter.getVideoPSign(beanItem.getMeridianDescs());
                videoList.add(listBean);
                // The text is overwritten on each pass, so only the last entry's symptom HTML
                // stays on screen.
                txtContent.setText(Html.fromHtml(beanItem.getSymptom()));
            }

            adapter.refreshData(videoList);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //回收播放器
        superPlayerView.release();
        // The player is released first; resetPlayer is skipped only when the play mode equals 3.
        // onDestroy applies the same rule.
        if (superPlayerView.getPlayMode() != 3) {
            //回收播放器
            superPlayerView.resetPlayer();
        }
    }

    @Override
    public void onStartFullScreenPlay() {
        // Hides the page header and list while playing full screen so the player can fill the
        // window. onStopFullScreenPlay restores both.
        header.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onStopFullScreenPlay() {
        header.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // Resets the status bar mode after leaving full screen.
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
        // Pauses playback whenever the activity leaves the screen; nothing resumes it here.
        superPlayerView.onPause();
    }

    @Override
    protected void onDestroy() {
        //回收播放器
        superPlayerView.release();
        if (superPlayerView.getPlayMode() != 3) {
            superPlayerView.resetPlayer();
        }
        super.onDestroy();
    }

    public final void initAdapter() {
        typeItemMap = new HashMap();
        typeItemMap.put(VideoBean.class, new DianXueListItemType(this, new ItemClickListener() {
            @Override
            public void onItemClick(Object data, int tag, int position) {
                VideoBean item=(VideoBean)data;
                // Tapping a row asks for a signature for that row's stored URL, and showVideoSign
                // then replays with the new model.
                mPresenter.getVideoPSign(item.getVideoUrl());
                adapter.refreshData(videoList);
            }
        }));

        // The helper binds videoList, the type map and a vertical layout manager to the
        // RecyclerView and returns the adapter that refreshData goes through.
        this.adapter = ViewUtils.setupRecycler(this.recyclerView, videoList, typeItemMap, new LinearLayoutManager(this));
    }
}
