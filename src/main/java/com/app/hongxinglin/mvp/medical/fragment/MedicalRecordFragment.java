/*
 * Shows a list of medical records for one id. The id arrives in the fragment arguments, and
 * getData asks MedicalPresenter to load records for it. The presenter's answer comes back through
 * showResult, which fills the list with the record entries. getAdapter binds each MeddicalMyBean
 * row to a record item view whose click opens the detail screen. The other ClockView callbacks
 * pass straight to ClockViewHelper, with this fragment as the target.
 */
package com.app.hongxinglin.mvp.medical.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.activity.MedicalDetailActivity;
import com.app.hongxinglin.mvp.medical.multitype.MedicaRecordItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListFragment;
import com.app.hongxinglin.mvp.ui.person.activity.IllnessFilesListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.ErrorHandler;
import app.callback.ItemClickListener;
import app.di.component.DaggerActivityComponent;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.medical.contract.ClockView;
import app.medical.contract.ClockViewHelper;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class MedicalRecordFragment extends BaseAppListFragment<MedicalPresenter> implements ClockView {
    /**
     * Record id read from the arguments in handleArguments; it stays 0 when no arguments were set,
     * and getData sends it as it is.
     */
    public int medicalId;

    /**
     * Both values are stored as ints under "id" and "position"; handleArguments reads the id back
     * into medicalId.
     */
    public static MedicalRecordFragment newInstance(int id, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("position", position);
        MedicalRecordFragment recordFragment = new MedicalRecordFragment();
        recordFragment.setArguments(bundle);
        return recordFragment;
    }

    @Override
    public void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        if (bundle != null) {
            medicalId = bundle.getInt("id");
            bundle.getInt("position");
        }
    }

    @Override
    public void getData() {
        // Loads records for whatever medicalId holds at call time, so it relies on handleArguments
        // having set the id first.
        mPresenter.loadMedicalRecords(medicalId);
    }

    /**
     * Ignores args and repeats the load, so callers can refresh the list after a change.
     */
    public void reload(@Nullable Object args) {
        getData();
    }
    @Override
    public void showResult(Object result) {
        // The result must be an IllnessFileBean, or this cast throws ClassCastException. A null
        // result or a null entry list leaves the current items as they were.
        IllnessFileBean meddicalMyBean = (IllnessFileBean) result;
        if (meddicalMyBean != null) {
            if (meddicalMyBean.getMedicalSearchVos() != null) {
                setItems(meddicalMyBean.getMedicalSearchVos());
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this).build().injectMedicalRecord(this);
    }

    @Override
    public MultiTypeAdapter getAdapter() {
        Map<Class, AdapterDelegate> typeMap = new HashMap<>();
        // Only MeddicalMyBean rows get a view type here, so the entries passed from showResult
        // must be of that class to be drawn.
        typeMap.put(MeddicalMyBean.class,
                new MedicaRecordItemType(context, new ItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull Object dataItem, int viewType, int index) {
                        MeddicalMyBean meddicalMyBean = (MeddicalMyBean) dataItem;
                        // The detail screen is started from the host activity with request code 2,
                        // so its result goes to that activity and not to this fragment. The host
                        // must be an IllnessFilesListActivity or the cast throws.
                        Intent intent = new Intent(getActivity(), MedicalDetailActivity.class);
                        intent.putExtra("id", meddicalMyBean.getId());
                        ((IllnessFilesListActivity) context).startActivityForResult(intent, 2);
                    }
                }));
        // Builds the adapter over the base class's recyclerView and dataList, with a vertical
        // linear layout.
        return ViewUtils.setupList(recyclerView, dataList, typeMap, new LinearLayoutManager(context));
    }

    @Override
    public void showClasses(List classes) {
        // These ClockView callbacks hold no logic of their own; each passes this fragment and its
        // argument to ClockViewHelper.
        ClockViewHelper.showClockList(this, classes);
    }

    @Override
    public void showImages(List imgs) {
        ClockViewHelper.showPatientList(this, imgs);
    }

    @Override
    public void showWays(List ways) {
        ClockViewHelper.showImageList(this, ways);
    }

    @Override
    public void showIndex(int curIndex) {
        ClockViewHelper.showIndexed(this, curIndex);
    }

    @Override
    public void showProgress() {
        ClockViewHelper.hideProgress(this);
    }

    @Override
    public void hideProgress() {
        ClockViewHelper.showEmpty(this);
    }

    @Override
    public void showClockSort(ClockSortMeBean clockSortBean) {
        ClockViewHelper.showClockSort(this, clockSortBean);
    }

    @Override
    public void showClockRank(ClockRankBean clockRankBean) {
        ClockViewHelper.showClockRank(this, clockRankBean);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        ClockViewHelper.showMedicalDetail(this, medicalDetailBean);
    }

    @Override
    public void showPatients(List clockPatientBeanList) {
        ClockViewHelper.showWayList(this, clockPatientBeanList);
    }

    @Override
    public void showComments(List clockCommentBeanList) {
        ClockViewHelper.showClassList(this, clockCommentBeanList);
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        ClockViewHelper.showClockDetail(this, clockDetailBean);
    }

    @Override
    public void onError(Throwable t) {
        // Errors go to the shared ErrorHandler with this fragment as context.
        ErrorHandler.handleError(this, t);
    }

    @Override
    public void showRetry() {
        ClockViewHelper.showRetry(this);
    }

    @Override
    public void showResultObject(Object result) {
        ClockViewHelper.showStatus(this, result);
    }
}
