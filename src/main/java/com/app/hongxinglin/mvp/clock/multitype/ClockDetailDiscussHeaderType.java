/*
 * Binds a comment-section header row: the count label shows the total of the bound PageBean, and
 * tapping the write label reports position 0 to the listener given at construction.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.PageBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/** The header over a discussion: the number of comments (the page's total) and "写评论" (tap: 0). */
public class ClockDetailDiscussHeaderType extends AdapterDelegate<ClockDetailDiscussHeaderType.ViewHolder> {
    /**
     * Shared by every header this delegate binds; it receives onItemClick(0) whenever any header's
     * write label is tapped.
     */
    public final ItemClickListener listener;

    public ClockDetailDiscussHeaderType(Context context, ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_discuss_header, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder view = (ViewHolder) holder;
        // The bound data must be a PageBean, or the cast throws ClassCastException; a total of 12,
        // for example, shows as 评论(12).
        view.count.setText("评论(" + ((PageBean) data).getTotal() + ")");
        // The click listener is set again on every bind, so a recycled holder always forwards to
        // this delegate's listener.
        view.write.setOnClickListener(v -> listener.onItemClick(0));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView count;
        public final TextView write;

        public ViewHolder(View view) {
            super(view);
            count = view.findViewById(R.id.tv_discuss_count);
            write = view.findViewById(R.id.tv_discuss_write);
        }
    }
}
