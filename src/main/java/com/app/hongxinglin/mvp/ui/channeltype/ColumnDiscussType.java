/*
 * Binds a DiscussBean into an evaluation or comment row with nickname, creation time, content and
 * a like counter. The counter's text and selected state both follow whether the current user has
 * liked the item, so a selector on that view can style it. The one-argument constructor passes a
 * null listener, which turns like taps into no-ops.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;

import app.callback.ItemClickListener;
import app.mvp.adapter.delegate.AdapterDelegate;

/**
 * An evaluation or comment: who, when, what, and its likes. A tap on the likes sends
 * onItemClick(bean, position, position) to the listener, if there is one.
 */
public class ColumnDiscussType extends AdapterDelegate<ColumnDiscussType.ViewHolder> {
    public final Context context;
    public final ItemClickListener listener;

    public ColumnDiscussType(Context context) {
        this(context, null);
    }

    public ColumnDiscussType(Context context, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_column_discuss, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        DiscussBean bean = (DiscussBean) data;
        h.name.setText(bean.getNickName());
        h.time.setText(bean.getCreateTime());
        h.content.setText(bean.getContent());
        // Reads "已赞 12" when the user has liked an item with 12 likes, and "赞 12" otherwise.
        h.like.setText((bean.isCurrentUserLikeStatus() ? "已赞 " : "赞 ") + bean.getLikeNum());
        // Set on every bind, so a reused row never keeps a previous item's liked state.
        h.like.setSelected(bean.isCurrentUserLikeStatus());
        h.like.setOnClickListener(v -> {
            if (listener != null) {
                // Taken at tap time; it can be RecyclerView.NO_POSITION (-1) if the row was
                // removed after binding.
                int position = holder.getAdapterPosition();
                listener.onItemClick(bean, position, position);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name, time, content, like;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            time = view.findViewById(R.id.tv_time);
            content = view.findViewById(R.id.tv_content);
            like = view.findViewById(R.id.tv_like);
        }
    }
}
