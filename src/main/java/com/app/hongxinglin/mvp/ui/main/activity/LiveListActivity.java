/*
 * A list screen titled "直播" that gets its presenter through dependency injection and its views
 * through field binding. initView supplies the layout resource. initData sets the title and fills
 * items with the integers 0 to 9 before attaching them to the recycler view with an empty delegate
 * map. showMessage and the HomeView callbacks have empty bodies, so results reported through them
 * leave the screen unchanged.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.RecommendLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeacherBean;
import com.app.hongxinglin.mvp.presenter.TagListPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ItemClickListener;
import app.di.component.TagListComponentImpl;
import app.mvp.contract.HomeView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class LiveListActivity extends BaseActivity<TagListPresenter> implements ItemClickListener, HomeView {

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    public MultiTypeAdapter adapter;
    /**
     * Raw list shared with the adapter that setupAdapter creates.
     */
    public List items = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tag_list;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("直播");

        setupAdapter();
    }

    @Override
    public void onItemClick(int position) {
        // Passing a payload makes the adapter rebind only that row as a partial update, not a full
        // redraw.
        adapter.notifyItemChanged(position, 0);
    }


    public final void setupAdapter() {
        HashMap<Class, AdapterDelegate> delegates = new HashMap<>();
        for (int i = 0; i < 10; i++) {
            items.add(i);
        }
        adapter = ViewUtils.setupRecyclerView(recyclerView, items, delegates, new LinearLayoutManager(this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The activity is passed in as the view before the component is built, and the built
        // component then injects it.
        TagListComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build().injectLiveListActivity(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showRecommendLives(List<RecommendLiveBean> data) {

    }

    @Override
    public void showTeachers(List<TeacherBean> data) {

    }

    @Override
    public void showCurriculums(List<CurriculumInfosBean> data) {

    }
}
