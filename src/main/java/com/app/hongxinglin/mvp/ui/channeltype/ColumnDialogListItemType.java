/*
 * Binds a CurriculumContentsBean into a lesson row of the column dialog, showing the name plus a
 * trial label only when isTry is 1. A tap calls the ItemClickListener with the view, the bean and
 * the row's adapter position read at tap time.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** A lesson of a column in the lesson list dialog, marked when it can be tried; a tap picks it. */
public class ColumnDialogListItemType extends AdapterDelegate<ColumnDialogListItemType.ViewHolder> {
    private final ItemClickListener listener;

    public ColumnDialogListItemType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_column_dialog, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        CurriculumContentsBean bean = (CurriculumContentsBean) data;
        h.name.setText(bean.getContentName());
        // Any isTry other than 1, 0 included, hides the label, so a recycled row never keeps the
        // mark of an earlier lesson.
        h.tryLabel.setVisibility(bean.getIsTry() == 1 ? View.VISIBLE : View.GONE);
        // The position is read when tapped, so it matches the list after inserts or removals above
        // the row.
        h.itemView.setOnClickListener(v -> listener.onItemClick(v, bean, h.getAdapterPosition()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, tryLabel;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_name);
            tryLabel = view.findViewById(R.id.txt_try);
        }
    }
}
