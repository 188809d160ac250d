/*
 * Shows the user's own ranking entry in the rank row layout, reusing MedicalRankItemType's holder
 * and its show method.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockSortMeBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The user's own place on top of the ranking ("暂无" while unranked). */
public class MedicalMyRankItemType extends AdapterDelegate<MedicalRankItemType.ViewHolder> {
    public MedicalMyRankItemType(Context context) {
    }

    @Override
    public MedicalRankItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalRankItemType.ViewHolder(inflater.inflate(R.layout.item_medical_rank, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        // A sort of 0 means there is no place yet and shows "暂无"; for example, sort 5 with 12
        // cases shows "我的排名 5", "我" and "12个医案".
        ClockSortMeBean bean = (ClockSortMeBean) data;
        ((MedicalRankItemType.ViewHolder) holder).show(bean.getSort() == 0 ? "暂无" : "我的排名 " + bean.getSort(), "我", bean.getMateData() + "个医案");
    }
}
