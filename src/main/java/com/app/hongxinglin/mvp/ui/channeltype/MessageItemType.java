/*
 * Binds a NoticeBean's title, content and creation time into the three text views of the notice
 * row; the row has no click handling.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.NoticeBean;

import app.mvp.adapter.delegate.AdapterDelegate;

/** A notice: its title, text and time. */
public class MessageItemType extends AdapterDelegate<MessageItemType.ViewHolder> {
    /**
     * The Context argument is accepted but not stored, since nothing here uses it.
     */
    public MessageItemType(Context context) {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_notice, parent, false));
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder h = (ViewHolder) holder;
        NoticeBean bean = (NoticeBean) data;
        h.title.setText(bean.getNoticeTitle());
        h.content.setText(bean.getNoticeContent());
        // The time is shown exactly as the bean returns it; no formatting happens here.
        h.time.setText(bean.getCreateTime());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All three views are looked up once per holder, and the fields are visible only within
         * this package.
         */
        final TextView title, content, time;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_notice_title);
            content = view.findViewById(R.id.txt_notice_content);
            time = view.findViewById(R.id.txt_notice_time);
        }
    }
}
