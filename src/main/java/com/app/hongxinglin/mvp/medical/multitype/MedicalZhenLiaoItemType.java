/*
 * Shows the treatment section of a case: the technique, operation and effect lines, followed by
 * the treatment plan and effect pictures.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A case's treatment. */
public class MedicalZhenLiaoItemType extends AdapterDelegate<MedicalSectionHolder> {
    public MedicalZhenLiaoItemType(Context context) {
    }

    @Override
    public MedicalSectionHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalSectionHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalDetailBean.MedicalHistoryBean h = ((MedicalDetailBean) data).getMedicalHistory();
        // A missing history is replaced by a new bean, so the fields below are read from it
        // instead of from null.
        if (h == null) h = new MedicalDetailBean.MedicalHistoryBean();
        MedicalSectionHolder section = (MedicalSectionHolder) holder;
        section.show("治疗信息", "治疗手法", h.technologyName, "具体操作", h.specificOperation, "治疗效果", h.diagnosisEffect);
        // The picture grids come after show, which clears the old ones; a null or empty array adds
        // nothing.
        section.pictures("治疗方案图片", h.treatmentPlan);
        section.pictures("疗效图片", h.treatmentEffect);
    }
}
