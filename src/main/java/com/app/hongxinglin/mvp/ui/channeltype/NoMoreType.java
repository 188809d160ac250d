package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The last row of a list that has no further page. The row shows a fixed text. */
public class NoMoreType extends AdapterDelegate<RecyclerView.ViewHolder> {
    public NoMoreType() {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_tool_no_more, parent, false)) {
        };
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
    }
}
