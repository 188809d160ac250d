/*
 * Puts one clock-in row above the comment list of a detail screen. It reuses ClockDataItemType's
 * view holder and binding outside any RecyclerView adapter.
 */
package com.app.hongxinglin.mvp.clock.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.hongxinglin.mvp.clock.multitype.ClockDataItemType;
import com.app.hongxinglin.mvp.model.entity.ClockDataBean;

import app.callback.ItemClickListener;

/** The clock-in on top of its detail screen: one row of ClockDataItemType outside the comment list. */
public class ClockDetailHeader {
    private final ClockDataItemType type;
    private ClockDataItemType.ViewHolder holder;

    public ClockDetailHeader(Context context, ItemClickListener listener, int position) {
        type = new ClockDataItemType(context, listener, position);
    }

    public void attachTo(ViewGroup parent) {
        holder = type.createViewHolder(LayoutInflater.from(parent.getContext()), parent);
        parent.addView(holder.itemView);
    }

    public void bindData(ClockDataBean data) {
        // holder is created by attachTo, so attachTo must run before any bindData call.
        type.bind(holder, data);
    }
}
