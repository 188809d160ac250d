/*
 * Renders the header row of a filter list from a plain String. Taps on its delete icon go to an
 * ItemClickListener with the row's current adapter position. The constructor's Context is not
 * kept.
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

/** The row naming the filter in force; its delete icon clears the filter. */
public class JingLuoSelectHeaderType extends AdapterDelegate<JingLuoSelectHeaderType.ViewHolder> {
    private final ItemClickListener listener;

    public JingLuoSelectHeaderType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_filter_header, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item bound to this row must be a String; any other type fails this cast.
        String bean = (String) data;
        viewHolder.txtName.setText(bean);
        // The position is read when the icon is tapped, not at bind time, so it stays correct
        // after rows above are added or removed. It can be RecyclerView.NO_POSITION if the row is
        // already being removed.
        viewHolder.imgDelete.setOnClickListener(v -> listener.onItemDeleteClick(holder.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final View imgDelete;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            imgDelete = view.findViewById(R.id.img_delete);
        }
    }
}
