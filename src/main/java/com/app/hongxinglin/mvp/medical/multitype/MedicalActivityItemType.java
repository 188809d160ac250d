package com.app.hongxinglin.mvp.medical.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * An activity to share a case in; one row is ticked. A tap ticks it and tells the listener
 * (bean, the row ticked before, this row, true) so the screen redraws the old row.
 */
public class MedicalActivityItemType extends AdapterDelegate<MedicalRowHolder> {
    public final ItemClickListener listener;
    public int selected = -1;

    public MedicalActivityItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MedicalRowHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return MedicalRowHolder.create(inflater, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        MedicalRowHolder row = (MedicalRowHolder) holder;
        MedicalActiviteBean bean = (MedicalActiviteBean) data;
        row.title.setText(bean.getActivityTitle());
        row.action.setText(holder.getAdapterPosition() == selected ? "✓" : "");
        row.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            int old = selected < 0 ? position : selected;
            selected = position;
            holder.getBindingAdapter().notifyItemChanged(position);
            listener.onItemClick(bean, old, position, true);
        });
    }
}
