/*
 * List screen of honour rows. It reuses the rank item layout and holder for MedicalHonorBean rows.
 * getData asks the presenter for honours, and the presenter's setItems answer fills the inherited
 * list.
 */
package com.app.hongxinglin.mvp.medical.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.MedicalPresenter;
import com.app.hongxinglin.mvp.medical.multitype.MedicalRankItemType;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.base.BaseAppListActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.Map;

import app.di.component.DaggerActivityComponent;
import app.medical.contract.ClockView;
import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ViewUtils;

/** Honours: the top three authors of an activity (extra "activityId"), or the user's own top places. */
public class MedicalHonorActivity extends BaseAppListActivity<MedicalPresenter> implements ClockView {

    @Override
    public MultiTypeAdapter getAdapter() {
        // Rows are matched to a delegate by class, so only MedicalHonorBean items in dataList get
        // a view from this map.
        Map<Class, AdapterDelegate> delegateMap = new HashMap<>();
        delegateMap.put(MedicalHonorBean.class, new AdapterDelegate<MedicalRankItemType.ViewHolder>() {
            @Override
            public MedicalRankItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
                // Reuses MedicalRankItemType's holder and the item_medical_rank layout instead of
                // a separate honour layout.
                return new MedicalRankItemType.ViewHolder(inflater.inflate(R.layout.item_medical_rank, parent, false));
            }

            @Override
            public void bind(RecyclerView.ViewHolder holder, Object data) {
                MedicalHonorBean bean = (MedicalHonorBean) data;
                ((MedicalRankItemType.ViewHolder) holder).show("第" + bean.sort + "名", bean.nickName
                        + (bean.activityTitle == null ? "" : " · " + bean.activityTitle), bean.mateData + "个医案");
            }
        });
        // recyclerView and dataList are inherited from the list base class.
        return ViewUtils.initRecyclerView(recyclerView, dataList, delegateMap, new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        // A missing "activityId" extra gives 0, which the presenter turns into a request for the
        // user's own places.
        mPresenter.getActivityHonors(getIntent().getIntExtra("activityId", 0));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        setTitle("医案荣誉");
        // Sets the text of the inherited empty state.
        emptyData.content = "暂无荣誉";
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActivityComponent.builder()
                .setAppComponent(appComponent)
                .setMedicalModule(this).build().injectMedicalHonor(this);
    }
}
