/*
 * Shows a ranking list for one exam on top of the shared list screen, which supplies the recycler
 * view, data list, page counter and header container. The exam id and code are read from the
 * intent, and each page request passes them to the presenter. The current user's own rank is drawn
 * into a custom header that is inflated in place of the standard title bar.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.ActivityExamRankBinding;
import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.mvp.contract.ExamView;
import com.app.hongxinglin.mvp.model.entity.ClockSortBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.ExamRunkItemType;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import com.app.hongxinglin.R;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

public class ExamRankActivity extends BaseAppListActivity<StudyCorePresenter> implements ExamView {
    public int examId;
    public String currCode;
    public ActivityExamRankBinding binding12;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void handleIntentExtras(Bundle data) {
        super.handleIntentExtras(data);
        currCode = getIntent().getStringExtra("currCode");
        // A missing examId extra yields 0.
        examId = getIntent().getIntExtra("examId", 0);
    }

    @Override
    public void preInit() {
        super.preInit();
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> delegatesMap = new HashMap<>();
        delegatesMap.put(ClockSortBean.class, new ExamRunkItemType(this));
        return ViewUtils.createAdapter(recyclerView, dataList, delegatesMap, new LinearLayoutManager(this));
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_2f7bdf));
        // The base title bar is hidden and the header container shown. The rank layout is then
        // inflated and attached into that container, so binding12 exists only after this runs, and
        // showClockSort depends on it.
        binding.titleBar.getRoot().setVisibility(View.GONE);
        binding.layoutHeader.setVisibility(View.VISIBLE);
        binding12 = ActivityExamRankBinding.inflate(getLayoutInflater(), binding.layoutHeader, true);
        binding12.includeTitle.ivBack.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public void showClockSort(ClockSortMeBean clockSortMe) {
        // A null result leaves the header unchanged.
        if (clockSortMe != null) {
            ImageLoader.load(this, clockSortMe.getHeadUrl(), binding12.ivHead);
            // A sort value of 0 shows a fixed string resource instead of a number; any other value
            // is shown as it is, so 7 becomes "7".
            binding12.txtRank.setText(clockSortMe.getSort() == 0 ? getString(R.string.clock_top_55) : String.valueOf(clockSortMe.getSort()));
            binding12.txtLearningTime.setText(getString(R.string.clock_learning_time, clockSortMe.getMateData()));
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void getData() {
        mPresenter.loadClockRank(examId, currCode, page, 0, 2, -1);
    }
}
