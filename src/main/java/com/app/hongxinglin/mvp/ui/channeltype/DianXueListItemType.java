/*
 * Binds acupoint video rows and keeps the last tapped row in selectedPosition. That field starts
 * at 0, so the first row is marked before any tap. bind marks a row when its adapter position
 * equals selectedPosition.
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
import com.app.hongxinglin.mvp.model.entity.VideoBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A video row labelled with its acupoint; the row played last is marked. */
public class DianXueListItemType extends AdapterDelegate<DianXueListItemType.ViewHolder> {
    private final ItemClickListener listener;
    private int selectedPosition = 0;

    public DianXueListItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_video, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        VideoBean bean = (VideoBean) data;
        viewHolder.txtName.setText(bean.getAcupoint());
        viewHolder.txtName.setSelected(selectedPosition == holder.getAdapterPosition());
        viewHolder.itemView.setOnClickListener(v -> {
            // The click only stores the new position and redraws nothing. Each row's mark changes
            // on its next bind, so the old row stays marked until it is bound again.
            selectedPosition = holder.getAdapterPosition();
            // The listener gets the video, then 0, then the position tapped.
            listener.onItemClick(bean, 0, selectedPosition);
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
