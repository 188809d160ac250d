/*
 * Binds a titled text block of a tool result. The name is set as plain text, while the description
 * is parsed as HTML, so its tags are rendered rather than shown as text.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FindDetailBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A titled block of text (advice, cautions, symptoms) of a tool result. */
public class FindDetailItemType extends AdapterDelegate<FindDetailItemType.ViewHolder> {
    public FindDetailItemType(Context context) {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_tool_detail, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FindDetailBean bean = (FindDetailBean) data;
        viewHolder.txtName.setText(bean.getName());
        // A null description is replaced by an empty string instead of being passed to
        // Html.fromHtml. This also stops a recycled holder from keeping the previous row's text.
        // The single-argument fromHtml is deprecated from API 24 but still parses the markup.
        viewHolder.txtDesc.setText(bean.getNameDesc() == null ? "" : Html.fromHtml(bean.getNameDesc()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final TextView txtDesc;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
            txtDesc = view.findViewById(R.id.txtDesc);
        }
    }
}
