/*
 * Shows one discussion comment as a RecyclerView row. createViewHolder inflates the row layout and
 * binds its four views, and bind then fills them from a ClockCommentBean each time the row is used
 * or reused. Every view is set on each bind, so a reused row never shows text from the comment it
 * held before.
 */
package com.app.hongxinglin.mvp.clock.multitype;

import com.app.hongxinglin.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.ClockCommentBean;

import app.mvp.adapter.delegate.AdapterDelegate;
import app.util.ImageLoader;

public class ClockDiscussItemType extends AdapterDelegate<ClockDiscussItemType.ViewHolder> {
    public Context context;

    public ClockDiscussItemType(Context context){
        this.context = context;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be a ClockCommentBean, and any other type throws ClassCastException here.
        ClockCommentBean commentBean = (ClockCommentBean) item;
        ImageLoader.loadHeadImage(context, commentBean.getHeadImg(), viewHolder.imgHeader);
        viewHolder.txtName.setText(commentBean.getNickName());
        // A non-null comment time wins and is shown through its toString(). Only when it is null
        // does the row fall back to the create time, so either way txtTime is overwritten.
        if(commentBean.getCommentTime()!=null)
            viewHolder.txtTime.setText(commentBean.getCommentTime().toString());
        else
            viewHolder.txtTime.setText(commentBean.getCreateTime());
        viewHolder.txtContent.setText(commentBean.getComment());
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_discuss, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txt_classify_name)
        public TextView txtName;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_content)
        public TextView txtContent;

        /**
         * Binding in the constructor fills the four fields once per holder, before bind reads
         * them.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
