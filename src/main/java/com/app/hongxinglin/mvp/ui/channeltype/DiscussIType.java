/*
 * Binds the row that leads to a course's discussion. createViewHolder wraps the inflated layout in
 * an anonymous subclass because RecyclerView.ViewHolder is abstract, and bind only sets the tap
 * handler.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** The row at the end of a course's lessons that leads to its discussion. */
public class DiscussIType extends AdapterDelegate<RecyclerView.ViewHolder> {
    private final ItemClickListener listener;

    public DiscussIType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_to_discuss, parent, false)) {
        };
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        // Passes the clicked view, the row's item and its position. The position is read at tap
        // time, so it stays right after rows move.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, data, holder.getAdapterPosition()));
    }
}
