/*
 * Shows the diagnosis section of a case from the detail bean wrapped in a MedicaZhenDuanInfoBean:
 * the disease, the department and the two examination lines.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.MedicaZhenDuanInfoBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A case's diagnosis. */
public class MedicalZhenduanItemType extends AdapterDelegate<MedicalSectionHolder> {
    public MedicalZhenduanItemType(Context context) {
    }

    @Override
    public MedicalSectionHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalSectionHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalDetailBean.MedicalHistoryBean h = ((MedicaZhenDuanInfoBean) data).medicalDetailBean.getMedicalHistory();
        // A new bean stands in for a missing history so the fields can still be read; the physical
        // exam line comes from chineseMedicine and the auxiliary exam line from westernMedicine.
        if (h == null) h = new MedicalDetailBean.MedicalHistoryBean();
        ((MedicalSectionHolder) holder).show("诊断信息", "疾病名称", h.diseaseName, "科室", h.typeName, "体格检查", h.chineseMedicine, "辅助检查", h.westernMedicine);
    }
}
