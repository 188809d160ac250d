/*
 * Lets the user pick one medical activity from a single-page list and hands the pick back to the
 * screen that started this one. getData asks the presenter for activities, and setItems appends
 * one extra "不分享" entry with activity id -1, so that choice is also offered. A checked tap stores
 * the tapped bean in selectedActivity. The right-hand title button returns it under the
 * "medicalBean" extra with RESULT_OK, or just finishes if nothing was picked.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.multitype.MedicalActivityItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.view.ListItemDecoration;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.ItemClickHelper;
import app.callback.ItemClickListener;
import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;
import app.medical.contract.ClockViewHelper;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/**
 * ================================================
 * 选择活动
 */
public class MedicalActiviteActivity extends BaseAppListActivity<MedicalPresenter> implements ClockView {

    /**
     * Stays null until the first checked tap; each later checked tap replaces it, and onClick
     * returns whatever it holds.
     */
    public MedicalActiviteBean selectedActivity;

    /**
     * Appends to the list it is given, so that list must accept add. A null list skips the extra
     * entry and is passed on as null.
     */
    @Override
    public void setItems(List items) {
        if (items != null) {
            // Example: 3 server activities become 4 rows, the fourth with id -1 and title "不分享".
            // Choosing that row still returns a bean, and the caller sees id -1.
            MedicalActiviteBean activiteBean = new MedicalActiviteBean();
            activiteBean.setActivityId(-1);
            activiteBean.setActivityTitle("不分享");
            items.add(activiteBean);
        }
        super.setItems(items);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        // MedicalActiviteBean is the only mapped row type, and it covers both the server items and
        // the appended entry.
        Map<Class, AdapterDelegate> delegateMap = new HashMap<>();
        delegateMap.put(MedicalActiviteBean.class, new MedicalActivityItemType(this,
                new ItemClickListener() {
                    // Only the checked-tap overload does its own work here. It reads the row from
                    // dataList by position and refreshes the adapter row whose index arrives as
                    // id. All other callbacks go to ItemClickHelper.
                    @Override
                    public void onItemClick(Object o, int id, int position, Boolean isCheck) {
                        selectedActivity = (MedicalActiviteBean) dataList.get(position);
                        adapter.notifyItemChanged(id);
                    }

                    @Override
                    public void onItemClick(Object o, int id, int position) {
                        ItemClickHelper.onItemClick(this, o, id, position);
                    }

                    @Override
                    public void onItemClick(int position) {
                        ItemClickHelper.onItemClick(this, position);
                    }

                    @Override
                    public void onItemDeleteClick(int position) {
                        ItemClickHelper.onItemDeleteClick(this, position);
                    }

                    @Override
                    public void onBack() {
                        ItemClickHelper.onBack(this);
                    }

                    @Override
                    public void onLongClick(int position) {
                        ItemClickHelper.onLongClick(this, position);
                    }

                    @Override
                    public void onPlay(View imageView, Object o, int position, int type) {
                        ItemClickHelper.onPlay(this, imageView, o, position, type);
                    }

                    @Override
                    public void onItemClick(View insurePic, Object url, int position) {
                        ItemClickHelper.onItemClick(this, insurePic, url, position);
                    }

                    @Override
                    public void onNext() {
                        ItemClickHelper.onNext(this);
                    }
                }));
        return ViewUtils.initRecyclerView(recyclerView, dataList, delegateMap,
                new LinearLayoutManager(this));
    }

    /**
     * 具体 Presenter 实现
     * 获取数据
     */
    @Override
    public void getData() {
        // Load-more is turned off in initView, so this single request supplies the whole list.
        mPresenter.getMedicalActivities();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle(getString(R.string.str_medical_activity));
        // The right-hand title text acts as the confirm button; onClick matches it by
        // R.id.tv_right.
        binding.titleBar.tvRight.setVisibility(View.VISIBLE);
        binding.titleBar.tvRight.setText(R.string.str_complete);
        recyclerView.setBackgroundResource(R.color.colorWhite);
        getActivity();
        recyclerView.addItemDecoration(new ListItemDecoration(this, 1));
        binding.titleBar.tvRight.setOnClickListener(this);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onClick(View v) {
        // With no selection, no result is set and the screen just finishes, so the caller sees
        // Android's default RESULT_CANCELED.
        if (v.getId() == R.id.tv_right) {
            if (null != selectedActivity) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The bean is stored as a Serializable under "medicalBean", and the caller must
                // read that exact key.
                bundle.putSerializable("medicalBean", selectedActivity);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this screen given to the medical module, then injects
        // it through injectMedicalActivite.
        DaggerActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this)
                .build()
                .injectMedicalActivite(this);
    }

    /**
     * Each ClockView callback below only forwards, often to a helper with a different name:
     * showClasses to showClockList, showImages to showPatientList, showWays to showImageList,
     * showPatients to showWayList, showComments to showClassList, and showResultObject to
     * showStatus.
     */
    @Override
    public void showClasses(List classData) {
        ClockViewHelper.showClockList(this, classData);
    }

    @Override
    public void showImages(List imageData) {
        ClockViewHelper.showPatientList(this, imageData);
    }

    @Override
    public void showWays(List classData) {
        ClockViewHelper.showImageList(this, classData);
    }

    @Override
    public void showIndex(int index) {
        ClockViewHelper.showIndexed(this, index);
    }

    @Override
    public void showResult(Object object) {
        ClockViewHelper.showResult(this, object);
    }

    @Override
    public void showProgress() {
        ClockViewHelper.showProgress(this);
    }

    @Override
    public void hideProgress() {
        ClockViewHelper.hideProgress(this);
    }

    @Override
    public void showClockSort(ClockSortMeBean bean) {
        ClockViewHelper.showClockSort(this, bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockViewHelper.showClockRank(this, bean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean detailBean) {
        ClockViewHelper.showMedicalDetail(this, detailBean);
    }

    @Override
    public void showPatients(List classData) {
        ClockViewHelper.showWayList(this, classData);
    }

    @Override
    public void showComments(List classData) {
        ClockViewHelper.showClassList(this, classData);
    }

    @Override
    public void showClockDetail(ClockDetailBean detailBean) {
        ClockViewHelper.showClockDetail(this, detailBean);
    }

    /**
     * Errors go to ErrorHandler rather than ClockViewHelper.
     */
    @Override
    public void onError(Throwable t) {
        ErrorHandler.onError(this, t);
    }

    @Override
    public void showRetry() {
        ClockViewHelper.showRetry(this);
    }

    @Override
    public void showResultObject(Object object) {
        ClockViewHelper.showStatus(this, object);
    }
}
