/*
 * Shows the patient list beside a letter index column pinned to the right edge, with a bottom
 * button that opens the add-patient screen. initView adds the index RecyclerView and then hands
 * over to the base list setup. getAdapter wires both lists, keeping the index adapter in adapter3
 * and returning the patient adapter to the base class. The presenter fills the patient list
 * through loadPatientList and the letter column through showLetterList. Tapping a letter
 * smooth-scrolls the patient list, and a successful return from the add screen triggers a refresh.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.databinding.ActivityMedicalManagerBinding;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.LetterItemType;
import com.app.hongxinglin.mvp.ui.channeltype.PatientItemType;
import com.app.hongxinglin.view.LinearTopSmoothScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.callback.ItemClickListener;
import app.mvp.contract.ExamView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class PatientManagerActivity extends BaseAppListActivity<StudyCorePresenter> implements ExamView {

    /**
     * Index column built in initView; getAdapter binds an adapter to it, so it must exist before
     * getAdapter runs.
     */
    public RecyclerView recyclerView2;
    /**
     * Backing list for the index column; showLetterList replaces its contents in place, and
     * onDestroy clears and nulls it.
     */
    public List<LetterBean> letterList = new ArrayList<>();
    public MultiTypeAdapter adapter3;
    /**
     * Created on the first letter tap and reused for every later tap.
     */
    public LinearTopSmoothScroller smoothScroller;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .examModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // Load-more is switched off after every item update, so the patient list is shown as one
        // page with no paging.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> delegateMap = new HashMap<>();
        // The tapped index is used directly as the target position in the patient list: tapping
        // the third letter targets patient row 2. The index adapter is then refreshed from
        // letterList.
        delegateMap.put(LetterBean.class, new LetterItemType(getActivity(), new ItemClickListener<LetterBean>() {
            @Override
            public void onItemClick(int postion) {
                if (smoothScroller == null) {
                    smoothScroller = new LinearTopSmoothScroller(PatientManagerActivity.this, true);
                }
                smoothScroller.setTargetPosition(postion);
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                adapter3.refreshData(letterList);
            }
        }));
        // Side effect: the index adapter is kept in adapter3 for showLetterList and the tap
        // handler, while only the patient adapter is returned.
        adapter3 = ViewUtils.initRecyclerView(recyclerView2, letterList, delegateMap, new LinearLayoutManager(getActivity()));


        Map<Class, AdapterDelegate> delegateMap2 = new HashMap<>();
        delegateMap2.put(PatientInfoBean.class, new PatientItemType(getActivity()));
        return ViewUtils.initRecyclerView(recyclerView, dataList, delegateMap2, new LinearLayoutManager(getActivity()));
    }

    @Override
    public void showLetterList(List<LetterBean> list) {
        // letterList is nulled in onDestroy, so it is recreated here before being refilled.
        if (letterList == null) {
            letterList = new ArrayList<>();
        }
        letterList.clear();
        letterList.addAll(list);
        adapter3.refreshData(letterList);
    }

    @Override
    public void getData() {
        mPresenter.loadPatientList();
    }

    @Override
    public void initView(View view) {
        // Letter index list pinned to the right edge
        recyclerView2 = new RecyclerView(this);
        // Content-width, full-height column aligned to the end side of contentLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.END;
        binding.contentLayout.addView(recyclerView2, layoutParams);


        // recyclerView2 is created and attached above, before this call, because getAdapter passes
        // it to initRecyclerView.
        super.initView(view);
        setTitle(getString(R.string.patient_manager_title));
        binding.bottomLayout.setVisibility(View.VISIBLE);
        ActivityMedicalManagerBinding addBinding = ActivityMedicalManagerBinding.inflate(getLayoutInflater(), binding.bottomLayout, true);
        addBinding.addButton.setOnClickListener(this::startAddPatient);
    }

    private void startAddPatient(View v) {
        // Request code 2 is matched in onActivityResult.
        startActivityForResult(new Intent(getActivity(), AddPatientActivity.class), 2);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add screen reloads the list; a cancelled return leaves
        // it as it was.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            refresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears and drops the index list, its adapter and its view.
        if (letterList != null) {
            letterList.clear();
        }
        letterList = null;
        adapter3 = null;
        recyclerView2 = null;
    }
}
