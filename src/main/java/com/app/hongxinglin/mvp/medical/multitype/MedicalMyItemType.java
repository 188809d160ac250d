/*
 * Binds a row for one of the user's own cases, showing its complaint over its creation time.
 */
package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** The user's own case; a tap opens it. */
public class MedicalMyItemType extends AdapterDelegate<MedicalRowHolder> {
    public final ItemClickListener listener;

    public MedicalMyItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MedicalRowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalRowHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalRowHolder row = (MedicalRowHolder) holder;
        MeddicalMyBean bean = (MeddicalMyBean) data;
        row.title.setText(bean.complaint);
        row.sub.setText(bean.createTime);
        // The listener gets (bean, position, 0), with the position second, while
        // MedicaRecordItemType passes it third, so a listener shared by both sees the two orders;
        // the position is read at tap time.
        row.itemView.setOnClickListener(v -> listener.onItemClick(bean, holder.getAdapterPosition(), 0));
    }
}
