/*
 * Lists PatientIIllnessBean names and marks one selected row. The selection is kept in this
 * delegate as an adapter position, not in the beans. bind compares each row's current position
 * with it to set the selected state, and a click stores that row's position and then reports it to
 * the listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import app.callback.ItemClickListener;
import com.app.hongxinglin.mvp.model.entity.PatientIIllnessBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** An illness the massage tool treats; the one tapped last is marked. */
public class PatientConditionItemType extends AdapterDelegate<PatientConditionItemType.ViewHolder> {
    private final ItemClickListener listener;
    /**
     * -1 means nothing is selected; adapter positions start at 0, so no row matches it.
     */
    private int selectedPosition = -1;

    public PatientConditionItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_illness, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        PatientIIllnessBean bean = (PatientIIllnessBean) data;
        viewHolder.txtName.setText(bean.getName());
        // Reset on every bind, so a recycled holder never keeps the previous row's selected state.
        viewHolder.txtName.setSelected(selectedPosition == holder.getAdapterPosition());
        viewHolder.itemView.setOnClickListener(v -> {
            // Stored before the callback, so anything the listener rebinds already sees the new
            // selection.
            selectedPosition = holder.getAdapterPosition();
            listener.onItemClick(selectedPosition);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
