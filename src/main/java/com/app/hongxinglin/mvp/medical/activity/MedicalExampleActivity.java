/*
 * Shows a sample medical case, fetched with id 1, as a read-only list. The list holds the
 * patient-info, history, diagnosis and treatment rows, drawn by the same delegates the detail
 * screen uses. It has no follow-up, end, header or comment rows, and paging is switched off, so
 * the list holds exactly what showMedicalDetail builds.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.multitype.MedicalZhenLiaoItemType;
import com.app.hongxinglin.mvp.medical.multitype.MedicalZhenduanItemType;
import com.app.hongxinglin.mvp.model.entity.MedicaZhenDuanInfoBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWrapperBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWrapperFourBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.app.hongxinglin.mvp.ui.channeltype.FourInfoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.PatientInfoItemType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;
import com.jess.arms.di.component.AppComponent;

public class MedicalExampleActivity extends BaseAppListActivity<MedicalPresenter> implements ClockView {

    @Override
    public MultiTypeAdapter getAdapter() {
        // Only the four case-section row classes are mapped, matching the rows showMedicalDetail
        // can add.
        Map<Class, AdapterDelegate> typeMap = new HashMap<>();

        typeMap.put(MedicalWrapperBean.class, new PatientInfoItemType(this));
        typeMap.put(MedicalWrapperFourBean.class, new FourInfoItemType(this));
        typeMap.put(MedicaZhenDuanInfoBean.class, new MedicalZhenduanItemType(this));
        typeMap.put(MedicalDetailBean.class, new MedicalZhenLiaoItemType(this));

        return ViewUtils.setupRecycler(recyclerView, dataList, typeMap,
                new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        mPresenter.fetchDetail(1);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean medicalDetailBean) {
        // The bean is marked as the viewer's own before any row is built, so each delegate bound
        // from it sees isMy as true.
        medicalDetailBean.setIsMy(true);

        List dataList = new ArrayList<>();

        // Patient and history rows are added only when those parts exist; the diagnosis and
        // treatment rows are always added.
        if (medicalDetailBean.getPatientInfo() != null) {
            MedicalWrapperBean medicalWrapperBean = new MedicalWrapperBean();
            medicalWrapperBean.medicalDetailBean = medicalDetailBean;
            dataList.add(medicalWrapperBean);
        }

        if (medicalDetailBean.getMedicalHistory() != null) {
            MedicalWrapperFourBean wrapperFourBean = new MedicalWrapperFourBean();
            wrapperFourBean.medicalDetailBean = medicalDetailBean;
            dataList.add(wrapperFourBean);
        }

        if (medicalDetailBean != null) {
            MedicaZhenDuanInfoBean zhenDuanInfoBean = new MedicaZhenDuanInfoBean();
            zhenDuanInfoBean.medicalDetailBean = medicalDetailBean;
            dataList.add(zhenDuanInfoBean);
        }

        if (medicalDetailBean != null) {
            dataList.add(medicalDetailBean);
        }

        // 设置列表数据
        setItems(dataList);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        setTitle(getString(R.string.case_example));
        // The sample is a single page, so load-more and the no-more footer are turned off.
        enableNoMore = false;
        recyclerView.setBackgroundResource(R.color.main_bg);
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent
                .builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this)
                .build()
                .injectMedicalExample(this);
    }
}
