/*
 * Binds a JingLuoSelectBean as a selectable option row. The name's selected state mirrors
 * bean.isSelect, and a tap flips the visible state and reports the new value to the listener.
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
import com.app.hongxinglin.mvp.model.entity.JingLuoSelectBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A filter option; a tap ticks or unticks it. */
public class JingLuoSelectItemType extends AdapterDelegate<JingLuoSelectItemType.ViewHolder> {
    private final ItemClickListener listener;

    public JingLuoSelectItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_filter_option, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        JingLuoSelectBean bean = (JingLuoSelectBean) data;
        viewHolder.txtName.setText(bean.name);
        viewHolder.txtName.setSelected(bean.isSelect);
        viewHolder.itemView.setOnClickListener(v -> {
            // The new value is derived from the bean, which this code does not change. For
            // example, isSelect false gives select true, the text turns selected and the listener
            // receives true. Until the listener writes the value back to the bean, every tap sends
            // the same value and a rebind restores the old look.
            boolean select = !bean.isSelect;
            viewHolder.txtName.setSelected(select);
            // The second argument is always 0; the third is the position at tap time.
            listener.onItemClick(bean, 0, holder.getAdapterPosition(), select);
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
