/*
 * Binds the four-diagnosis section of a medical case into the shared MedicalSectionHolder. It
 * unwraps MedicalWrapperFourBean to the case's medical history, passes label and value pairs to
 * show under the heading 四诊信息, and then adds the report pictures.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.medical.multitype.MedicalSectionHolder;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWrapperFourBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The four-diagnosis history of a case: complaint, present illness and the histories. */
public class FourInfoItemType extends AdapterDelegate<MedicalSectionHolder> {
    public FourInfoItemType(Context context) {
    }

    @Override
    public MedicalSectionHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalSectionHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalDetailBean.MedicalHistoryBean h = ((MedicalWrapperFourBean) data).medicalDetailBean.getMedicalHistory();
        MedicalSectionHolder section = (MedicalSectionHolder) holder;
        // After the heading, the arguments alternate label then value: six pairs, shown in the
        // order given.
        section.show("四诊信息", "主诉", h.complaint, "现病史", h.illnessReport,
                "既往史", h.illnessHistory, "个人史", h.personalHistory, "婚育史", h.mcHistory, "家族史", h.familyHistory);
        // The report pictures are added after the text, under 检查报告.
        section.pictures("检查报告", h.wsReportImg);
    }
}
