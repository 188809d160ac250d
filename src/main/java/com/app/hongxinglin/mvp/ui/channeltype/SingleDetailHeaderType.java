package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The heading row of a single course's detail page. */
public class SingleDetailHeaderType extends ColumnDiscussCommentTitleType {
    public SingleDetailHeaderType(Context context) {
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object data) {
        super.bind(holder, "单课详情");
    }
}
