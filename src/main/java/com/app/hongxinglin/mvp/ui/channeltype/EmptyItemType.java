/*
 * Binds the placeholder row of an empty list. createViewHolder inflates the layout and keeps its
 * text view, and bind writes the EmptyDataBean's content into it.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import android.text.TextUtils;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The placeholder row of an empty list, with its text (or the default one). */
public class EmptyItemType extends AdapterDelegate<EmptyItemType.ViewHolder> {
    public EmptyItemType() {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_empty, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items must be EmptyDataBean; any other type throws ClassCastException.
        EmptyDataBean bean = (EmptyDataBean) data;
        // Null or empty content leaves the text view untouched, so the text from the layout stays
        // in place.
        if (!TextUtils.isEmpty(bean.content)) viewHolder.txtContent.setText(bean.content);
    }

    /**
     * Looks the text view up once per holder, so bind only has to set the text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtContent;

        public ViewHolder(View view) {
            super(view);
            txtContent = view.findViewById(R.id.txt_content);
        }
    }
}
