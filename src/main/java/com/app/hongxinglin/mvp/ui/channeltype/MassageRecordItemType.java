/*
 * Binds a MassageRecordBean into the shared medical list row built by MedicalRowHolder. The
 * question name is shown as the title and the CTime field as the subtitle.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.medical.multitype.MedicalRowHolder;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** A patient's massage record; a tap tells the listener (record, row, 0). */
public class MassageRecordItemType extends AdapterDelegate<MedicalRowHolder> {
    public final ItemClickListener listener;

    public MassageRecordItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MedicalRowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalRowHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        // The holder comes from MedicalRowHolder.create, so the layout and its title and sub views
        // are defined there, not in this class.
        MedicalRowHolder row = (MedicalRowHolder) holder;
        MassageRecordBean bean = (MassageRecordBean) data;
        row.title.setText(bean.questionName);
        row.sub.setText(bean.CTime);
        // The listener must be set, because the tap calls it without a null check. The position
        // sent is the one at tap time.
        row.itemView.setOnClickListener(v -> listener.onItemClick(bean, holder.getAdapterPosition(), 0));
    }
}
