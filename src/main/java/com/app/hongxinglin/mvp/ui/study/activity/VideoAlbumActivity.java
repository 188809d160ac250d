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

/**
 * Grid of local videos. Picking one opens TrimVideoActivity with that video's path.
 */
public class VideoAlbumActivity extends BaseActivity implements VideoGridAdapter.OnItemClickListener {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131493011;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频相册");
        // Four columns per row. setHasFixedSize assumes adapter changes never change the
        // RecyclerView's own size.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));

        // The adapter must exist before loadVideos, because onNext calls adapter.setModels.
        adapter = new VideoGridAdapter(this, videoList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        loadVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing disposes the tracked subscription, so query results stop arriving after
        // destruction.
        disposables.clear();
        videoList = null;
    }

    public final void loadVideos() {
        LocalVideoUtils.getLocalVideos(this)
                .subscribe(new Observer<ArrayList<LocalVideoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy can dispose it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArrayList<LocalVideoModel> list) {
                        // The query's list replaces the initial empty list; it is not copied into
                        // it.
                        videoList = list;
                        adapter.setModels(videoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the grid keeps whatever it already held.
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
        Intent intent = new Intent(this, TrimVideoActivity.class);
        intent.putExtra("videoPath", localVideoModel.getVideoPath());
        // The activity finishes right after launching the trimmer with request code 100, so it
        // does not stay on the back stack.
        startActivityForResult(intent, 100);
        finish();
    }

    @BindView(2131297283)
    public ImageView imgBack;

    @BindView(2131296790)
    public FrameLayout btnBack;

    @BindView(2131298815)
    public TextView txtTitle;

    @BindView(2131298774)
    public TextView txtShare;

    @BindView(2131298716)
    public TextView txtOk;

    @BindView(2131298799)
    public TextView txtSure;

    @BindView(2131297241)
    public FrameLayout header;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public VideoGridAdapter adapter;
    public List<LocalVideoModel> videoList = new ArrayList<>();
    public CompositeDisposable disposables = new CompositeDisposable();
}
