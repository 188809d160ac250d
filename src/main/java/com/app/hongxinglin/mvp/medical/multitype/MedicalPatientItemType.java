/*
 * Binds a patient row with name, sex, age and a tick. On a tap it reports to the listener both the
 * previously selected position and the newly tapped one.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.PatientInfoBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * A patient to pick for a case: name, sex and age, ticked when checked. A tap hands on the row picked
 * before and this row: onItemClick(patient, previous position or -1, position, true).
 */
public class MedicalPatientItemType extends AdapterDelegate<MedicalPatientItemType.ViewHolder> {
    private final ItemClickListener listener;
    /**
     * Position of the last tapped row, seeded from the constructor; it only feeds the previous
     * value passed to the listener and does not drive the tick.
     */
    private int selected;

    public MedicalPatientItemType(Context context, ItemClickListener listener, int selectPosition) {
        this.listener = listener;
        this.selected = selectPosition;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_medical_patient, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        PatientInfoBean bean = (PatientInfoBean) data;
        h.name.setText(bean.getPatientName());
        // Sex 0 reads as male and any other value as female; for example, sex 1 with age 40 shows
        // "女  40岁".
        h.info.setText((bean.getSex() == 0 ? "男" : "女") + "  " + bean.getAge() + "岁");
        // The tick follows the bean's check flag rather than selected, so showing a new selection
        // needs the beans updated and the rows bound again.
        h.check.setText(bean.isCheck() ? "✔" : "");
        h.itemView.setOnClickListener(v -> {
            // previous is taken before selected is overwritten; seeded with 2, a tap on row 5
            // reports (bean, 2, 5, true), and a following tap on row 1 reports (bean, 5, 1, true).
            int previous = selected;
            selected = h.getAdapterPosition();
            listener.onItemClick(bean, previous, selected, true);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, info, check;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
            info = view.findViewById(R.id.txt_info);
            check = view.findViewById(R.id.txt_check);
        }
    }
}
