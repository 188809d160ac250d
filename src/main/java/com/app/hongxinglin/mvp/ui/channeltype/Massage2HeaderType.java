/*
 * Inflates the fixed questionnaire heading layout; there is nothing to bind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import app.mvp.adapter.delegate.AdapterDelegate;

/** The heading of the massage questionnaire. The row shows a fixed text. */
public class Massage2HeaderType extends AdapterDelegate<RecyclerView.ViewHolder> {
    public Massage2HeaderType(Context context) {
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // view.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_tool_massage2_header, parent, false)) {
        };
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
    }
}
