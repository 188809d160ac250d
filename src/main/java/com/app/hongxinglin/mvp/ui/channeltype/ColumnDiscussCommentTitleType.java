/*
 * Base for single-text rows: createViewHolder inflates item_comment_title, whose root must be a
 * TextView, and bind shows String.valueOf of the data. Subclasses build their own text and pass it
 * to super.bind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A title row in a discussion list, showing its text. */
public class ColumnDiscussCommentTitleType extends AdapterDelegate<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_comment_title, parent, false)) {
        };
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ((TextView) holder.itemView).setText(String.valueOf(data));
    }
}
