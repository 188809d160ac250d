/*
 * Local video picker. It shows the device's videos in a four-column grid and opens
 * TrimVideoActivity with the tapped video's path. initData sets up the RecyclerView and adapter
 * before loadVideos subscribes to LocalVideoUtils, so each list that arrives can go straight to
 * the adapter. The subscription is kept in a CompositeDisposable, which onDestroy clears.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.LocalVideoModel;
import com.app.hongxinglin.mvp.ui.adapter.VideoGridAdapter;
import com.app.hongxinglin.view.DividerGridItemDecoration;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.util.LocalVideoUtils;
import com.jess.arms.di.component.AppComponent;

public class VideoAlbumActivity extends BaseActivity implements VideoGridAdapter.OnItemClickListener {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频相册");
        // The grid uses four columns, and dividers are drawn by DividerGridItemDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));

        // The adapter starts with the empty initial list and gets the loaded list later through
        // setModels.
        adapter = new VideoGridAdapter(this, videoList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        loadVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
        videoList = null;
    }

    /**
     * Each emitted list replaces videoList and is pushed to the adapter. Errors are only printed,
     * so the grid keeps whatever it showed before.
     */
    public final void loadVideos() {
        LocalVideoUtils.getLocalVideos(this)
                .subscribe(new Observer<ArrayList<LocalVideoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored so that onDestroy can dispose of it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArrayList<LocalVideoModel> list) {
                        videoList = list;
                        adapter.setModels(videoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void onItemClick(int position, LocalVideoModel localVideoModel) {
        // The video path goes under the key videoPath with request code 100, and this activity
        // then finishes right away.
        Intent intent = new Intent(this, TrimVideoActivity.class);
        intent.putExtra("videoPath", localVideoModel.getVideoPath());
        startActivityForResult(intent, 100);
        finish();
    }

    @BindView(R.id.imgBack)
    public ImageView imgBack;

    @BindView(R.id.btnBack)
    public FrameLayout btnBack;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;

    @BindView(R.id.txt_share)
    public TextView txtShare;

    @BindView(R.id.txtOk)
    public TextView txtOk;

    @BindView(R.id.txtSure)
    public TextView txtSure;

    @BindView(R.id.header)
    public FrameLayout header;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public VideoGridAdapter adapter;
    /**
     * Starts empty. The reference is replaced by each loaded list and set to null in onDestroy.
     */
    public List<LocalVideoModel> videoList = new ArrayList<>();
    /**
     * Holds the video-loading subscription and is cleared in onDestroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
}
