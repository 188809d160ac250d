/*
 * Lists acupoint names as plain Strings and keeps one selected index shared by all rows. A row's
 * name is marked when its adapter position equals that index, and a tap moves the index there and
 * reports it.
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

import app.mvp.adapter.delegate.AdapterDelegate;

/** An acupoint of the massage result; the one whose video plays is marked. */
public class Massage2LiveItemType extends AdapterDelegate<Massage2LiveItemType.ViewHolder> {
    private final ItemClickListener listener;
    /**
     * Starts at 0, so the first row is marked until setSelectedPosition or a tap changes it.
     */
    private int selectedPosition;

    /**
     * Only stores the value; rows show the change when they are bound again. For example, setting
     * 2 marks the row at position 2 after a refresh.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public Massage2LiveItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_video, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String bean = (String) data;
        viewHolder.txtName.setText(bean);
        viewHolder.txtName.setSelected(selectedPosition == holder.getAdapterPosition());
        viewHolder.itemView.setOnClickListener(v -> {
            // The previously marked row is not redrawn here, so it stays marked until it is bound
            // again.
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
