/*
 * Study ranking screen built on the shared list activity. The Dagger study component injects the
 * activity, and the list shows StudyRunkBean rows through a multi-type adapter. A custom header
 * shows an avatar, a rank and a study time. getData sends two presenter requests, and showResult
 * fills the header from a StudyRunkBean. Most ExamView callbacks only pass through to the
 * interface defaults.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.databinding.ActivityStudyRankBinding;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.StudyRankItemType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.callback.ErrorHandler;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.mvp.contract.ExamView;
import app.util.ImageLoader;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class StudyRankActivity
        extends BaseAppListActivity<StudyCorePresenter>
        implements ExamView {
    /**
     * Each row class maps to its delegate. Only StudyRunkBean is registered, so rows of any other
     * class have no delegate here. The adapter is tied to the inherited recyclerView and dataList
     * and uses a vertical LinearLayoutManager.
     */
    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> delegates =
                new HashMap<>();
        delegates.put(StudyRunkBean.class, new StudyRankItemType(this));
        return ViewUtils.createAdapter(
                recyclerView,
                dataList,
                delegates,
                new LinearLayoutManager(this));
    }

    /**
     * The argument is cast without a check, so any other type throws ClassCastException. This
     * writes into rankBinding, which is assigned only in initView, so it must not run before
     * initView.
     */
    @Override
    public void showResult(Object object) {
        StudyRunkBean data = (StudyRunkBean) object;
        ImageLoader.loadImage(this, data.getHeadUrl(), rankBinding.imgHead);
        // A sort of 0 shows the placeholder 暂无 instead of a number. For example, 0 gives 暂无 and 12
        // gives "12".
        rankBinding.txtSort.setText(data.getSort() == 0 ? "暂无" : String.valueOf(data.getSort()));
        // A null study-time string falls back to 0时0分, so the text is never blank.
        rankBinding.txtStudyTime.setText(data.getStudyTimeStr() == null ? "0时0分" : data.getStudyTimeStr());
    }

    @Override
    public void getData() {
        mPresenter.loadStudyRankList(page);
        mPresenter.loadStudyRank();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The status bar takes the person_status_bar color before the header is swapped in.
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.person_status_bar));
        binding.headerContainer.setVisibility(View.VISIBLE);
        // The base title bar is hidden because the inflated rank header brings its own title bar
        // with a back button.
        binding.titleBar.getRoot().setVisibility(View.GONE);
        // attachToRoot is true, so the rank header is added into headerContainer, which was made
        // visible just above. Its back button calls onBackClicked, which finishes the activity.
        rankBinding = ActivityStudyRankBinding.inflate(getLayoutInflater(), binding.headerContainer, true);
        rankBinding.titleBar.btnBack.setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public void preInit() {
        super.preInit();
    }

    /**
     * The study component is built with this activity passed to examModule, and the activity is
     * then injected.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.examModule(this);
        builder.build().inject(this);
    }

    /**
     * From here on, the ExamView callbacks only forward to the interface's default methods. This
     * class adds no handling of its own to them.
     */
    @Override
    public void showClassifyList(List classifyList) {
        ExamView.super.showClassifyList(classifyList);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean examIntroduce) {
        ExamView.super.showExamIntroduce(examIntroduce);
    }

    @Override
    public void showExamCertificate(ExamCertificateBean examIntroduce) {
        ExamView.super.showExamCertificate(examIntroduce);
    }

    @Override
    public void showStudyTime(StudyTimeBean studyTimeBean) {
        ExamView.super.showStudyTime(studyTimeBean);
    }

    @Override
    public void showStudyCount(int total, Long ongoing) {
        ExamView.super.showStudyCount(total, ongoing);
    }

    @Override
    public void showMedicalCard(MedicalCardBean medicalCard) {
        ExamView.super.showMedicalCard(medicalCard);
    }

    @Override
    public void showEmptyExam() {
        ExamView.super.showEmptyExam();
    }

    @Override
    public void showInfoList(List o) {
        ExamView.super.showInfoList(o);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        ExamView.super.showVideoSign(bean);
    }

    @Override
    public void showExamList(List list) {
        ExamView.super.showExamList(list);
    }

    @Override
    public void showLetterList(List letterList) {
        ExamView.super.showLetterList(letterList);
    }

    @Override
    public void showClockSort(ClockSortMeBean bean) {
        ExamView.super.showClockSort(bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ExamView.super.showClockRank(bean);
    }

    @Override
    public void onComplete() {
        ExamView.super.onComplete();
    }

    @Override
    public void showMessage2(String s) {
        ExamView.super.showMessage2(s);
    }

    /**
     * Unlike the other callbacks, errors go to the shared ErrorHandler with this activity as
     * context.
     */
    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.handle(this, throwable);
    }

    @Override
    public void showItems(List list) {
        ExamView.super.showItems(list);
    }

    @Override
    public void showExamIntroduceDetail(ExamIntroduceBean bean) {
        ExamView.super.showExamIntroduceDetail(bean);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Binding for the inflated rank header. It stays null until initView runs.
     */
    public ActivityStudyRankBinding rankBinding;
}
