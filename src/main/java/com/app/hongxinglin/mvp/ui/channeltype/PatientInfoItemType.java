/*
 * Reads the patient block out of a MedicalWrapperBean's medicalDetailBean and shows it in a
 * MedicalSectionHolder. The heading is "患者信息", followed by four label/value pairs: name, sex, age
 * and occupation. Sex and age are turned into display text first, and values that cannot be shown
 * become empty strings.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.medical.multitype.MedicalSectionHolder;
import com.app.hongxinglin.mvp.model.entity.MedicalWrapperBean;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The patient block of a case: name, sex, age, occupation. */
public class PatientInfoItemType extends AdapterDelegate<MedicalSectionHolder> {
    public PatientInfoItemType(Context context) {
    }

    @Override
    public MedicalSectionHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalSectionHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        PatientInfoBean patient = ((MedicalWrapperBean) data).medicalDetailBean.getPatientInfo();
        // Sex 1 shows "男", 2 shows "女", and anything else is blank. Likewise an age of 0 or less
        // is blank, while 35 shows "35".
        String sex = patient.getSex() == 1 ? "男" : patient.getSex() == 2 ? "女" : "";
        ((MedicalSectionHolder) holder).show("患者信息", "姓名", patient.getPatientName(), "性别", sex,
                "年龄", patient.getAge() > 0 ? String.valueOf(patient.getAge()) : "", "职业", patient.getOccupation());
    }
}
