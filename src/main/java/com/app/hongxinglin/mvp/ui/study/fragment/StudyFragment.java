/*
 * Shows the study tab: two StudyClassFragment pages (arguments 2 and 1) under BaseTabFragment's
 * tabs, three study-time figures, and a course filter popup. When initial loading starts, the
 * presenter is asked for study time and classify data, and the results come back through
 * showStudyTime and showClassifyList. The classify list is cached in a field so the popup, which
 * is built lazily, can use it. Filter choices are posted as FilterStudyRecordEvent on
 * AppEvents.filterStudyRecordEvents, and each event from AppEvents.refreshStudyRecordEvents
 * reloads the study time. Showing the fragment again after it was hidden resets an existing
 * filter.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.app.hongxinglin.R;
import com.app.hongxinglin.app.guide.GuideManager;
import com.app.hongxinglin.databinding.FragmentStudyBinding;
import com.app.hongxinglin.mvp.clock.activity.ClockActivityListActivity;
import com.app.hongxinglin.mvp.medical.activity.MedicalActivityListActivity;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.base.BaseTabFragment;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.StudyRankActivity;
import com.app.hongxinglin.mvp.ui.study.dialog.StudyFilterPopup;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import app.di.component.StudyComponent;
import app.event.AppEvents;
import app.event.FilterStudyRecordEvent;
import app.event.TextEvent;
import app.mvp.contract.ExamView;
import app.mvp.tab.host.TabItem;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class StudyFragment extends BaseTabFragment<StudyCorePresenter> implements ExamView {

    /**
     * Set in inflateContentView; every other method dereferences it, so they must only run after
     * inflation.
     */
    public FragmentStudyBinding binding;
    /**
     * Built on the first class_filter click and reused afterwards; a non-null value tells
     * onHiddenChanged that the user has opened the filter at least once.
     */
    public StudyFilterPopup filterPopup;
    /**
     * Latest classify data from the presenter; it is null until showClassifyList runs, so a popup
     * built before then starts with null and is updated later.
     */
    public List<ClassifyDataBean> classifyList;

    @Override
    public View inflateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentStudyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public List<Fragment> getTabFragments() {
        // Order matters: position 0 is StudyClassFragment with 2 and position 1 is with 1,
        // matching the course and column titles in getTabTitles.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(StudyClassFragment.newInstance(2));
        fragmentList.add(StudyClassFragment.newInstance(1));
        return fragmentList;
    }

    @Override
    public List<TabItem> getTabItems() {
        return createTabItems();
    }

    @Override
    public List<String> getTabTitles() {
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add(getString(R.string.study_tab_course));
        tabTitleList.add(getString(R.string.study_tab_column));
        return tabTitleList;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The observer is bound to this fragment's lifecycle; every refresh event re-requests
        // study time whatever the event carries.
        AppEvents.refreshStudyRecordEvents().observe(this, new Observer<TextEvent>() {
            @Override
            public void onChanged(TextEvent event) {
                mPresenter.loadStudyTime();
            }
        });
    }

    @Override
    public void initView(@NonNull View view) {

        // The inherited tab fields are filled from the binding, and tab 0 chosen, before
        // super.initView runs, so they are already set during the base setup.
        currentTab = 0;
        tabLayout = binding.h;
        viewPager = binding.o;

        super.initView(view);
        StatusBarUtils.setStatusBarColor(getActivity(), Color.WHITE);

        // All seven views share onClick, which dispatches on the view id.
        binding.n.setOnClickListener(this);
        binding.b.setOnClickListener(this);
        binding.c.setOnClickListener(this);
        binding.e.setOnClickListener(this);
        binding.d.setOnClickListener(this);
        binding.j.setOnClickListener(this);
        binding.i.setOnClickListener(this);

        // The guide appears only when the stored preference asks for it.
        if (SpUtils.getInstance().needShowGuide()) {
            GuideManager.Companion.show(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast clicks are dropped before any dispatch.
        if (ViewUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.search:
                ArmsUtils.startActivity(new Intent(mContext, SearchSecondActivity.class).putExtra("searchStudyRecord", true));
                break;
            case R.id.sign_in:
                ArmsUtils.startActivity(ClockActivityListActivity.class);
                break;
            case R.id.personal_center:
                // Opens MainActivity with mainTabIndex 2 instead of starting a separate screen.
                startActivity(new Intent(getContext(), MainActivity.class).putExtra("mainTabIndex", 2));
                break;
            case R.id.activity_center:
                ArmsUtils.startActivity(MedicalActivityListActivity.class);
                break;
            case R.id.pass_training_center:
                ArmsUtils.startActivity(ExamListActivity.class);
                break;
            case R.id.pass_study_rank:
                ArmsUtils.startActivity(StudyRankActivity.class);
                break;
            case R.id.class_filter:
                // 课程筛选
                if (filterPopup == null) {
                    // The popup is anchored to binding.j and gets whatever classifyList holds now,
                    // possibly null; showClassifyList refreshes it later.
                    XPopup.Builder anchor = new XPopup.Builder(getActivity());
                    anchor.atView(binding.j);

                    StudyFilterPopup popupWindow = new StudyFilterPopup(getContext(), classifyList, new StudyFilterPopup.OnFilterListener() {


                        // Posts courseType and studyState to listeners; isVirtual only changes the
                        // label. Labels: 1 video, 2 text, 3 live; any other value, e.g. 0, shows
                        // study_filter when isVirtual is true, else study_filter_all.
                        @Override
                        public void onFilter(int courseType, @NonNull int studyState, boolean isVirtual) {
                            // 课程筛选
                            AppEvents.filterStudyRecordEvents().post(new FilterStudyRecordEvent(courseType, studyState));

                            switch (courseType) {
                                case 1:
                                    binding.i.setText(R.string.study_filter_video);
                                    break;
                                case 2:
                                    binding.i.setText(R.string.study_filter_text);
                                    break;
                                case 3:
                                    binding.i.setText(R.string.study_filter_live);
                                    break;
                                default:
                                    binding.i.setText(isVirtual ? R.string.study_filter : R.string.study_filter_all);
                                    break;
                            }
                        }
                    });
                    // asCustom registers the popup with the builder; the same instance is kept in
                    // the field and shown on this and every later click.
                    anchor.asCustom(popupWindow);
                    filterPopup = (StudyFilterPopup) popupWindow;
                }
                filterPopup.show();

                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, the label goes back to study_filter. Only if the popup exists
        // is its selection cleared and a (0, 0) event posted so listeners drop the old filter; if
        // it was never opened, nothing is posted.
        if (!hidden) {
            // 恢复状态栏
            StatusBarUtils.setStatusBarColor(getActivity(), Color.WHITE);
            binding.i.setText(R.string.study_filter);
            if (filterPopup != null) {
                filterPopup.resetFilter();
                // 课程筛选
                AppEvents.filterStudyRecordEvents().post(new FilterStudyRecordEvent(0, 0));
            }

        }
    }

    @Override
    public void showInitialLoading() {
        super.showInitialLoading();
        // Without a presenter nothing loads; the two requests are independent of each other.
        if (mPresenter != null) {
            ((StudyCorePresenter) mPresenter).loadStudyTime();
            mPresenter.loadClassifyData();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds StudyComponent from the app component, with this fragment passed to examModule as
        // the view, then injects this fragment.
        StudyComponent.builder()
                .appComponent(appComponent)
                .examModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        // A null bean leaves the previously shown figures unchanged.
        if (bean != null) {
            binding.m.setText(bean.getTodayStudy());
            binding.l.setText(bean.getContinuousStudy());
            binding.k.setText(bean.getCompleteCurriculum());
        }
    }

    @Override
    public void showClassifyList(List<ClassifyDataBean> classifyList) {
        // Cached for a popup built later; an existing popup is updated in place.
        this.classifyList = classifyList;
        if (filterPopup != null) {
            filterPopup.setClassifyList(classifyList);
        }
    }
}
