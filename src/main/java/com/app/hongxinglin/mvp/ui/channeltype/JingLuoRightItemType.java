/*
 * Binds the letter strip. Each letter's selected look comes from its LetterBean's isCheck, while
 * checkedPosition records the last tapped position. A tap marks the tapped letter at once and
 * reports (letter, previous position, new position, false). The old letter's mark changes only
 * through its bean on a later bind.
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
import com.app.hongxinglin.mvp.model.entity.LetterBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A letter of the A-Z strip; a tap reports the letter checked before and the one tapped. */
public class JingLuoRightItemType extends AdapterDelegate<JingLuoRightItemType.ViewHolder> {
    private final ItemClickListener listener;
    /**
     * Starts at 0, so the first tap reports 0 as the letter before, even if another letter's bean
     * was checked.
     */
    private int checkedPosition = 0;

    public JingLuoRightItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_letter, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LetterBean bean = (LetterBean) data;
        viewHolder.txtName.setText(bean.firstChar);
        viewHolder.txtName.setSelected(bean.isCheck);
        viewHolder.itemView.setOnClickListener(v -> {
            int before = checkedPosition;
            // The position is read at tap time, so it stays right after rows move.
            checkedPosition = holder.getAdapterPosition();
            // Marks the view directly without setting bean.isCheck, so a rebind that happens
            // before the bean is updated removes the mark.
            viewHolder.txtName.setSelected(true);
            listener.onItemClick(bean, before, checkedPosition, false);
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
