/*
 * Shows one follow-up visit as a section titled with its visit number, followed by its time and
 * content lines.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.PatientConsultation;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A numbered follow-up visit. */
public class MedicalFuzhenItemType extends AdapterDelegate<MedicalSectionHolder> {
    public MedicalFuzhenItemType(Context context) {
    }

    @Override
    public MedicalSectionHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalSectionHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        // getPosition supplies the visit number, so 2 gives "第2次复诊"; an empty time or content line
        // is left out by MedicalSectionHolder.show.
        PatientConsultation visit = (PatientConsultation) data;
        ((MedicalSectionHolder) holder).show("第" + visit.getPosition() + "次复诊", "时间", visit.createTime, "情况", visit.content);
    }
}
