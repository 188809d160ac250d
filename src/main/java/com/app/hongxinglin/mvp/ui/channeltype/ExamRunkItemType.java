/*
 * Binds ranking rows by reusing the layout and ViewHolder of MedicalRankItemType. bind passes the
 * place, the nickname and the mateData value with 分 appended to that holder's show method.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.medical.multitype.MedicalRankItemType;
import com.app.hongxinglin.mvp.model.entity.ClockSortBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A place in an exam's ranking: place, name and best score. */
public class ExamRunkItemType extends AdapterDelegate<MedicalRankItemType.ViewHolder> {
    public ExamRunkItemType(Context context) {
    }

    @Override
    public MedicalRankItemType.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MedicalRankItemType.ViewHolder(inflater.inflate(R.layout.item_medical_rank, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        // Items must be ClockSortBean. A sort of 3 shows "3", and a mateData of 95 shows "95分".
        ClockSortBean bean = (ClockSortBean) data;
        ((MedicalRankItemType.ViewHolder) holder).show(String.valueOf(bean.getSort()), bean.getNickName(), bean.getMateData() + "分");
    }
}
