/*
 * Lists curriculum entries of one class type on top of the shared list fragment base, loading each
 * page through the presenter with the current sort field and sort order. classType is read in
 * handleArguments and passed both to the item renderer and to the load request. initData
 * subscribes to three app-wide event streams. Each of them can reload the list from scratch
 * through refresh, and the filter event first replaces the sort settings.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.component.DaggerStudyComponent;
import app.di.component.ExamComponent;
import app.event.AppEvents;
import app.event.ClockEvent;
import app.event.FilterStudyRecordEvent;
import app.event.TextEvent;
import app.mvp.contract.ExamView;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.channeltype.ClassRecorderItemType;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public class StudyClassFragment extends BaseAppListFragment<StudyCorePresenter> implements ExamView {
    public int classType;
    /**
     * Sort settings sent with every load; both start at 0 until a filter event replaces them.
     */
    public int sortField = 0;
    public int sortOrder = 0;


    private void reloadOnEvent(ClockEvent event) {
        // Only event types 100 and 10 trigger a reload; any other type from this stream is
        // ignored.
        if (event.type == 100 || event.type == 10) {
            refresh();
        }
    }

    private void reloadOnSignal(TextEvent event) {
        refresh();
    }

    private void onFilterChanged(FilterStudyRecordEvent event) {
        // The event's index becomes the sort field and its count becomes the sort order, and then
        // refresh reloads the list with them.
        sortField = event.index;
        sortOrder = event.count;
        refresh();
    }

    /**
     * Stores the type under "type", the key that handleArguments reads back.
     */
    public static StudyClassFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        StudyClassFragment fragment = new StudyClassFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public MultiTypeAdapter getAdapter() {
        Map items = new HashMap();
        // The renderer receives classType as it stands at the moment the adapter is built.
        items.put(CurriculumInfosBean.class, new ClassRecorderItemType(mContext, classType));
        return ViewUtils.initRecyclerView(recyclerView, dataList, items, new LinearLayoutManager(mContext));
    }

    @Override
    public void handleArguments(Bundle savedInstanceState) {
        super.handleArguments(savedInstanceState);
        if (savedInstanceState != null) {
            // Reads "type" from the bundle passed in, defaulting to 0 when the key is absent; when
            // the bundle is null, classType stays 0.
            classType = savedInstanceState.getInt("type", 0);
        }
    }

    @Override
    public void getData() {
        // page comes from the base list fragment; the result returns through the ExamView
        // callbacks.
        mPresenter.loadCurriculumList(classType, page, sortField, sortOrder);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each subscription passes this fragment as its owner.
        AppEvents.paySuccessEvents().observe(this, event -> reloadOnEvent(event));
        AppEvents.refreshStudyRecordEvents().observe(this, event -> reloadOnSignal(event));
        AppEvents.filterStudyRecordEvents().observe(this, event -> onFilterChanged(event));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ExamComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }
}
